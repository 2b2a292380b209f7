/*
 * Loads the campaign list once, in the constructor, with the USER_ID that sign-up also writes to
 * temporary preferences. Because the view model outlives configuration changes, a recreated
 * fragment gets the existing LiveData instead of a new request; the fetch is handed the error and
 * campaigns holders the fragment observes.
 */
package com.symetia.piri.campaigns;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.responses.CampaignResponse;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

import java.util.ArrayList;

public class CampaignsFragmentViewModel extends ViewModel {
    private SingleLiveEvent<String> errorMessage;
    private MutableLiveData<ArrayList<CampaignResponse.Data>> campaigns;

    public CampaignsFragmentViewModel() {
        errorMessage = new SingleLiveEvent<>();
        campaigns = new MutableLiveData<>();
        ActionsRemote.getCampaigns(errorMessage, SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID), campaigns);
    }

    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<ArrayList<CampaignResponse.Data>> getCampaigns() {
        return campaigns;
    }
}
