/*
 * Models a reply whose 'data' array holds user ratings, each a ContentUserRating extended with a
 * creation time.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.content.ContentUserRating;

import java.util.ArrayList;

public final class UserCommentsResponse extends BasicResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = new ArrayList<>();

    public ArrayList<Datum> getData() {
        return data;
    }

    /**
     * Adds only the 'createdAt' value, kept as a raw long; all rating fields come from
     * ContentUserRating.
     */
    public class Datum extends ContentUserRating {
        @SerializedName("createdAt")
        @Expose
        private long createdAt;

        public long getCreatedAt() {
            return createdAt;
        }
    }
}
