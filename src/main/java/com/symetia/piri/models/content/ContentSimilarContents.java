/*
 * Gson model of a short reference to another content: its id, tier, title, thumbnail and location.
 * It implements Serializable, so it can be stored in a Bundle or Intent.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Short form of another content, shown in the similar and nearest tour lists.
 */
public class ContentSimilarContents implements Serializable
{

    /**
     * A field the JSON omits stays null.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tierId")
    @Expose
    private String tierId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;
    /**
     * A nested ContentLocation object that Gson builds from the JSON object; it is null when
     * absent.
     */
    @SerializedName("location")
    @Expose
    private ContentLocation location;

    public String getId()
    {
        return id;
    }

    public String getTierId()
    {
        return tierId;
    }

    public String getTitle()
    {
        return title;
    }

    public String getThumbnailUrl()
    {
        return thumbnailUrl;
    }

    public ContentLocation getLocation()
    {
        return location;
    }
}
