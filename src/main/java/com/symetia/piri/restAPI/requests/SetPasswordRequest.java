/*
 * Request body with a password and its confirmation, set one at a time, which Gson writes under
 * "password" and "passwordConfirm"; this class never compares the two.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetPasswordRequest {

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("passwordConfirm")
    @Expose
    private String passwordConfirm;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }

}
