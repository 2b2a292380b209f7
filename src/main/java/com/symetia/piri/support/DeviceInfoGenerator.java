/*
 * Builds a fresh JSON object on every call describing the OS release, maker, model, device and app
 * language, and current network type. One lazily created instance serves all callers, but since
 * nothing is cached, a language or network change shows up in the next object.
 */
package com.symetia.piri.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.PiriApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The device description sent in the x-device-info header.
 */
public class DeviceInfoGenerator {
    private static DeviceInfoGenerator instance;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized DeviceInfoGenerator getInstance() {
        if (instance == null)
            instance = new DeviceInfoGenerator();
        return instance;
    }

    public JSONObject getDeviceJsonObject() {
        JSONObject device = new JSONObject();
        // If a JSONException occurs, it is logged to Crashlytics, and the object is returned with
        // whatever keys were put before it.
        try {
            device.put("platform", "android");
            device.put("osVersion", Build.VERSION.RELEASE);
            device.put("manufacturer", Build.MANUFACTURER);
            device.put("model", Build.MODEL);
            // ContextWrapper.wrap changes Locale.getDefault(), so once it has run, this holds the
            // language wrap was given.
            device.put("deviceLanguage", Locale.getDefault().getLanguage());
            device.put("appLanguage", PiriApp.getInstance().getLocale());
            device.put("networkType", getNetworkType(PiriApp.getInstance()));
        } catch (JSONException e) {
            Crashlytics.logException(e);
        }
        return device;
    }

    /**
     * "wifi", "mobile", "other", or "none" without a connection.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as "none".
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected())
            return "none";
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
            return "wifi";
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
            return "mobile";
        // Any other connected type gives "other".
        return "other";
    }
}
