/*
 * Holds the email typed on the reset screen and validates it before sending. An empty value or one
 * failing the platform email pattern posts a localized message to emailErrorMessage. A valid one
 * is handed to UserRemote together with that same event for the reply.
 */
package com.symetia.piri.authenication;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.R;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.ForgotMyPasswordRequest;
import com.symetia.piri.support.SingleLiveEvent;

public class ForgotMyPasswordViewModel extends ViewModel {

    private MutableLiveData<String> email = new MutableLiveData<>();
    private SingleLiveEvent<String> emailErrorMessage = new SingleLiveEvent<>();


    public ForgotMyPasswordViewModel() {
        // Starts empty, so pressing send before typing reports the empty-field error.
        email.setValue("");
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public SingleLiveEvent<String> getEmailErrorMessage() {
        return emailErrorMessage;
    }

    public void onEmailChanged(CharSequence s) {

        email.setValue(s.toString());

    }

    public void sendResetLink(View view) {

        if (TextUtils.isEmpty(email.getValue())) {
            emailErrorMessage.setValue(view.getContext().getString(R.string.error_empty_field));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.getValue()).matches()) {
            emailErrorMessage.setValue(view.getContext().getString(R.string.not_valid_mail));
        }
        else {
            new UserRemote().sendResetMail(emailErrorMessage, new ForgotMyPasswordRequest(email.getValue()));
        }
    }
}
