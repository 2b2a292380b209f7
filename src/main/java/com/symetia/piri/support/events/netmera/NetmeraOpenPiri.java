/*
 * Netmera SDK event without payload, named only by the fixed code that eventCode() returns.
 */
package com.symetia.piri.support.events.netmera;

import com.netmera.NetmeraEvent;

public class NetmeraOpenPiri extends NetmeraEvent {
    private static final String EVENT_CODE = "xey";

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
