/*
 * Netmera SDK event type, named by a fixed code from eventCode(), whose one payload value is an
 * optional status string.
 */
package com.symetia.piri.support.events.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.NetmeraEvent;

/**
 * Netmera - Reklam Gösterimi
 */
public class NetmeraAdImpression extends NetmeraEvent {

    private static final String EVENT_CODE = "gnn";

    /**
     * Gson writes this field under the key ea, and it stays null until setStatus is called.
     */
    @SerializedName("ea")
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
