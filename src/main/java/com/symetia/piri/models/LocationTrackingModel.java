/*
 * One location sample for tracking: position, rounded accuracy, battery level, network status and
 * a capture time in seconds, with Gson field names for sending. The constructor takes everything
 * from a Location fix and the arguments given, and marks the sample PENDING; callers later change
 * the send status to SUCCESS or FAILURE.
 */
package com.symetia.piri.models;

import android.location.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

public class LocationTrackingModel implements Serializable {
    public enum SendStatus implements Serializable {SUCCESS, FAILURE, PENDING}

    @SerializedName("lat")
    @Expose
    private double latitude;

    @SerializedName("lon")
    @Expose
    private double longitude;

    @Expose
    private String networkStatus;

    @SerializedName("battery")
    @Expose
    private int batteryLevel;

    @Expose
    private double accuracy;

    /**
     * Unix time in whole seconds, set once at construction rather than taken from the fix.
     */
    @Expose
    private long timestamp;

    private SendStatus sendStatus;

    public LocationTrackingModel(int batteryLevel, Location loc, String networkStatus) {
        this.latitude = loc.getLatitude();
        this.longitude = loc.getLongitude();
        // Seconds are truncated, not rounded: 1234999 ms gives 1234.
        this.timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        this.networkStatus = networkStatus;
        this.batteryLevel = batteryLevel;
        // The float accuracy is widened to double before rounding half-up to two places, so 3.456
        // becomes 3.46.
        this.accuracy = new BigDecimal(loc.getAccuracy()).setScale(2, RoundingMode.HALF_UP).doubleValue(); //round off to 2nd decimal point
        this.sendStatus = SendStatus.PENDING;
    }

    public SendStatus getSendStatus() {
        return sendStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setSendStatus(SendStatus sendStatus) {
        this.sendStatus = sendStatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
