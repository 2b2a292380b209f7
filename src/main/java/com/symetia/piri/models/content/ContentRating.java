package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Average of all user ratings and the number of users who rated.
 */
public class ContentRating implements Serializable
{

    @SerializedName("average")
    @Expose
    private float average;
    @SerializedName("userCount")
    @Expose
    private int userCount;

    public float getAverage()
    {
        return average;
    }

    public int getUserCount()
    {
        return userCount;
    }
}
