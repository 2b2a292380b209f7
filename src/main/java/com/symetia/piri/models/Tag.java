/*
 * Tag with an id and a Turkish and an English label, read from JSON by Gson.
 */
package com.symetia.piri.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.PiriApp;

import java.io.Serializable;

public class Tag implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tr")
    @Expose
    private String tr;

    @SerializedName("en")
    @Expose
    private String en;

    public String getId() {
        return id;
    }

    /**
     * Picks the Turkish label only when the app locale is exactly "tr"; any other locale gets the
     * English label.
     */
    public String getText(){
        String locale = PiriApp.getInstance().getLocale();
        if (locale.equals("tr"))
            return tr;
        else
            return en;
    }
}
