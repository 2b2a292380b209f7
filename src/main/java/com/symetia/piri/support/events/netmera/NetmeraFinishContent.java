/*
 * Netmera SDK event that carries one tier ID, written by Gson under the key ea, beside a fixed
 * event code from eventCode().
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - İçeriği Bitir
 */
public class NetmeraFinishContent extends NetmeraEvent {

    private static final String EVENT_CODE = "wui";

    /**
     * ID of Tier
     */
    @SerializedName("ea")
    private String tierId;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    /**
     * Stores the ID as given, with no check, so an event sent without this call has a null tier
     * ID.
     */
    public void setTierId(String tierId) {
        this.tierId = tierId;
    }
}
