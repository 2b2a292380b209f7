/*
 * Wraps a reply whose 'data' array becomes a list of MainContent items; the empty-list initializer
 * only holds when that key is absent from the JSON.
 */
package com.symetia.piri.restAPI.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.content.MainContent;

import java.util.ArrayList;

public final class PurchasedContentResponse extends BasicResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<MainContent> contentList = new ArrayList<>();

    public ArrayList<MainContent> getContentList() {
        return contentList;
    }
}
