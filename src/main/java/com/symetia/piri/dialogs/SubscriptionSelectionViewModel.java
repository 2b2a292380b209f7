/*
 * Fragment-scoped state for the subscription selection dialog. startSubscription carries the SKU
 * whose row was tapped. skuDetails holds a list decoded from the "skuDetails" argument JSON.
 */
package com.symetia.piri.dialogs;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.support.SingleLiveEvent;

import java.util.List;

public class SubscriptionSelectionViewModel extends ViewModel {

    private SingleLiveEvent<SkuDetails> startSubscription = new SingleLiveEvent<>();

    private MutableLiveData<List<SkuDetails>> skuDetails = new MutableLiveData<>();

    public MutableLiveData<List<SkuDetails>> getSkuDetails() {
        return skuDetails;
    }

    public SingleLiveEvent<SkuDetails> getStartSubscription() {
        return startSubscription;
    }

    /**
     * Decodes a JSON array into List<SkuDetails>. A missing key leaves the value unset.
     */
    public void setSkuDetails(Bundle arguments) {
        if (arguments.getString("skuDetails") != null) {
            skuDetails.setValue(APIClient.getGson().fromJson(arguments.getString("skuDetails"),
                    new TypeToken<List<SkuDetails>>() {
                    }.getType()));
        }
    }

}
