/*
 * Country name in Turkish and English, read from JSON by Gson; getText returns the Turkish name
 * only when the app locale is exactly "tr" and the English name otherwise.
 */
package com.symetia.piri.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.PiriApp;

import java.io.Serializable;

public class Country implements Serializable {
    @SerializedName("en")
    @Expose
    private String en;

    @SerializedName("tr")
    @Expose
    private String tr;

    public String getText() {
        String locale = PiriApp.getInstance().getLocale();
        if (locale.equals("tr"))
            return tr;
        else
            return en;
    }
}
