/*
 * Wraps a reply whose 'data' object Gson reads as a single Story.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.Story;

public final class StoryResponse extends BasicResponse {

    @SerializedName("data")
    @Expose
    private Story story;

    public Story getStory() {
        return story;
    }
}
