/*
 * Netmera SDK event with four payload values, a tier ID under ea, a story name under eb, a mode
 * under ee and a number of seconds under el. Each value has its own setter and stays null until
 * that setter is called.
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - Beni Anlat dinlemeyi bırakma
 */
public class NetmeraQuitStoryPlay extends NetmeraEvent {

    private static final String EVENT_CODE = "num";

    /**
     * The mode uses the key ee here, while the start-story event puts its mode under ef.
     */
    @SerializedName("ee")
    private String mode;

    /**
     * The seconds are a boxed Double, so an unset value stays null rather than becoming 0.0.
     */
    @SerializedName("el")
    private Double second;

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

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSecond(Double second) {
        this.second = second;
    }

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
