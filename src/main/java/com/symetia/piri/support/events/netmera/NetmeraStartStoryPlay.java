/*
 * Netmera SDK event with four string payload values, a tier ID under ea, a story name under eb, a
 * type under ee and a mode under ef. Each value is filled by its own setter and stays null if that
 * setter is skipped.
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - "Beni Anlat" hikayesini dinlemeye başlama
 */
public class NetmeraStartStoryPlay extends NetmeraEvent {

    private static final String EVENT_CODE = "cpb";

    /**
     * The type takes the key ee, which the quit-story event uses for its mode, so the same key
     * does not mean the same value across these events.
     */
    @SerializedName("ee")
    private String type;

    @SerializedName("ef")
    private String mode;


    /**
     * ID of Tier
     */
    @SerializedName("ea")
    private String tierId;


    /**
     * Story name
     */
    @SerializedName("eb")
    private String storyName;


    public void setType(String type) {
        this.type = type;
    }

    public void setMode(String mode) {
        this.mode = mode;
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
