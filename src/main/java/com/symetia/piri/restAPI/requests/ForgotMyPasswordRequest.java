/*
 * Request body holding only the email address for a password reset, set once in the constructor.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotMyPasswordRequest {

    @SerializedName("email")
    @Expose
    private String email;

    public ForgotMyPasswordRequest(String email) {
        this.email = email;
    }

}
