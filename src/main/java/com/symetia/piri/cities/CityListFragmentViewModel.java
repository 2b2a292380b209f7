/*
 * Holds the city list and error text for the city screen. The constructor starts the fetch once,
 * handing both holders to ActionsRemote.getCities to fill.
 */
package com.symetia.piri.cities;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.responses.CityListResponse;
import com.symetia.piri.support.SingleLiveEvent;

import java.util.List;

public class CityListFragmentViewModel extends ViewModel {

    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    public MutableLiveData<List<CityListResponse.Datum>> getCityList() {
        return cityList;
    }

    private MutableLiveData<List<CityListResponse.Datum>> cityList = new MutableLiveData<>();

    public CityListFragmentViewModel() {
        // Field initializers run before the constructor body, so cityList is already created here
        // despite being declared below its getter.
        ActionsRemote.getCities(errorMessage, cityList);
    }

    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }
}
