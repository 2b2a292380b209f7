/*
 * Netmera SDK event with no payload fields, so the fixed code returned by eventCode() is the only
 * thing that sets it apart.
 */
package com.symetia.piri.support.events.netmera;

import com.netmera.NetmeraEvent;

/**
 * Netmera - Giriş yapmadan devam et
 */
public class NetmeraSkipLoginSuccess extends NetmeraEvent {

    private static final String EVENT_CODE = "gmr";

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
