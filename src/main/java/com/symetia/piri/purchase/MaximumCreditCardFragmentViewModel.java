/*
 * Holds the tier id, title and card code for the card dialog, and checks the code field, returning
 * a user-facing message when the code is unusable.
 */
package com.symetia.piri.purchase;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.symetia.piri.R;

public class MaximumCreditCardFragmentViewModel extends ViewModel {
    private String tierId;
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getTierId() {
        return tierId;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    private MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * Expects the Bundle built by MaximumCreditCardFragment.newInstance; missing keys leave tierId
     * or the title value null.
     */
    public void setExtras(Bundle bundle) {
        tierId = bundle.getString("tierId");
        title.setValue(bundle.getString("title"));
    }

    /**
     * On success this stores the text as cardNumber and returns null. Otherwise it returns the
     * empty or wrong-length message and leaves cardNumber unchanged. Only the length is checked,
     * so "12345" fails while "abcdef" passes.
     */
    public String isAbleToProceedNextPage(TextInputEditText field) {
        if (TextUtils.isEmpty(field.getText())) {
            return field.getContext().getString(R.string.empty_card_code);
        } else if (field.getText().length() != 6) {
            return field.getContext().getString(R.string.wrong_length_card_code);
        }
        cardNumber = field.getText().toString();
        return null;
    }

    /**
     * Overwrites the code with unchecked text; isAbleToProceedNextPage replaces it again with the
     * validated value.
     */
    public void onCardNumberChanged(CharSequence text) {
        cardNumber = text.toString();
    }
}
