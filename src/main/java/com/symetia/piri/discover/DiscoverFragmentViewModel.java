/*
 * Holds the discover screen's data and navigation. Attaching the activity view model also starts
 * the journey load. Each open method pushes a new fragment into the activity view model's
 * replace-fragment LiveData. Permission requests are sent as single-shot events.
 */
package com.symetia.piri.discover;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.responses.MyJourneyResponse;
import com.symetia.piri.support.ActivityViewModelBinder;
import com.symetia.piri.support.SingleLiveEvent;

public class DiscoverFragmentViewModel extends ViewModel implements ActivityViewModelBinder {

    private MainActivityViewModel activityViewModel;
    /**
     * A SingleLiveEvent, so one request is not repeated to observers that attach again after a
     * configuration change.
     */
    private SingleLiveEvent<Boolean> askForPermission = new SingleLiveEvent<>();
    private MutableLiveData<MyJourneyResponse.Data> myJourney = new MutableLiveData<>();

    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
        // The LiveData is passed to ActionsRemote.getMyJourney, and DiscoverFragment observes it;
        // each call starts a new load.
        ActionsRemote.getMyJourney(myJourney);
    }

    public MutableLiveData<MyJourneyResponse.Data> getMyJourney() {
        return myJourney;
    }


    /**
     * The open methods need activityViewModel set first, or they fail with a NullPointerException.
     */
    public void openMyFavorites() {
        activityViewModel.getReplaceCurrentFragment().setValue(DiscoverFavoritesFragment.newInstance());
    }

    public void openMyPurchases() {
        activityViewModel.getReplaceCurrentFragment().setValue(DiscoverPurchasedFragment.newInstance());
    }

    public void openMyDownloads() {
        activityViewModel.getReplaceCurrentFragment().setValue(DiscoverDownloadedFragment.newInstance());
    }

    public SingleLiveEvent<Boolean> getAskForPermission() {
        return askForPermission;
    }

    public void askUserForPermission() {
        // Only the emission matters; DiscoverFragment ignores the value and runs its permission
        // check.
        askForPermission.setValue(true);
    }
}
