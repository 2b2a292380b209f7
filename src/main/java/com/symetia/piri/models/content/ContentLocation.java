/*
 * Pairs a city and a country for a piece of content and can format both as one display string.
 */
package com.symetia.piri.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.models.City;
import com.symetia.piri.models.Country;

import java.io.Serializable;

public class ContentLocation implements Serializable
{

    @SerializedName("city")
    @Expose
    private City city;
    @SerializedName("country")
    @Expose
    private Country country;

    public City getCity()
    {
        return city;
    }

    public Country getCountry()
    {
        return country;
    }

    /**
     * Returns null unless both parts are present; city text "A" with country text "B" gives "A,
     * B".
     */
    public String getCityAndCountry()
    {
        if (city != null && country != null)
        {
            return city.getText() + ", " + country.getText();
        }
        return null;
    }
}
