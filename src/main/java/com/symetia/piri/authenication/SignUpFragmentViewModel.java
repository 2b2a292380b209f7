/*
 * Holds the sign-up form. Each text field starts as an empty string and the agreement as false, so
 * the length checks in updateInformation can read values without null checks. Change callbacks
 * store names and email lowercased and keep per-field errors as string resource ids; password
 * edits rerun a joint password and retype check. updateInformation checks every field, reports
 * email and agreement problems through the error event passed in rather than on a field, then
 * either signs up or updates the current user depending on whether a temporary access token is
 * stored. The outcome arrives in the user LiveData, which is null when local checks fail.
 */
package com.symetia.piri.authenication;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

public class SignUpFragmentViewModel extends ViewModel {

    private MutableLiveData<String>  name  = new MutableLiveData<>();
    private MutableLiveData<String>  surname = new MutableLiveData<>();
    private MutableLiveData<String>  password = new MutableLiveData<>();
    private MutableLiveData<String>  passwordRetype = new MutableLiveData<>();
    private MutableLiveData<String>  birthday = new MutableLiveData<>();
    private MutableLiveData<String>  email = new MutableLiveData<>();

    /**
     * Errors hold string resource ids rather than text; null means the field has no error.
     */
    private MutableLiveData<Integer>  nameErrorString = new MutableLiveData<>();
    private MutableLiveData<Integer>  surnameErrorString = new MutableLiveData<>();
    private MutableLiveData<Integer>  passwordErrorString = new MutableLiveData<>();
    private MutableLiveData<Integer>  passwordRetypeErrorString = new MutableLiveData<>();
    private MutableLiveData<Integer>  birthdayErrorString = new MutableLiveData<>();
    private MutableLiveData<Integer>  emailErrorString = new MutableLiveData<>();

    private MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();

    private MutableLiveData<User> user = new MutableLiveData<>();

