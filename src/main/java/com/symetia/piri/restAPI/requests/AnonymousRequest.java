/*
 * Request body carrying only the content language preference, which is read once when the object
 * is created.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import java.util.Locale;

public class AnonymousRequest {

    /**
     * Reads the stored preference in TEMPORARY mode and passes the device's default language code
     * as the fallback argument.
     */
    @Expose
    @SerializedName("contentLanguagePreference")
    private String languagePreferences = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE,Locale.getDefault().getLanguage());

}
