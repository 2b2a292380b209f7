/*
 * Backs the Facebook sign-in screen: it keeps the agreement checkbox state, refuses to proceed
 * until that box is ticked, picks between linking Facebook to a stored session and a fresh
 * Facebook login, and builds the localized agreement sentence with its two links. Both login calls
 * receive this model's user LiveData and the caller's message event along with the request.
 */
package com.symetia.piri.authenication;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.FacebookUserRequest;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

public class SignInFacebookFragmentViewModel extends ViewModel {

    /**
     * Seeded with false in the constructor and updated by onCheckChanged, though anyone holding
     * getAgreementChecked can also set it.
     */
    private MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();
    private MutableLiveData<User> user = new MutableLiveData<>();

    public SignInFacebookFragmentViewModel() {
        agreementChecked.setValue(false);
    }

    public MutableLiveData<User> getUser() {
        return user;
    }

    public boolean isAgreementChecked(SingleLiveEvent<String> message, View view) {
        // The null check guards the Boolean unboxing; null and false both count as not accepted,
        // and then the localized warning is posted to the caller's message event instead of
        // proceeding.
        if (agreementChecked.getValue() != null && agreementChecked.getValue()) {
            return true;
        } else {
            message.setValue(view.getContext().getString(R.string.you_should_accept_agreements));
            return false;
        }
    }

    public void loginFacebook(SingleLiveEvent<String> message, FacebookUserRequest facebookUserRequest) {
        // A stored access token in the temporary preferences decides the path: with one, Facebook
        // is connected to the account whose USER_ID is also stored there; without one, a plain
        // Facebook login is requested. The mobile-connect deeplink handler writes both of these
        // keys.
        if (SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN) != null) {
            new UserRemote().connectFacebook(message, user, facebookUserRequest, SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID));
        } else {
            new UserRemote().facebookLogin(message, user, facebookUserRequest);
        }
    }

    public void onCheckChanged(boolean isChecked) {
        agreementChecked.setValue(isChecked);
    }

    public MutableLiveData<Boolean> getAgreementChecked() {
        return agreementChecked;
    }

    /**
     * The Turkish locale wraps string parts 1 and 3 in links and leaves 2 and 4 as plain text,
     * because the sentence order differs; other locales link parts 2 and 4 instead. Each link uses
     * the piriwebview scheme around a document-viewer address with the agreement URL appended
     * after url=.
     */
    Spanned termsOfUseCheckboxString(ConfigResponse.Agreements agreements) {
        if (PiriApp.getInstance().getLocale().equals("tr")) {
            return Html.fromHtml("<a href='piriwebview://docs.google.com/gview?embedded=true&url=" + agreements.getUser().getLink() + "'><u>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_1_tr) + "</u></a>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_2_tr) +
                    " <a href='piriwebview://docs.google.com/gview?embedded=true&url=" + agreements.getPrivacy().getText() + "'><u>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_3_tr) + "</u></a>"
                    + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_4_tr));
        } else {
            return Html.fromHtml(PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_1) + " <a href='piriwebview://docs.google.com/gview?embedded=true&url=" +
                    agreements.getUser().getLink() + "'><u>" +
                    PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_2) + "</u></a> " +
                    PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_3) +
                    " <a href='piriwebview://docs.google.com/gview?embedded=true&url=" +
                    agreements.getPrivacy().getText() + "'><u>" +
                    PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_4) + "</u></a>");
        }
    }
}
