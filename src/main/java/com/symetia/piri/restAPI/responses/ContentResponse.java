/*
 * Parses the data object straight into a MainContent model, returned by getContent alongside the
 * inherited success status.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.content.MainContent;

public final class ContentResponse extends BasicResponse {

    @SerializedName("data")
    @Expose
    private MainContent content;

    public MainContent getContent() {
        return content;
    }
}
