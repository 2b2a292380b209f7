/*
 * Models the home feed as a list of sections. Each Datum keeps its items as a raw JsonArray plus a
 * type string, and its typed getters parse that array only when the type matches: city gives City,
 * content gives MainContent, story gives Story, and affiliation or promotion give Showcase.
 * Parsing runs through APIClient.getGson() on every call, so each call returns new objects. Title
 * is the localized tr/en pair that other responses in this package reuse.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.PiriApp;
import com.symetia.piri.models.Showcase;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class HomeResponse extends BasicResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private Title title;
        @SerializedName("subTitle")
        @Expose
        private Title subTitle;
        /**
         * Raw section items whose element type depends on type, so parsing is put off until a
         * matching getter runs.
         */
        @SerializedName("content")
        @Expose
        private JsonArray content;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Filled from the separate media key; getStories returns this list for any section whose
         * type is not story.
         */
        @SerializedName("media")
        @Expose
        private ArrayList<Story> stories = new ArrayList<>();

        /**
         * Type tokens created on first use and reused by later calls on the same Datum.
         */
        private Type cityType;
        private Type contentType;
        private Type showcaseType;
        private Type storyType;

        public void setTitle(Title title) {
            this.title = title;
        }

        public void setSubTitle(Title subTitle) {
            this.subTitle = subTitle;
        }

        /**
         * Replaces the raw array; later getter calls parse the new value.
         */
        public void setContent(JsonArray content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Title getTitle() {
            return title;
        }

        public Title getSubTitle() {
            return subTitle;
        }

        /**
         * The type check is an exact, case-sensitive match; any other type gives null.
         */
        public List<City> getCity() {
            if (type.equals("city")) {
                if (cityType == null)
                    cityType = new TypeToken<List<City>>() {
                    }.getType();
                return APIClient.getGson().fromJson(content, cityType);
            } else return null;
        }

        public List<MainContent> getContent() {
            if (type.equals("content")) {

                if (contentType == null)
                    contentType = new TypeToken<List<MainContent>>() {
                    }.getType();
                return APIClient.getGson().fromJson(content, contentType);
            }
            return null;
        }

        public String getType() {
            return type;
        }

        /**
         * For type story the list is parsed from content and the media list is ignored; for every
         * other type the media list is returned as parsed instead of null.
         */
        public ArrayList<Story> getStories() {
            if (type.equals("story")) {
                if (storyType == null)
                    storyType = new TypeToken<List<Story>>() {
                    }.getType();
                return APIClient.getGson().fromJson(content, storyType);
            }
            return stories;
        }

        /**
         * Two type values share the Showcase model; any other type gives null.
         */
        public ArrayList<Showcase> getShowcase() {
            if (type.equals("affiliation") || type.equals("promotion")) {
                if (showcaseType == null)
                    showcaseType = new TypeToken<List<Showcase>>() {
                    }.getType();
                return APIClient.getGson().fromJson(content, showcaseType);
            }
            return null;

        }

    }

    /**
     * City card in a city section, parsed from content by getCity.
     */
    public class City {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private Title name;
        @SerializedName("countryName")
        @Expose
        private Title countryName;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("thumbnailUrl")
        @Expose
        private String thumbnailUrl;

        public String getId() {
            return id;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public Title getName() {
            return name;
        }

        public Title getCountryName() {
            return countryName;
        }


        public void setName(Title name) {
            this.name = name;
        }


    }

    /**
     * Localized pair reused by several responses; getText returns tr only when the locale is
     * exactly "tr".
     */
    public class Title implements Serializable {
        @SerializedName("en")
        @Expose
        private String en;

        @SerializedName("tr")
        @Expose
        private String tr;

        /**
         * Parameter order is en then tr; swapping the arguments shows each language's text under
         * the other locale.
         */
        public Title(String en, String tr) {
            this.en = en;
            this.tr = tr;
        }

        public String getText() {
            if (PiriApp.getInstance().getLocale().equals("tr")) return tr;
            else return en;
        }
    }

}
