/*
 * Drives the mobile-connect flow. fastLogin turns the agreement checkbox into either a warning or
 * a start URL on forwardToBrowserLink, adding a campaign token when a branch referral is stored.
 * handleDeeplink parses the returning link into an access token and user id, stores both in
 * temporary preferences and calls updateUser with an empty request, handing over the user
 * LiveData. The agreement sentence is built the same way as on the Facebook screen.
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
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

public class SignInMobconViewModel extends ViewModel {
    /**
     * Seeded with false so the unboxing in fastLogin has a value before the box is touched.
     */
    private MutableLiveData<Boolean> checked = new MutableLiveData<>();
    private MutableLiveData<User> user = new MutableLiveData<>();
    private MutableLiveData<String> forwardToBrowserLink = new MutableLiveData<>();

    public SignInMobconViewModel() {
        checked.setValue(false);
    }

    public MutableLiveData<User> getUser() {
        return user;
    }

    public MutableLiveData<String> getForwardToBrowserLink() {
        return forwardToBrowserLink;
    }

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public void fastLogin(SingleLiveEvent<String> message, View view) {
        if (checked.getValue()) {
            String branchReferral = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.BRANCH_REFERRAL);
            // A non-empty referral becomes a query on the start URL: for a stored referral "abc"
            // the result is the server base URL followed by
            // auth/mobileconnect/url?referrer=campaign&campaignToken=abc, while null or "" gives
            // the bare auth/mobileconnect/url.
            if (branchReferral != null && branchReferral.length() > 0) {
                forwardToBrowserLink.setValue(APIClient.getServerBaseUrl() + "auth/mobileconnect/url?referrer=campaign&campaignToken=" + branchReferral);
            } else {
                forwardToBrowserLink.setValue(APIClient.getServerBaseUrl() + "auth/mobileconnect/url");
            }
        } else {
            message.setValue(view.getContext().getString(R.string.you_should_accept_agreements));
        }
    }

    public void onCheckChanged(boolean isChecked) {
        checked.setValue(isChecked);
    }

    public void handleDeeplink(SingleLiveEvent<String> message, String deeplink) {
        if (deeplink != null) {
            // A non-null deeplink without "mobileconnect" is ignored with no message.
            if (deeplink.contains("mobileconnect")) {
                // The deeplink path carries ".../mobileconnect/<accessToken>/<userId>"
                String[] params = deeplink.split("mobileconnect/");
                // For "host/mobileconnect/abc/42", params[1] is "abc/42" and splits into token
                // "abc" and user id "42". Java's split drops trailing empty pieces, so
                // "host/mobileconnect/abc/" yields only one piece and, like a link ending right at
                // "mobileconnect", posts the generic error instead.
                if (params.length < 2 || params[1].split("/").length < 2) {
                    message.setValue(PiriApp.getInstance().getString(R.string.an_error_occurred));
                    return;
                }
                String[] tokenAndUserId = params[1].split("/");
                // These are the same temporary keys the Facebook view model reads to decide
                // between connecting and logging in, so a completed mobile-connect sign-in changes
                // that path.
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.USER_ID, tokenAndUserId[1]);
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.ACCESS_TOKEN, tokenAndUserId[0]);
                UserRequest userRequest = new UserRequest();
                // The update uses the parsed user id and an empty UserRequest; the fragment
                // observes this same user LiveData for the result.
                new UserRemote().updateUser(message, user, tokenAndUserId[1], userRequest);
            }
        }
    }

    /**
     * Same output as the Facebook view model's builder, with link placement following the Turkish
     * or the other sentence order.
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
