/*
 * Holds the profile form as LiveData fields that the layout reads and updates through the
 * onXChanged methods. setup fills the fields from a User. updateInformation checks them in a fixed
 * order, builds a UserRequest and sends it with the stored user id. connectFacebook sends the
 * Facebook data. Both hand the user LiveData to UserRemote, so one observer gets either result.
 */
package com.symetia.piri.more;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.R;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.FacebookUserRequest;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

/**
 * Profile form of the signed-in user. Both the update and the Facebook connection answer through
 * user, which is null on failure.
 */
public class AccountFragmentViewModel extends ViewModel {

    private MutableLiveData<String> name = new MutableLiveData<>();
    private MutableLiveData<String> surname = new MutableLiveData<>();
    private MutableLiveData<String> email = new MutableLiveData<>();
    private MutableLiveData<String> phone = new MutableLiveData<>();
    private MutableLiveData<String> birthday = new MutableLiveData<>();
    private MutableLiveData<Boolean> isAgreementChecked = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSubscriptionChecked = new MutableLiveData<>();
    /**
     * Holds a string resource id rather than text; the layout resolves it.
     */
    private MutableLiveData<Integer> facebookConnectText = new MutableLiveData<>();

    /**
     * The result channel for both requests. Validation failures set it to null before any request
     * is made.
     */
    private MutableLiveData<User> user = new MutableLiveData<>();

    /**
     * Fills the form from the user. A stored agreement version counts as an accepted agreement.
     */
    public void setup(User user) {
        // Null names and email become empty strings, so the form shows blanks and the empty-field
        // check catches them. Phone is passed through even when null.
        name.setValue(user.getFirstname() != null ? user.getFirstname() : "");
        surname.setValue(user.getLastname() != null ? user.getLastname() : "");
        email.setValue(user.getEmail() != null ? user.getEmail() : "");
        phone.setValue(user.getPhone());
        birthday.setValue(user.getBirthdate() != null ? user.getBirthdate() : "");
        // Any stored agreement version counts as accepted, whatever its value.
        isAgreementChecked.setValue(user.getAgreementVersion() != null);
        isSubscriptionChecked.setValue(user.isSubscribeStatus());
        facebookConnectText.setValue(user.isFacebookConnected() ? R.string.facebook_connected : R.string.connect_with_facebook);
    }

    public MutableLiveData<User> getUser() {
        return user;
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<String> getSurname() {
        return surname;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public MutableLiveData<String> getBirthday() {
        return birthday;
    }

    public MutableLiveData<Boolean> getIsAgreementChecked() {
        return isAgreementChecked;
    }

    public MutableLiveData<Boolean> getIsSubscriptionChecked() {
        return isSubscriptionChecked;
    }

    public MutableLiveData<Integer> getFacebookConnectText() {
        return facebookConnectText;
    }

    public void onNameChanged(CharSequence text) {
        name.setValue(text.toString());
    }

    public void onSurnameChanged(CharSequence text) {
        surname.setValue(text.toString());
    }

    public void onEmailChanged(CharSequence text) {
        // Email is lowercased on every keystroke, so the stored and sent value is lowercase.
        // Surrounding spaces are removed only at validation and send.
        email.setValue(text.toString().toLowerCase());
    }

    public void onAgreementChanged(boolean isChecked) {
        isAgreementChecked.setValue(isChecked);
    }

    public void onSubscriptionChanged(boolean isChecked) {
        isSubscriptionChecked.setValue(isChecked);
    }

    /**
     * Problems go to the popup message and set user to null. The accepted agreement is sent with
     * the version from config.
     */
    void updateInformation(SingleLiveEvent<String> errorMessage, View view, ConfigResponse.Data config) {
        // The first failing check wins. With an empty surname and a malformed email, only the
        // empty-field message appears.
        if (TextUtils.isEmpty(name.getValue()) || TextUtils.isEmpty(surname.getValue()) || TextUtils.isEmpty(email.getValue())) {
            errorMessage.setValue(view.getContext().getString(R.string.error_empty_field));
            user.setValue(null);
            return;
        }
        // The address is matched after trimming, so one with leading or trailing spaces passes and
        // is sent trimmed.
        if (!Patterns.EMAIL_ADDRESS.matcher(email.getValue().trim()).matches()) {
            errorMessage.setValue(view.getContext().getString(R.string.not_valid_mail));
            user.setValue(null);
            return;
        }
        // An agreement box that was never set counts as unchecked.
        if (isAgreementChecked.getValue() == null || !isAgreementChecked.getValue()) {
            errorMessage.setValue(view.getContext().getString(R.string.you_should_accept_agreements));
            user.setValue(null);
            return;
        }

        UserRequest request = new UserRequest();
        request.setFirstName(name.getValue());
        request.setLastName(surname.getValue());
        request.setEmail(email.getValue().trim());
        // A birthday that setup found missing is sent as an empty string.
        request.setBirthDate(birthday.getValue());
        // A null subscription value is sent as false.
        request.setSubscribeStatus(isSubscriptionChecked.getValue() != null && isSubscriptionChecked.getValue());
        // The agreement version is set only when the whole config chain is present; otherwise the
        // request leaves it unset.
        if (config != null && config.getAgreements() != null && config.getAgreements().getUser() != null)
            request.setAgreementVersion(config.getAgreements().getUser().getVersion());

        // The user id is read from temporary preferences at call time. UserRemote receives the
        // error and user LiveData to post its outcome.
        new UserRemote().updateUser(errorMessage, user, SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID), request);
    }

    /**
     * This uses the same user LiveData as updateInformation, so the fragment's single observer
     * handles both answers.
     */
    void connectFacebook(SingleLiveEvent<String> errorMessage, FacebookUserRequest facebookUserRequest) {
        new UserRemote().connectFacebook(errorMessage, user, facebookUserRequest, SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID));
    }
}
