/*
 * Holds the three password fields as LiveData, fed by the text-changed callbacks, and turns them
 * into one server request when proceedToChangePassword runs. Input is checked in order: old
 * password, new password, retype match, then length. The first failure posts a message to the
 * shared activity view model's popup error. A reset token set through setToken selects a reset
 * request; otherwise the loaded user's password status picks between creating and updating a
 * password. Errors from the server calls go to errorMessage. setActivityViewModel has to be called
 * before proceedToChangePassword, since the popups and the user come from that model.
 */
package com.symetia.piri.more;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.ResetPasswordRequest;
import com.symetia.piri.restAPI.requests.SetPasswordRequest;
import com.symetia.piri.restAPI.requests.UpdatePasswordRequest;
import com.symetia.piri.support.ActivityViewModelBinder;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

public class PasswordSettingsViewModel extends ViewModel implements ActivityViewModelBinder {

    private MainActivityViewModel activityViewModel;

    private MutableLiveData<String> oldPassword = new MutableLiveData<>();

    private MutableLiveData<String> newPassword = new MutableLiveData<>();

    private MutableLiveData<String> newPasswordReType = new MutableLiveData<>();

    /**
     * Null means the normal signed-in flow; any non-null value makes proceedToChangePassword send
     * a reset request, whatever the user's status.
     */
    private String token;

    /**
     * Handed to every UserRemote call so that server-side failures reach the observer through this
     * single-shot event rather than through the popup used for validation.
     */
    private SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();



    {
        // Seeds empty strings so each field reads non-null before its callback first fires; an
        // untouched old-password field is then sent as "" in an update request, not null.
        oldPassword.setValue("");
        newPassword.setValue("");
        newPasswordReType.setValue("");
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }

    void proceedToChangePassword(final View view) {
        // The old password is required only without a reset token (whose screen hides its field), for
        // a known user whose status is UPDATE. With no user loaded, an empty old password passes.
        if (TextUtils.isEmpty(oldPassword.getValue()) && token == null && activityViewModel.getUser() != null && activityViewModel.getUser().getPasswordStatus() == User.PasswordStatus.UPDATE) {
            activityViewModel.getPopupErrorMessage().setValue(view.getContext().getString(R.string.old_password_is_empty));
            return;
        }
        if (TextUtils.isEmpty(newPassword.getValue())) {
            activityViewModel.getPopupErrorMessage().setValue(view.getContext().getString(R.string.new_password_is_empty));
            return;
        }
        if (TextUtils.isEmpty(newPasswordReType.getValue()) || !isPasswordMatches(newPassword.getValue(), newPasswordReType.getValue())) {
            activityViewModel.getPopupErrorMessage().setValue(view.getContext().getString(R.string.new_password_retype_does_not_match));
            return;
        }
        // By now the two values are equal, so both have the same length and the && behaves like a
        // check on either one; "abc12" against "abc12" has length 5 and is rejected.
        if (newPassword.getValue().length() < 6 && newPasswordReType.getValue().length() < 6) {
            activityViewModel.getPopupErrorMessage().setValue(view.getContext().getString(R.string.new_password_is_six_digits));
            return;
        }

        // The token check comes first, so a reset link never reads the user's password status.
        if(token != null) {
            final ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(token, newPassword.getValue());
            new UserRemote().resetPassword(errorMessage, resetPasswordRequest);
        } else if(activityViewModel.getUser().getPasswordStatus() == User.PasswordStatus.CREATE) {
            final SetPasswordRequest setPasswordRequest = new SetPasswordRequest();
            setPasswordRequest.setPassword(newPassword.getValue());
            setPasswordRequest.setPasswordConfirm(newPasswordReType.getValue());

            new UserRemote().createPassword(
                    view,
                    errorMessage,
                    activityViewModel,
                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID),
                    setPasswordRequest);
        } else {
            // Any other status ends up here, and the request carries the old password as the
            // current one.
            final UpdatePasswordRequest updatePasswordRequest = new UpdatePasswordRequest();
            updatePasswordRequest.setCurrentPassword(oldPassword.getValue());
            updatePasswordRequest.setNewPassword(newPassword.getValue());
            updatePasswordRequest.setNewPasswordConfirm(newPasswordReType.getValue());

            new UserRemote().changePassword(
                    view,
                    errorMessage,
                    activityViewModel,
                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID),
                    updatePasswordRequest);
        }
    }

    /**
     * Each callback stores the latest full text, so validation always sees what is on screen.
     */
    public void oldPasswordChanged(CharSequence s) {
        oldPassword.setValue(s.toString());
    }

    public void newPasswordChanged(CharSequence s) {
        newPassword.setValue(s.toString());
    }

    public void newPasswordReTypeChanged(CharSequence s) {
        newPasswordReType.setValue(s.toString());
    }

    /**
     * An exact, case-sensitive comparison; "Secret1" and "secret1" do not match.
     */
    private boolean isPasswordMatches(String password, String passwordRetype) {
        return password.equals(passwordRetype);
    }

    /**
     * The hook from ActivityViewModelBinder that supplies the shared model used for popups and the
     * current user.
     */
    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
    }
}
