/*
 * Holds the campaign shown by the detail screen and an error channel for it. setArguments tries to
 * parse the "campaign" argument as a serialized campaign with the shared Gson; on any exception it
 * calls ActionsRemote.getCampaign with the stored user id, the error holder, the campaign LiveData
 * and the raw argument string, handing the fetch the same LiveData the fragment observes.
 */
package com.symetia.piri.campaigns;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.responses.CampaignResponse;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

public class CampaignDetailViewModel extends ViewModel {
    private MutableLiveData<CampaignResponse.Data> campaign;
    private SingleLiveEvent<String> errorMessage;

    public CampaignDetailViewModel() {
        campaign = new MutableLiveData<>();
        errorMessage = new SingleLiveEvent<>();
    }

    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<CampaignResponse.Data> getCampaign() {
        return campaign;
    }

    public void setArguments(Bundle arguments) {
        try {
            campaign.setValue(APIClient.getGson().fromJson(arguments.getString("campaign"), CampaignResponse.Data.class));
        } catch (Exception e) {
            ActionsRemote.getCampaign(errorMessage,
                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID),
                    campaign, arguments.getString("campaign"));
        }
    }
}
