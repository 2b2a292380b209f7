/*
 * Request body marking a content item and tier as a favorite; both IDs are set in the constructor
 * and there are no setters to change them.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFavoriteRequest {

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("contentTierId")
    @Expose
    private String contentTierId;

    public AddFavoriteRequest(String contentId,String contentTierId) {
        this.contentId = contentId;
        this.contentTierId = contentTierId;
    }

}
