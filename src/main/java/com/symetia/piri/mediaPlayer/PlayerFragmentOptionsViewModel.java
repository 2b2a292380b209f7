/*
 * Holds the visibility flags and label resource for the player options sheet, computed once in
 * setDetails from the sheet arguments, the player type and state read from the activity view
 * model. The fragment creates it, passes in the activity view model and then calls setDetails, and
 * the layout reads the results through the getters. Visibility values are 0 and 8, which equal
 * View.VISIBLE and View.GONE.
 */
package com.symetia.piri.mediaPlayer;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.User;
import com.symetia.piri.support.ActivityViewModelBinder;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefUtils;

public class PlayerFragmentOptionsViewModel extends ViewModel implements ActivityViewModelBinder {

    /**
     * Each LiveData holds a visibility value, except optionContentDetailString, which holds a
     * string resource id.
     */
    private MutableLiveData<Integer> contentDetailVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> downloadVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> rateVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> modeChangerVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> optionContentDetailString = new MutableLiveData<>();

    private MainActivityViewModel activityViewModel;

    /**
     * All four visibilities default to 0; the label has no value until setDetails runs.
     */
    public PlayerFragmentOptionsViewModel() {
        contentDetailVisibility.setValue(0);
        modeChangerVisibility.setValue(0);
        downloadVisibility.setValue(0);
        rateVisibility.setValue(0);
    }

    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        // Must be called before setDetails, which dereferences this field.
        this.activityViewModel = activityViewModel;
    }

    public void setDetails(Bundle bundle, MediaPlayerModel.MediaPlayerType type) {
        // A missing modeSwitchAvailable key reads as false, so the mode option is hidden unless
        // the caller sets it.
        if (bundle.getBoolean("modeSwitchAvailable")) {
            modeChangerVisibility.setValue(0);
        } else {
            modeChangerVisibility.setValue(8);
        }

        // Download is offered only when all of these hold: the player is not HOME, a download
        // request exists, the tier is not among the downloaded contents (or the tier id is null), the
        // user is not a guest, and there is a network connection.
        if (!type.equals(MediaPlayerModel.MediaPlayerType.HOME) && activityViewModel.getDownloadRequested().getValue() != null && (activityViewModel.getCurrentListening().getValue().getContentTierId() == null || activityViewModel.getFilePath() == null) && activityViewModel.getUser().getUserStatus() != User.UserStatus.GUEST && Helpers.checkNetwork()) {
            // For example, a LISTENING player with a download request, a null file path, a
            // registered user and network gets 0; the same state with type HOME gets 8.
            downloadVisibility.setValue(0);
        } else {
            downloadVisibility.setValue(8);
        }

        // The details option is shown only when a contentId argument is present.
        if (bundle.getString("contentId") != null) {
            contentDetailVisibility.setValue(0);
        } else {
            contentDetailVisibility.setValue(8);
        }

        // The label names the mode that switchMode will move to: EXPERIENCE offers the listening
        // mode, any other type offers the tour mode.
        if (type.equals(MediaPlayerModel.MediaPlayerType.EXPERIENCE)) {
            optionContentDetailString.setValue(R.string.switch_listening_mode);
        } else {
            optionContentDetailString.setValue(R.string.switch_tour_mode);
        }

        // Rating is hidden for guests and on the HOME player, matching two of the download
        // conditions.
        if (activityViewModel.getUser().getUserStatus() == User.UserStatus.GUEST || type.equals(MediaPlayerModel.MediaPlayerType.HOME)) {
            rateVisibility.setValue(8);
        } else {
            rateVisibility.setValue(0);
        }

    }

    /**
     * The getters return the mutable LiveData objects themselves, so callers can also change the
     * values.
     */
    public MutableLiveData<Integer> getRateVisibility() {
        return rateVisibility;
    }

    public MutableLiveData<Integer> getDownloadVisibility() {
        return downloadVisibility;
    }

    public MutableLiveData<Integer> getOptionContentDetailString() {
        return optionContentDetailString;
    }

    public MutableLiveData<Integer> getContentDetailVisibility() {
        return contentDetailVisibility;
    }

    public MutableLiveData<Integer> getModeChangerVisibility() {
        return modeChangerVisibility;
    }
}