    /**
     * Non-null starting values are required by updateInformation and passwordValidation, which
     * call length and isEmpty directly.
     */
    public SignUpFragmentViewModel() {
        name.setValue("");
        surname.setValue("");
        password.setValue("");
        passwordRetype.setValue("");
        birthday.setValue("");
        email.setValue("");
        agreementChecked.setValue(false);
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

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getPasswordRetype() {
        return passwordRetype;
    }

    public MutableLiveData<String> getBirthday() {
        return birthday;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<Boolean> getAgreementChecked() {
        return agreementChecked;
    }

    public MutableLiveData<Integer> getBirthdayErrorString() {
        return birthdayErrorString;
    }

    public MutableLiveData<Integer> getEmailErrorString() {
        return emailErrorString;
    }

    public MutableLiveData<Integer> getNameErrorString() {
        return nameErrorString;
    }

    public MutableLiveData<Integer> getPasswordErrorString() {
        return passwordErrorString;
    }

    public MutableLiveData<Integer> getPasswordRetypeErrorString() {
        return passwordRetypeErrorString;
    }

    public MutableLiveData<Integer> getSurnameErrorString() {
        return surnameErrorString;
    }

    /**
     * Unlike the field errors, email problems go to the error event passed in, and a valid email
     * posts null to that event, which clears any earlier message.
     */
    private boolean validateMail(SingleLiveEvent<String> errorMessage, Context context){
        String mail;
        if (email.getValue() == null || email.getValue().length()==0) {
            mail = "";
        } else {
            mail = email.getValue().trim();
        }
        if (TextUtils.isEmpty(mail)) {
            errorMessage.setValue(context.getString(R.string.error_empty_field));
            return false;
        }
        if (mail.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            errorMessage.setValue(context.getString(R.string.not_valid_mail));
            return false;
        }

        errorMessage.setValue(null);
        return true;

    }

    /**
     * Lowercased here, trimmed only when the request is built.
     */
    public void onEmailChanged(CharSequence text) {
        email.setValue(text.toString().toLowerCase());
    }

    /**
     * Sets or clears the empty error on every change, so deleting the last character shows the
     * error at once; the stored name is lowercased.
     */
    public void onNameChanged(CharSequence text) {
        if (text.length() > 0) {
            nameErrorString.setValue(null);
        }else {
            nameErrorString.setValue(R.string.error_empty_field);
        }

        name.setValue(text.toString().toLowerCase());
    }

    public void onSurnameChanged(CharSequence text) {
        if (text.length() > 0) {
            surnameErrorString.setValue(null);
        }else {
            surnameErrorString.setValue(R.string.error_empty_field);
        }

        surname.setValue(text.toString().toLowerCase());
    }

    /**
     * Clears the error early, then passwordValidation recomputes both password errors from the
     * stored values.
     */
    public void onPasswordChanged(CharSequence text) {
        if (text.length() > 0) {
            passwordErrorString.setValue(null);
        }

        password.setValue(text.toString());
        passwordValidation();
    }

    /**
     * Stores the retype and runs the same joint check, so a mismatch shows whichever field is
     * edited last.
     */
    public void onPasswordRetypeChanged(CharSequence text) {
        if (text.length() > 0) {
            passwordRetypeErrorString.setValue(null);
        }

        passwordRetype.setValue(text.toString());
        passwordValidation();
    }

    public void onCheckChanged(boolean isChecked){
        agreementChecked.setValue(isChecked);
    }

    /**
     * A mismatch wins: when both are non-empty and differ, only the retype field gets the mismatch
     * error, the password error is cleared and the length check is skipped. Otherwise each field
     * gets its own empty or length error, and the retype field has no length rule. For example,
     * "abc" in both gives password the minimum-length error and clears retype.
     */
    private void passwordValidation() {
        if (password.getValue() != null && passwordRetype.getValue() != null) {
            // If password is not empty and retype is not empty
            if (!password.getValue().isEmpty() && !passwordRetype.getValue().isEmpty()) {
                //If are not same
                if (!password.getValue().equals(passwordRetype.getValue())) {
                    passwordRetypeErrorString.setValue(R.string.password_not_match);
                    passwordErrorString.setValue(null);
                    return;
                }
            }
            //Set error if fields are empty
            if (password.getValue().isEmpty()) {
                passwordErrorString.setValue(R.string.error_empty_field);
            } else {
                if (password.getValue().length() < 6) {
                    passwordErrorString.setValue(R.string.password_length_min);
                } else {
                    passwordErrorString.setValue(null);
                }
            }
            if (passwordRetype.getValue().isEmpty()) {
                passwordRetypeErrorString.setValue(R.string.error_empty_field);
            } else {
                passwordRetypeErrorString.setValue(null);
            }
        }
    }

    /**
     * Checks every field without stopping at the first failure, so all errors appear together. The
     * agreement is checked only once every field passes, so its message never shows alongside
     * field errors.
     */
    void updateInformation(SingleLiveEvent<String> errorMessage, View view){
        boolean isAllValid = true;
        if (name.getValue().length() == 0){
            isAllValid = false;
            nameErrorString.setValue(R.string.error_empty_field);
        }
        if (surname.getValue().length() == 0){
            isAllValid = false;
            surnameErrorString.setValue(R.string.error_empty_field);
        }
        // Email errors show in the error event, not on the field.
        if (validateMail(errorMessage,view.getContext()) == false){
            isAllValid = false;
        }
        if (birthday.getValue().length() == 0){
            isAllValid = false;
            birthdayErrorString.setValue(R.string.error_empty_field);
        }
        if (password.getValue().length() == 0){
            isAllValid = false;
            passwordErrorString.setValue(R.string.error_empty_field);
        } else if (password.getValue().length() < 6) {
            isAllValid = false;
            passwordErrorString.setValue(R.string.password_length_min);
        }
        if (passwordRetype.getValue().length() == 0){
            isAllValid = false;
            passwordRetypeErrorString.setValue(R.string.error_empty_field);
        }

        if (isAllValid == false){
            // Null lets observers stop loading without treating it as a success.
            user.setValue(null);
        } else {
            // Agreement unchecked still posts null to user after setting its message.
            if (agreementChecked.getValue() == false){
                errorMessage.setValue(view.getContext().getString(R.string.you_should_accept_agreements));
                user.setValue(null);
            }else {
                // Email is sent trimmed, and names go out in the lowercase form stored by the
                // change callbacks.
                UserRequest editUser = new UserRequest();
                editUser.setBirthDate(birthday.getValue());
                editUser.setEmail(email.getValue().trim());
                editUser.setLastName(surname.getValue());
                editUser.setFirstName(name.getValue());
                editUser.setPassword(password.getValue());

                // With no temporary access token a new account is created; with one, the same form
                // updates the user whose id is stored under USER_ID.
                if (TextUtils.isEmpty(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN))){
                    new UserRemote().signUp(errorMessage, user, editUser);
                }else {
                    new UserRemote().updateUser(errorMessage, user, SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID), editUser);
                }
            }
        }
    }

    /**
     * Builds the agreement label as HTML with two underlined links that wrap the user agreement
     * link and the privacy value in an app-specific scheme with a document-viewer prefix. Turkish
     * text starts with the first link and ends with plain text; other locales start with plain
     * text and end with the second link, following how each set of resource strings is split.
     */
    Spanned termsOfUseCheckboxString(ConfigResponse.Agreements agreements) {
        if (PiriApp.getInstance().getLocale().equals("tr")) {
            return Html.fromHtml("<a href='piriwebview://docs.google.com/gview?embedded=true&url=" + agreements.getUser().getLink() + "'>" + "<u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_1_tr) + "</u>" + "</a>"  +
                    PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_2_tr) + " <a href='piriwebview://docs.google.com/gview?embedded=true&url=" + agreements.getPrivacy().getText() + "'>" + "<u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_3_tr) + "</u>" + "</a>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_4_tr));
        } else {
            return Html.fromHtml(PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_1) + " <a href='piriwebview://docs.google.com/gview?embedded=true&url=" + agreements.getUser().getLink() + "'>" + "<u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_2) + "</u>" + "</a> " +
                    PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_3) + " <a href='piriwebview://docs.google.com/gview?embedded=true&url=" + agreements.getPrivacy().getText() + "'>" + "<u>" + PiriApp.getInstance().getString(R.string.ive_read_and_agreed_to_terms_of_use_and_privacy_policy_part_4) + "</u>" + "</a>");
        }
    }
}
