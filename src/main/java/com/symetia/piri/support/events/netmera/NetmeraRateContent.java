/*
 * Netmera SDK event that pairs a tier ID under the key ea with an integer rating under ec.
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - İçeriği Değerlendirme
 */
public class NetmeraRateContent extends NetmeraEvent {

    private static final String EVENT_CODE = "uxb";

    /**
     * ID of Tier
     */
    @SerializedName("ea")
    private String tierId;

    /**
     * The rating is a boxed Integer, so an unset rating stays null rather than 0, and no range is
     * enforced on it.
     */
    @SerializedName("ec")
    private Integer rating;


    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
