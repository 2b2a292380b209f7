/*
 * Models a search reply whose 'data' is a list of result groups, each with a type, a total count
 * and its results kept as an undecoded JSON array. The array is decoded only when a caller asks
 * for it, through the getter that matches the group's type: content, story, city or guide. A
 * getter whose type does not match returns a new empty list, so calling all four on one group
 * yields results from at most one. SearchCity models city hits and builds a styled label for
 * display.
 */
package com.symetia.piri.restAPI.responses;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.ContentCreator;
import com.symetia.piri.models.content.SearchContent;
import com.symetia.piri.restAPI.APIClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SearchResponse extends BasicResponse {
    @SerializedName("data")
    @Expose
    private List<Datum> data = new ArrayList<>();
    @SerializedName("type")
    @Expose
    private String type;

    public List<Datum> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public class Datum {
        @SerializedName("result")
        @Expose
        private JsonArray content;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("totalResultCount")
        @Expose
        private int totalResultCount;

        /**
         * These are the decoding targets for the four getters; each is built from a TypeToken on
         * first use and then kept on the Datum, so later calls skip rebuilding it.
         */
        private Type contentType, storyType, cityType, guideType;

        public String getType() {
            return type;
        }

        public int getTotalResultCount() {
            return totalResultCount;
        }


        /**
         * Decodes the stored array as SearchContent when type is 'content'; unlike the other three
         * getters, any exception while decoding is caught and turned into an empty list.
         */
        public List<SearchContent> getContent() {
            try {
                if (type.equals("content")) {
                    if (contentType == null) {
                        contentType = new TypeToken<List<SearchContent>>() {
                        }.getType();
                    }
                    return APIClient.getGson().fromJson(content, contentType);
                } else
                    return new ArrayList<>();
            } catch (Exception ignored) {
                return new ArrayList<>();
            }
        }

        public List<Story> getStories() {
            if (type.equals("story")) {
                if (storyType == null) {
                    storyType = new TypeToken<List<Story>>() {
                    }.getType();
                }
                // Each call decodes the JSON array afresh, so the list returned is new every time
                // and edits to it are not kept on the Datum.
                return APIClient.getGson().fromJson(content, storyType);
            } else
                return new ArrayList<>();
        }

        public List<SearchCity> getCities() {
            if (type.equals("city")) {
                if (cityType == null) {
                    cityType = new TypeToken<List<SearchCity>>() {
                    }.getType();
                }
                return APIClient.getGson().fromJson(content, cityType);
            } else
                return new ArrayList<>();
        }

        public List<ContentCreator> getGuides() {
            if (type.equals("guide")) {
                if (guideType == null) {
                    guideType = new TypeToken<List<ContentCreator>>() {
                    }.getType();
                }
                return APIClient.getGson().fromJson(content, guideType);
            } else
                return new ArrayList<>();
        }

    }

    public class SearchCity {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("countryName")
        @Expose
        private HomeResponse.Title countryName;
        @SerializedName("name")
        @Expose
        private HomeResponse.Title name;

        /**
         * Builds 'name, country' and greys the part after the comma: for name 'Rome' and country
         * 'Italy' the text is 'Rome, Italy' (11 chars) and the span runs from index 5 to 11,
         * covering ' Italy', while the comma keeps the default color.
         */
        public SpannableString getCityAndCountry() {
            SpannableString spannableString = new SpannableString(name.getText() + ", " + countryName.getText());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9b9b9b")), name.getText().length() + 1, spannableString.length(), 0);
            return spannableString;
        }

        public HomeResponse.Title getName() {
            return name;
        }

        public HomeResponse.Title getCountryName() {
            return countryName;
        }

        public String getId() {
            return id;
        }
    }
}
