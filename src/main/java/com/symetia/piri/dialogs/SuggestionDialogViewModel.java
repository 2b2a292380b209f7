/*
 * Turns the user's latest location into a distance text for one suggestion, exposed as LiveData
 * for the layout.
 */
package com.symetia.piri.dialogs;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.models.content.ContentSuggestion;
import com.symetia.piri.support.Helpers;

/**
 * Distance from the user's last location to a suggestion, as whole kilometres above 1000 m and
 * metres otherwise.
 */
public class SuggestionDialogViewModel extends ViewModel {

    private MutableLiveData<String> distanceText = new MutableLiveData<>();

    public MutableLiveData<String> getDistanceText() {
        return distanceText;
    }

    public void setLocation(Location location, ContentSuggestion suggestion) {
        // The distance comes back in metres and is rounded to whole units below.
        double distance = Helpers.meterDistanceBetweenPoints(location, suggestion);
        // Only values strictly above 1000 switch to kilometres: 1000 m stays "1000 m", 1499 m
        // gives "1 km" and 2600 m gives "3 km".
        if (distance > 1000)
            distanceText.setValue(String.format("%d km", Math.round(distance / 1000)));
        else
            distanceText.setValue(String.format("%d m", Math.round(distance)));
    }
}
