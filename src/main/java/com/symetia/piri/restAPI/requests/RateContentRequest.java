/*
 * Request body rating a content item and tier with an integer rating and review text, all set in
 * the constructor. The rating is stored exactly as given, with no range check.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateContentRequest {

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("contentTierId")
    @Expose
    private String contentTierId;

    @SerializedName("rating")
    @Expose
    private int rating;

    @SerializedName("review")
    @Expose
    private String review;

    public RateContentRequest(String contentId, String contentTierId, int rating, String review) {
        this.contentId = contentId;
        this.contentTierId = contentTierId;
        this.rating = rating;
        this.review = review;
    }
}
