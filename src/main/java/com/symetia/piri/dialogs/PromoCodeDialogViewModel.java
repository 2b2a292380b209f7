/*
 * Holds the promo code input, its error message and the server response for PromoCodeDialog.
 * verify builds a PromoCodeRequest from the current text and the given contentId. It passes the
 * promo LiveData to PurchasesRemote.checkPromoCode, which delivers the result into it and receives
 * the activity view model.
 */
package com.symetia.piri.dialogs;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.PurchasesRemote;
import com.symetia.piri.restAPI.requests.PromoCodeRequest;
import com.symetia.piri.restAPI.responses.PromoCodeResponse;

public class PromoCodeDialogViewModel extends ViewModel {
    private MutableLiveData<String> errorString = new MutableLiveData<>();
    private MutableLiveData<String> text = new MutableLiveData<>();
    private MutableLiveData<PromoCodeResponse.Promos> promo = new MutableLiveData<>();
    private MutableLiveData<User> user = new MediatorLiveData<>();

    /**
     * Runs on each text change. Empty input sets the error, but the text is still stored.
     * Non-empty input does not clear an earlier error here.
     */
    public void onPromoCodeChanged(CharSequence s) {
        if (TextUtils.isEmpty(s.toString()))
            errorString.setValue(PiriApp.getInstance().getString(R.string.error_empty_field));
        text.setValue(s.toString());
    }

    public MutableLiveData<String> getText() {
        return text;
    }

    public MutableLiveData<String> getErrorString() {
        return errorString;
    }

    public MutableLiveData<PromoCodeResponse.Promos> getPromo() {
        return promo;
    }

    /**
     * Reads text at call time. The dialog calls this only after checking that the text is
     * non-empty.
     */
    void verify(MainActivityViewModel activityViewModel, String contentId) {
        PromoCodeRequest request = new PromoCodeRequest(text.getValue(), contentId);
        PurchasesRemote purchasesRemote = new PurchasesRemote();
        purchasesRemote.checkPromoCode(activityViewModel, promo, request);
    }

}
