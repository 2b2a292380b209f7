/*
 * Request body reporting listening progress for a content item and tier. The progress is stored as
 * an int code for the wire and exposed as a ContentStatus through the getter and setter.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListenedContent {

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("contentTierId")
    @Expose
    private String contentTierId;

    @SerializedName("status")
    @Expose
    private int status; //1 - Started, 2- Completed

    public ListenedContent(String contentId,String contentTierId,ContentStatus status) {
        this.contentId = contentId;
        this.contentTierId = contentTierId;
        setStatus(status);
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentTierId() {
        return contentTierId;
    }

    public void setContentTierId(String contentTierId) {
        this.contentTierId = contentTierId;
    }

    /**
     * Maps 1 to START and 2 to COMPLETE; any other value, including the default 0 when no status
     * was ever set, yields null.
     */
    public ContentStatus getStatus() {
        return status == 1 ? ContentStatus.START : status == 2 ? ContentStatus.COMPLETE : null;
    }

    /**
     * A null status matches neither branch and leaves the current code untouched, so a constructor
     * call with null keeps status at 0.
     */
    public void setStatus(ContentStatus status) {
        if(status == ContentStatus.START) {
            this.status = 1;
        } else if(status == ContentStatus.COMPLETE){
            this.status = 2;
        }
    }

    public enum ContentStatus {
        START,
        COMPLETE
    }

}
