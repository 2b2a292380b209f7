/*
 * Showcase entry read by Gson: an id, a title, a subtitle and an image URL, each held as
 * HomeResponse.Title, plus a link object.
 */
package com.symetia.piri.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.restAPI.responses.HomeResponse;

import java.io.Serializable;

public class Showcase implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private HomeResponse.Title title;

    @Expose
    @SerializedName("subTitle")
    private HomeResponse.Title subTitle;

    /**
     * The image URL is read into the same Title type as the text fields, not into a plain string.
     */
    @Expose
    @SerializedName("imageUrl")
    private HomeResponse.Title imageUrl;

    /**
     * The JSON key is "link", mapped onto the links field.
     */
    @Expose
    @SerializedName("link")
    private ShowcaseLinks links;

    public String getId() {
        return id;
    }

    public HomeResponse.Title getTitle() {
        return title;
    }

    public HomeResponse.Title getSubTitle() {
        return subTitle;
    }

    public ShowcaseLinks getLinks() {
        return links;
    }

    public HomeResponse.Title getImageUrl() {
        return imageUrl;
    }

    /**
     * Target of the showcase: a URL and a flag telling whether it is a deep link.
     */
    public class ShowcaseLinks implements Serializable{
        @Expose
        @SerializedName("url")
        private String url;

        @Expose
        @SerializedName("isDeepLink")
        private boolean isDeepLink;

        public String getUrl() {
            return url;
        }

        public boolean isDeepLink() {
            return isDeepLink;
        }
    }
}
