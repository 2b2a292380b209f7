/*
 * Holds the home feed list as LiveData and fills it through HomeRemote. setActivityViewModel must
 * run before loadHome, because loadHome reads the stored activity view model for the latest
 * location. Attaching re-emits a pending deeplink and loads the first page when the list is empty.
 * It also starts the location-tracking upload and may raise the rate-us dialog. Each load sends
 * the saved content language, first defaulting it to the device language, plus coordinates when a
 * location is known.
 */
package com.symetia.piri.home;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.restAPI.remotes.HomeRemote;
import com.symetia.piri.restAPI.responses.HomeResponse;
import com.symetia.piri.support.ActivityViewModelBinder;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HomeFragmentViewModel extends ViewModel implements ActivityViewModelBinder {
    /**
     * Passed as-is to HomeRemote.getHome, which fills it with the feed items and uses start and
     * reset to decide how the page is applied.
     */
    private MutableLiveData<List<HomeResponse.Datum>> home = new MutableLiveData<>();
    private MainActivityViewModel activityViewModel;

    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        // Re-emit the first pending deeplink so current observers receive it again
        if (activityViewModel.getWebActivityDeeplink().getValue() != null) {
            activityViewModel.getWebActivityDeeplink().setValue(activityViewModel.getWebActivityDeeplink().getValue());
        } else if (activityViewModel.getContentDetailDeeplink().getValue() != null) {
            activityViewModel.getContentDetailDeeplink().setValue(activityViewModel.getContentDetailDeeplink().getValue());
        } else if (activityViewModel.getStoryDetailDeeplink().getValue() != null) {
            activityViewModel.getStoryDetailDeeplink().setValue(activityViewModel.getStoryDetailDeeplink().getValue());
        } else if (activityViewModel.getCreatePasswordDeeplink().getValue() != null) {
            activityViewModel.getCreatePasswordDeeplink().setValue(activityViewModel.getCreatePasswordDeeplink().getValue());
        } else if (activityViewModel.getMobconDeeplink().getValue() != null) {
            activityViewModel.getMobconDeeplink().setValue(activityViewModel.getMobconDeeplink().getValue());
        }
        // Stored before loadHome below, since loadHome dereferences this field and would throw on
        // a null field.
        this.activityViewModel = activityViewModel;
        // Only a null or empty list triggers the first page (start 1, reset true), so re-attaching
        // keeps an already loaded feed.
        if (home.getValue() == null || home.getValue().size() == 0) {
            loadHome(1, true);
        }
        Helpers.locationTrackingLaterUpload();

        // While ASK_FOR_STORE_RATING is true, the dialog shows if it was never asked (a missing
        // LAST_STORE_RATING_ASKED reads as 0L) or was last asked 30 or more days ago. With that
        // flag absent, the dialog never shows.
        if (SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).loadBoolean(SharedPrefKeys.ASK_FOR_STORE_RATING, false) && (SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).loadLong(SharedPrefKeys.LAST_STORE_RATING_ASKED, 0L) == 0L || SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).loadLong(SharedPrefKeys.LAST_STORE_RATING_ASKED, 0L) + 30L <= TimeUnit.DAYS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)))
            activityViewModel.getShowRateUsDialog().setValue(true);
    }

    public MutableLiveData<List<HomeResponse.Datum>> getHome() {
        return home;
    }

    /**
     * start and reset are forwarded unchanged to HomeRemote.getHome; the caller picks the page and
     * whether it replaces the current list.
     */
    public void loadHome(int start, boolean reset) {

        // Saves the device language once into TEMPORARY preferences when none is stored, for
        // example "en" on an English locale, so later loads send the same value.
        if (SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE) == null) {
            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, Locale.getDefault().getLanguage());
        }
        // With no location LiveData or no value yet, latitude and longitude go out as null.
        if (activityViewModel.getLatestLocation() == null || activityViewModel.getLatestLocation().getValue() == null) {
            HomeRemote.getHome(home, SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, Locale.getDefault().getLanguage()), start, reset, null, null);
        } else {
            // The location value is cast to Location here; any other value type would throw
            // ClassCastException.
            HomeRemote.getHome(home, SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, Locale.getDefault().getLanguage()), start, reset, ((Location) activityViewModel.getLatestLocation().getValue()).getLatitude(), ((Location) activityViewModel.getLatestLocation().getValue()).getLongitude());
        }
    }
}
