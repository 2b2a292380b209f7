/*
 * City mapped from JSON by Gson, carrying an id and a Turkish and an English name, with getText
 * choosing between the names by the app locale.
 */
package com.symetia.piri.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.PiriApp;

import java.io.Serializable;

public class City implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tr")
    @Expose
    private String tr;

    @SerializedName("en")
    @Expose
    private String en;

    /**
     * Returns the Turkish name only when the locale is exactly "tr"; any other locale gets the
     * English name.
     */
    public String getText(){
        String locale = PiriApp.getInstance().getLocale();
        if (locale.equals("tr"))
            return tr;
        else
            return en;
    }

    public String getId() {
        return id;
    }
}
