/*
 * Circle where a story applies: a center point read from JSON as a two-number list and a radius.
 */
package com.symetia.piri.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoryLocation implements Serializable {
    @Expose
    @SerializedName("centerPoint")
    private List<Double> centerPoint = new ArrayList<>();

    @Expose
    @SerializedName("radius")
    private int radius;

    public int getRadius() {
        return radius;
    }

    /**
     * Needs at least two entries in the list; an empty or one-element list makes these getters
     * throw IndexOutOfBoundsException.
     */
    public double getLon() {
        return centerPoint.get(0); // longitude value
    }

    public double getLat() {
        return centerPoint.get(1); // latitude value
    }
}
