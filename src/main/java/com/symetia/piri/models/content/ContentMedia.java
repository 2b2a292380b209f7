/*
 * One media item parsed by Gson: a URL and an integer start time.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentMedia implements Serializable
{

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("startTime")
    @Expose
    private int startTime;

    public String getUrl()
    {
        return url;
    }

    public int getStartTime()
    {
        return startTime;
    }
}
