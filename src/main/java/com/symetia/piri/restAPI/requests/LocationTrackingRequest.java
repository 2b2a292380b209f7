/*
 * Request body sending a batch of location samples for a content item and tier, serialized under
 * "geo". The list is stored by reference, not copied, so changes the caller makes to it after the
 * constructor or setLocationTrackingArray still appear when the request is serialized.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.LocationTrackingModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so Java serialization of this object also requires
 * LocationTrackingModel to be serializable.
 */
public class LocationTrackingRequest implements Serializable {

    @SerializedName("geo")
    @Expose
    private ArrayList<LocationTrackingModel> locationTrackingArray;

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("contentTierId")
    @Expose
    private String contentTierId;

    public LocationTrackingRequest(ArrayList<LocationTrackingModel> locationTrackingArray, String contentId, String contentTierId) {
        this.contentId = contentId;
        this.contentTierId = contentTierId;
        this.locationTrackingArray = locationTrackingArray;
    }

    public ArrayList<LocationTrackingModel> getLocationTrackingArray() {
        return locationTrackingArray;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTierId() {
        return contentTierId;
    }

    public void setLocationTrackingArray(ArrayList<LocationTrackingModel> locationTrackingArray) {
        this.locationTrackingArray = locationTrackingArray;
    }
}
