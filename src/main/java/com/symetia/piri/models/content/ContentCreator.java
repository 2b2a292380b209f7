/*
 * Creator profile parsed by Gson: id, name, image URL, a traveller flag, and two localized texts
 * held as ContentDescription objects.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentCreator implements Serializable
{

    private static final long serialVersionUID = -7956072137891686456L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Filled from the JSON key isTraveler; the Java field is spelled isTraveller.
     */
    @SerializedName("isTraveler")
    @Expose
    private boolean isTraveller;
    @SerializedName("description")
    @Expose
    private ContentDescription description;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("detailText")
    @Expose
    private ContentDescription detailText;

    public boolean isTraveller()
    {
        return isTraveller;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public ContentDescription getDescription()
    {
        return description;
    }

    public ContentDescription getDetailText()
    {
        return detailText;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }
}
