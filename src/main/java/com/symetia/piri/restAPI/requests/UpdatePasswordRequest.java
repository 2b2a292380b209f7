/*
 * Request body for changing a password while signed in: the current password plus the new one
 * entered twice, which Gson writes as currentPassword, newPassword and newPasswordConfirm. Each
 * value is set separately, and nothing here checks that the two new entries match.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequest {

    @SerializedName("currentPassword")
    @Expose
    private String currentPassword;

    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    @SerializedName("newPasswordConfirm")
    @Expose
    private String newPasswordConfirm;

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNewPasswordConfirm(String newPasswordConfirm) {
        this.newPasswordConfirm = newPasswordConfirm;
    }

}
