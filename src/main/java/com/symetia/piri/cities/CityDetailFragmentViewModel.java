/*
 * Holds the city detail result and a one-shot error message for CityDetailFragment, which observes
 * both values.
 */
package com.symetia.piri.cities;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.responses.CityDetailResponse;
import com.symetia.piri.support.SingleLiveEvent;

public class CityDetailFragmentViewModel extends ViewModel {

    private MutableLiveData<CityDetailResponse.Data> cityDetail = new MutableLiveData<>();
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    /**
     * Hands both LiveData objects to ActionsRemote to fill. The bundle must be non-null, or
     * bundle.getString throws.
     */
    public void setup(Bundle bundle) {
        ActionsRemote.getCityDetail(errorMessage, bundle.getString("city_id"), cityDetail);
    }

    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<CityDetailResponse.Data> getCityDetail() {
        return cityDetail;
    }
}
