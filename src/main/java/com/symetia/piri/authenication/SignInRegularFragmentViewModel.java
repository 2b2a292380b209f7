/*
 * Holds and validates sign-in form input. Change callbacks store the email and password;
 * validateMail and login write error text that the fragment shows on the fields; the result
 * arrives through the user LiveData. A failed local check posts null to user, and a passing one
 * hands the same user LiveData and error event to UserRemote.
 */
package com.symetia.piri.authenication;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.R;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.support.SingleLiveEvent;

public class SignInRegularFragmentViewModel extends ViewModel {

    private MutableLiveData<String> email = new MutableLiveData<>();
    private MutableLiveData<String> password = new MutableLiveData<>();
    private MutableLiveData<String> emailErrorString = new MutableLiveData<>();
    private MutableLiveData<String> passwordErrorString = new MutableLiveData<>();
    private MutableLiveData<User> user = new MutableLiveData<>();

    public MutableLiveData<User> getUser() {
        return user;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getEmailErrorString() {
        return emailErrorString;
    }

    public MutableLiveData<String> getPasswordErrorString() {
        return passwordErrorString;
    }

    /**
     * Stored lowercased but untrimmed; trimming happens in validateMail and login.
     */
    public void onEmailChanged(CharSequence text) {
        email.setValue(text.toString().toLowerCase());
    }

    /**
     * Only clears the password error once text exists; errors are set only by login.
     */
    public void onPasswordChanged(CharSequence text) {
        if (text.length() > 0) {
            passwordErrorString.setValue(null);
        }

        password.setValue(text.toString());
    }

    /**
     * Both checks run before returning, so each field shows its own error in one pass. For
     * example, an empty email with password "abc" sets the empty-field error on email and the
     * minimum-length error on password, then posts null.
     */
    public void login(SingleLiveEvent<String> errorMessage, View view){
        boolean canLogin = validateMail(view);
        if (TextUtils.isEmpty(password.getValue())) {
            passwordErrorString.setValue(view.getContext().getString(R.string.error_empty_field));
            canLogin = false;
        } else if (password.getValue().length() < 6) {
            passwordErrorString.setValue(view.getContext().getString(R.string.password_length_min));
            canLogin = false;
        }

        if (canLogin == false){
            // Null lets the fragment's observer hide loading without navigating.
            user.setValue(null);
            return;
        }

        UserRequest userRequest = new UserRequest();
        userRequest.setEmail(email.getValue().trim());
        userRequest.setPassword(password.getValue());
        new UserRemote().login(errorMessage, user, userRequest);
    }

    /**
     * Also called when the email field loses focus. Null and blank values both count as empty, and
     * the pattern check uses the trimmed value, so surrounding spaces are ignored. Success clears
     * the email error.
     */
    public boolean validateMail(View view){
        String mail;
        if (email.getValue() == null || email.getValue().length()==0) {
            mail = "";
        } else {
            mail = email.getValue().trim();
        }
        if (TextUtils.isEmpty(mail)) {
            emailErrorString.setValue(view.getContext().getString(R.string.error_empty_field));
            return false;
        }
        if (mail.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            emailErrorString.setValue(view.getContext().getString(R.string.not_valid_mail));
            return false;
        }

        emailErrorString.setValue(null);
        return true;

    }
}
