/*
 * Holds route geometry as nested number lists from JSON and converts them into lists of map LatLng
 * points.
 */
package com.symetia.piri.models.content;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentMap implements Serializable
{

    @SerializedName("routes")
    @Expose
    private List<List<List<Double>>> routes = new ArrayList<>();

    public List<List<LatLng>> getRoutes()
    {
        // A new list is built on each call, so changes to the result do not affect the stored
        // routes.
        List<List<LatLng>> routeList = new ArrayList<>();
        for (List<List<Double>> route : routes)
        {
            List<LatLng> latLngList = new ArrayList<>();
            for (List<Double> latLang : route)
            {
                // Each point arrives as [longitude, latitude], so index 1 becomes the latitude:
                // [29.0, 41.0] gives LatLng(41.0, 29.0). A point with fewer than two numbers
                // throws IndexOutOfBoundsException.
                latLngList.add(new LatLng(latLang.get(1), latLang.get(0)));
            }
            routeList.add(latLngList);
        }
        return routeList;
    }

    public void setRoutes(List<List<List<Double>>> routes)
    {
        this.routes = routes;
    }
}
