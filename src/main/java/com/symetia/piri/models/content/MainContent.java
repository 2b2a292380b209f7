/*
 * Content variant whose creators key is parsed into full ContentCreator objects rather than plain
 * strings.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MainContent extends Content implements Cloneable
{
    private static final long serialVersionUID = 1179407190198773705L;
    /**
     * Same JSON key as in SearchContent, but each entry here is a ContentCreator object.
     */
    @SerializedName("creators")
    @Expose
    private List<ContentCreator> creators = new ArrayList<>();

    public List<ContentCreator> getCreatorList()
    {
        return creators;
    }
}
