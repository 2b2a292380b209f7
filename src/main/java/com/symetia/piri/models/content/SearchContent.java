/*
 * Content variant whose creators key is parsed as a list of plain strings.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchContent extends Content
{
    @SerializedName("creators")
    @Expose
    private List<String> creators = new ArrayList<>();

    public List<String> getCreatorList()
    {
        return creators;
    }
}
