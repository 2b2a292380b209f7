/*
 * A content creator together with the list actions and the contents attached to that creator,
 * parsed by Gson from a response.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.restAPI.responses.CityDetailResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreatorWithContents extends ContentCreator implements Serializable
{

    /**
     * Stays null when the actions key is absent, since it is initialized to null rather than an
     * empty list.
     */
    @SerializedName("actions")
    @Expose
    private List<CityDetailResponse.Action> actions = null;

    public List<CityDetailResponse.Action> getActions()
    {
        return actions;
    }

    @SerializedName("content")
    @Expose
    private ArrayList<SearchContent> contents;

    public ArrayList<SearchContent> getContents()
    {
        return contents;
    }

    /**
     * An explicit no-argument constructor, which Gson uses to build instances before it fills the
     * fields.
     */
    public CreatorWithContents()
    {

    }


}
