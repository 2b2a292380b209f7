/*
 * Request body for a purchase charged to a phone number, built in two shapes: one with just the
 * content ID and phone number, and one that also carries the SMS code and email.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TurkcellPurchaseRequest {

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("phoneNo")
    @Expose
    private String phoneNumber;

    @SerializedName("smsCode")
    @Expose
    private String smsCode;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Leaves smsCode and email null.
     */
    public TurkcellPurchaseRequest(String contentId, String phoneNumber) {
        this.contentId = contentId;
        this.phoneNumber = phoneNumber;
    }

    public TurkcellPurchaseRequest(String contentId, String phoneNumber,String smsCode,String email) {
        this.contentId = contentId;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.smsCode = smsCode;
    }
}
