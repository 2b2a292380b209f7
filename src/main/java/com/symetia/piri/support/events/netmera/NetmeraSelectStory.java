/*
 * Netmera SDK event with three string payload values, a tier ID under ea, a source under eb and a
 * story name under ee, each left null until its setter is called.
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - Beni Anlat dinlemeye başlama
 */
public class NetmeraSelectStory extends NetmeraEvent {

    private static final String EVENT_CODE = "qkl";

    /**
     * ID of Tier
     */
    @SerializedName("ea")
    private String tierId;

    /**
     * The source uses the key eb here, and the story name sits under ee rather than eb as in the
     * finish and quit story events.
     */
    @SerializedName("eb")
    private String source;

    /**
     * Story name.
     */
    @SerializedName("ee")
    private String storyName;

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
