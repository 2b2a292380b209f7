/*
 * Request body for reporting an ad interaction: a click flag plus the content and tier IDs, each
 * written by Gson under the JSON key in its @SerializedName.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdStatusRequest {

    @SerializedName("isClicked")
    @Expose
    private boolean isClicked;

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("contentTierId")
    @Expose
    private String contentTierId;

    /**
     * The parameter name differs from the field; it sets isClicked, which stays false until this
     * is called.
     */
    public void setClicked(boolean andClicked) {
        this.isClicked = andClicked;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTierId(String contentTierId) {
        this.contentTierId = contentTierId;
    }
}
