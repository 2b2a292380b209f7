/*
 * Models a list of cities, each with an id, localized city and country names and a country code.
 * Datum also builds the display string "city, country", either plain or as a SpannableString that
 * colors one part, with the colored part depending on whether the row is the first item.
 */
package com.symetia.piri.restAPI.responses;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CityListResponse extends BasicResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public class Datum {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private HomeResponse.Title name;
        @SerializedName("countryName")
        @Expose
        private HomeResponse.Title countryName;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;

        /**
         * Both names go through getText, so the result follows the locale at call time.
         */
        public String getCityAndCountry() {
            return name.getText() + ", " + countryName.getText();
        }

        /**
         * For the first item the city name is colored #D8D8D8; for any other item everything after
         * the comma is colored #9b9b9b. Example: "Rome" and "Italy" give "Rome, Italy"; the first
         * item spans 0 to 4 ("Rome"), other items span 5 to 11 (" Italy", leading space included).
         * The offsets come from the current locale's text, so they match the string built on the
         * line above.
         */
        public SpannableString getCityAndCountrySpannable(boolean isFirstItem) {
            SpannableString spannableString = new SpannableString(name.getText() + ", " + countryName.getText());

            if (isFirstItem)
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D8D8D8")), 0, name.getText().length(), 0);
            else
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9b9b9b")), name.getText().length() + 1, spannableString.length(), 0);

            return spannableString;
        }

        public HomeResponse.Title getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public HomeResponse.Title getCountryName() {
            return countryName;
        }

        public void setName(HomeResponse.Title name) {
            this.name = name;
        }

        public void setCountryName(HomeResponse.Title countryName) {
            this.countryName = countryName;
        }
    }
}
