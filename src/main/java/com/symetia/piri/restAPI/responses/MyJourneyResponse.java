/*
 * Models the my-journey reply, whose 'data' object splits the user's items into a completed list
 * and a paused list, each filled by Gson from a JSON array.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.SearchContent;

import java.util.ArrayList;
import java.util.List;

public final class MyJourneyResponse extends BasicResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("completed")
        @Expose
        private List<SearchContent> completed = new ArrayList<SearchContent>();
        @SerializedName("paused")
        @Expose
        private List<Story> paused = new ArrayList<Story>();

        public List<SearchContent> getCompleted() {
            return completed;
        }

        public List<Story> getPaused() {
            return paused;
        }
    }
}
