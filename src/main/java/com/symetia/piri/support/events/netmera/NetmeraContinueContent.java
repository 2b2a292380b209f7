/*
 * Netmera SDK event that carries one tier ID, written by Gson under the key ea, beside a fixed
 * event code from eventCode().
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - İçeriği Devam Etme
 */
public class NetmeraContinueContent extends NetmeraEvent {

    private static final String EVENT_CODE = "kka";

    /**
     * ID of Tier,
     */
    @SerializedName("ea")
    private String tierId;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    /**
     * Stores the ID exactly as given, because null or empty values are not checked here.
     */
    public void setTierId(String tierId) {
        this.tierId = tierId;
    }
}
