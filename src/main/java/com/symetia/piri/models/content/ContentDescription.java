/*
 * Holds one text in Turkish and English and returns the one matching the app's current locale.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.PiriApp;

import java.io.Serializable;

public class ContentDescription implements Serializable
{

    @SerializedName("tr")
    @Expose
    private String tr;
    @SerializedName("en")
    @Expose
    private String en;

    public String getText()
    {
        // Any locale other than exactly "tr" gets the English text, which is null if the JSON had
        // no en key.
        if (PiriApp.getInstance().getLocale().equals("tr"))
        {
            return tr;
        } else
        {
            return en;
        }
    }
}
