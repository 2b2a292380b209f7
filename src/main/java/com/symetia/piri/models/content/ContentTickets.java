/*
 * Gson model of one ticket offer entry, with its text, category, image and target url. It is
 * Serializable for passing in bundles.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An affiliate ticket offer. An entry with isButton set is the "see all" link, not a ticket.
 */
public class ContentTickets implements Serializable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * The primitive boolean reads as false when absent, so an entry counts as a ticket unless the
     * JSON flags it.
     */
    @SerializedName("isButton")
    @Expose
    private boolean isButton;

    public String getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    public String getCategory()
    {
        return category;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getUrl()
    {
        return url;
    }

    /**
     * The getter shares the field's name. Gson maps the field by its SerializedName, not by the
     * getter.
     */
    public boolean isButton()
    {
        return isButton;
    }
}
