/*
 * Models the detail reply for a single city: localized name and description, country code,
 * thumbnail URL, a list of Action entries and a list of SearchContent items. All
 * language-dependent text uses HomeResponse.Title, so callers read it through getText at display
 * time. Lists are returned as parsed and stay null when the payload omits them.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.content.SearchContent;

import java.util.List;

public final class CityDetailResponse extends BasicResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private HomeResponse.Title name;
        @SerializedName("description")
        @Expose
        private HomeResponse.Title description;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("thumbnailUrl")
        @Expose
        private String thumbnailUrl;
        /**
         * Stays null when actions is missing; getActions does not substitute an empty list.
         */
        @SerializedName("actions")
        @Expose
        private List<Action> actions = null;
        /**
         * Also null when absent; the items are parsed directly into SearchContent models.
         */
        @SerializedName("content")
        @Expose
        private List<SearchContent> contents = null;

        public HomeResponse.Title getName() {
            return name;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getId() {
            return id;
        }

        public HomeResponse.Title getDescription() {
            return description;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public List<Action> getActions() {
            return actions;
        }

        public List<SearchContent> getContents() {
            return contents;
        }
    }


    /**
     * An entry pairing an icon string and a URL with a localized label.
     */
    public class Action {


        @SerializedName("icon")
        @Expose
        private String icon;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("text")
        @Expose
        private HomeResponse.Title text;

        public String getIcon() {
            return icon;
        }


        public String getUrl() {
            return url;
        }

        public HomeResponse.Title getText() {
            return text;
        }
    }
}
