/*
 * The current user's own rating of a piece of content: an integer score and a review text.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentUserRating implements Serializable
{

    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("review")
    @Expose
    private String review;

    public int getRating()
    {
        return rating;
    }

    public String getReview()
    {
        return review;
    }
}
