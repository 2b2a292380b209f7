/*
 * Wraps a reply whose 'data' array becomes a list of ContentSimilarContents; getData returns null
 * when the reply carries no such array.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.content.ContentSimilarContents;

import java.util.List;

public final class NearestToursResponse extends BasicResponse {
    @SerializedName("data")
    @Expose
    private List<ContentSimilarContents> data = null;

    public List<ContentSimilarContents> getData() {
        return data;
    }
}
