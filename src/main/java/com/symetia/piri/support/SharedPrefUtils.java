/*
 * Wraps two named SharedPreferences files, one instance per PreferenceMode, and offers typed save
 * and load pairs keyed by a SharedPrefKeys value or a raw string. Every call looks the file up
 * through PiriApp instead of caching it. Writes use apply, so they return before reaching disk,
 * while later reads in the same process already see them. Objects pass through the app's Gson and
 * are stored as JSON strings under the same key.
 */
package com.symetia.piri.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.symetia.piri.PiriApp;
import com.symetia.piri.restAPI.APIClient;

/**
 * Two preference files: TEMPORARY holds the session and cached data and is cleared on logout,
 * PERMANENT survives it. Objects are stored as JSON.
 */
public class SharedPrefUtils {

    public enum PreferenceMode {TEMPORARY, PERMANENT}

    /**
     * Each is created on its first request and holds only a file name.
     */
    private static SharedPrefUtils temporary;
    private static SharedPrefUtils permanent;

    private final String name;

    private SharedPrefUtils(String name) {
        this.name = name;
    }

    private SharedPreferences preferences() {
        // Requires PiriApp to exist; MODE_PRIVATE keeps the file to this app.
        return PiriApp.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Any mode other than PERMANENT, null included, gets the temporary file.
     */
    public static synchronized SharedPrefUtils getInstance(PreferenceMode mode) {
        if (mode == PreferenceMode.PERMANENT) {
            if (permanent == null)
                permanent = new SharedPrefUtils("piri_permanent");
            return permanent;
        }
        if (temporary == null)
            temporary = new SharedPrefUtils("piri_temporary");
        return temporary;
    }

    public void saveString(SharedPrefKeys key, String value) {
        // The enum's getValue string is the real key, so the enum and string overloads reach the
        // same entry.
        saveString(key.getValue(), value);
    }

    public void saveString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String loadString(SharedPrefKeys key) {
        // A missing key returns null.
        return loadString(key.getValue(), null);
    }

    public String loadString(SharedPrefKeys key, String defaultValue) {
        return loadString(key.getValue(), defaultValue);
    }

    public String loadString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void saveInt(SharedPrefKeys key, int value) {
        preferences().edit().putInt(key.getValue(), value).apply();
    }

    public int loadInt(SharedPrefKeys key) {
        // A missing int reads as 0, so a stored 0 and no value look the same.
        return loadInt(key, 0);
    }

    public int loadInt(SharedPrefKeys key, int defaultValue) {
        return preferences().getInt(key.getValue(), defaultValue);
    }

    public void saveLong(SharedPrefKeys key, long value) {
        preferences().edit().putLong(key.getValue(), value).apply();
    }

    public long loadLong(SharedPrefKeys key, long defaultValue) {
        return preferences().getLong(key.getValue(), defaultValue);
    }

    public void saveBoolean(SharedPrefKeys key, boolean value) {
        saveBoolean(key.getValue(), value);
    }

    public void saveBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean loadBoolean(SharedPrefKeys key) {
        // A missing boolean reads as false.
        return loadBoolean(key.getValue(), false);
    }

    public boolean loadBoolean(SharedPrefKeys key, boolean defaultValue) {
        return loadBoolean(key.getValue(), defaultValue);
    }

    public boolean loadBoolean(String key) {
        return loadBoolean(key, false);
    }

    public boolean loadBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void saveObject(SharedPrefKeys key, Object value) {
        saveObject(key.getValue(), value);
    }

    public void saveObject(String key, Object value) {
        // Gson writes a null value as the text null, which loadObject reads back as null.
        saveString(key, APIClient.getGson().toJson(value));
    }

    public <T> T loadObject(SharedPrefKeys key, Class<T> type) {
        return loadObject(key.getValue(), type);
    }

    public <T> T loadObject(String key, Class<T> type) {
        // A key never saved returns null without calling Gson; JSON that doesn't fit type makes
        // Gson throw.
        String json = loadString(key, null);
        return json == null ? null : APIClient.getGson().fromJson(json, type);
    }

    public void deleteShared(SharedPrefKeys key) {
        deleteShared(key.getValue());
    }

    public void deleteShared(String key) {
        preferences().edit().remove(key).apply();
    }

    public void clearData() {
        // Clears only this instance's file; the other mode's file is left as it was.
        preferences().edit().clear().apply();
    }
}
