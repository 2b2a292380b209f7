/*
 * Netmera SDK event with two string payload values, a tier ID under the key ea and a story name
 * under eb, each filled by its own setter and left null if that setter is skipped.
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - Beni Anlat dinlemesini bitirme
 */
public class NetmeraFinishStoryPlay extends NetmeraEvent {

    private static final String EVENT_CODE = "olg";

    /**
     * ID of Tier
     */
    @SerializedName("ea")
    private String tierId;

    /**
     * Content Title of Content
     */
    @SerializedName("eb")
    private String storyName;

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    /**
     * The story name goes under the key eb, next to the tier ID under ea.
     */
    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
