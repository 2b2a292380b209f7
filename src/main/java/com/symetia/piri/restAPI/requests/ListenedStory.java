/*
 * Request body reporting listening progress for one story inside a content item and tier. It
 * mirrors ListenedContent but adds storyId and its own StoryStatus enum, and the status travels as
 * an int: 1 for START, 2 for COMPLETE.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListenedStory {

    @SerializedName("storyId")
    @Expose
    private String storyId;

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("contentTierId")
    @Expose
    private String contentTierId;

    @SerializedName("status")
    @Expose
    private int status; //1 - Started, 2- Completed

    /**
     * Delegates to setStatus so the enum-to-code mapping lives in one place; passing null leaves
     * status at 0.
     */
    public ListenedStory(String storyId,String contentId,String contentTierId,StoryStatus status) {
        this.storyId = storyId;
        this.contentId = contentId;
        this.contentTierId = contentTierId;
        setStatus(status);
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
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
     * Returns null for any code other than 1 or 2, such as 0 on an instance whose status was never
     * set.
     */
    public StoryStatus getStatus() {
        return status == 1 ? StoryStatus.START : status == 2 ? StoryStatus.COMPLETE : null;
    }

    public void setStatus(StoryStatus status) {
        if(status == StoryStatus.START) {
            this.status = 1;
        } else if(status == StoryStatus.COMPLETE){
            this.status = 2;
        }
    }

    public enum StoryStatus {
        START,
        COMPLETE
    }

}
