/*
 * Netmera SDK event with no payload fields, told apart only by the fixed code that eventCode()
 * returns.
 */
package com.symetia.piri.support.events.netmera;

import com.netmera.NetmeraEvent;

/**
 * Netmera - Arama Ekranı Açılışı
 */
public class NetmeraSearchScreen  extends NetmeraEvent {

    private static final String EVENT_CODE = "evv";

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
