/*
 * Holds the tier id, title and validated phone number for the SMS dialog. It starts the SMS
 * request and reports the outcome through a one-shot error event that the dialog observes.
 */
package com.symetia.piri.purchase;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hbb20.CountryCodePicker;
import com.symetia.piri.R;
import com.symetia.piri.restAPI.remotes.PurchasesRemote;
import com.symetia.piri.restAPI.requests.TurkcellPurchaseRequest;
import com.symetia.piri.support.SingleLiveEvent;

public class TurkcellSmsFragmentViewModel extends ViewModel {
    private String tierId;
    private String phoneNumber;
    private MutableLiveData<String> title = new MutableLiveData<>();
    private SingleLiveEvent<String> error = new SingleLiveEvent<>();

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTierId() {
        return tierId;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public void setExtras(Bundle extras) {
        tierId = extras.getString("tierId");
        title.setValue(extras.getString("title"));
    }

    public SingleLiveEvent<String> getError() {
        return error;
    }

    /**
     * Drops the first character of the picker's full number. A remainder of exactly one character
     * yields the empty-number message, and an invalid number yields the invalid-number message.
     * Only a valid number is stored, and then null is returned.
     */
    public String isAbleToProceedNextPage(CountryCodePicker codePicker) {
        int length = codePicker.getFullNumber().substring(1).length();
        if (length == 1)
            return codePicker.getContext().getString(R.string.empty_phone_number);
        if (!codePicker.isValidFullNumber())
            return codePicker.getContext().getString(R.string.valid_phone_number);
        this.phoneNumber = codePicker.getFullNumber().substring(1);
        return null;
    }

    public void sendSms() {
        // The request uses the number from the last successful validation. The remote receives the
        // error event so it can post the result there.
        TurkcellPurchaseRequest request = new TurkcellPurchaseRequest(tierId, this.phoneNumber);
        new PurchasesRemote().getSMS(error, request);
    }
}
