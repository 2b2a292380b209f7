/*
 * Netmera SDK event with two string payload values, a tier ID under the key ea and a type under
 * eb, each set on its own and left null if its setter is skipped.
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - Hediye Kodu Başarılı
 */
public class NetmeraGiftCodeSuccess extends NetmeraEvent {

    private static final String EVENT_CODE = "vej";

    /**
     * ID of Tier
     */
    @SerializedName("ea")
    private String tierId;

    /**
     * The type is written under the key eb, and no set of allowed values is enforced here.
     */
    @SerializedName("eb")
    private String type;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
