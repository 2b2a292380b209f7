/*
 * Request body for a card-based purchase that carries the content ID, validation token, card
 * number and email, all set in the constructor.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaximumPurchaseRequest {

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("validationToken")
    @Expose
    private String validationToken;

    @SerializedName("creditCardNumber")
    @Expose
    private String creditCardNumber;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The argument order differs from the field order: jSec becomes validationToken and creditCard
     * becomes creditCardNumber.
     */
    public MaximumPurchaseRequest(String contentId, String jSec, String creditCard, String email) {
        this.validationToken = jSec;
        this.contentId = contentId;
        this.creditCardNumber = creditCard;
        this.email = email;
    }
}
