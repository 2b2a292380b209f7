/*
 * Parses the data object straight into a CreatorWithContents model, returned as-is by getData
 * alongside the status inherited from BasicResponse.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.content.CreatorWithContents;

public final class GuideDetailResponse extends BasicResponse {

    @SerializedName("data")
    @Expose
    private CreatorWithContents data;

    public CreatorWithContents getData() {
        return data;
    }

}
