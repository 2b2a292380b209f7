/*
 * Request body for starting a subscription: SKU, store, price, currency, email, promotion code,
 * and a nested validation block with the purchase token and subscription ID. Callers set fields
 * through setters and fill the nested block through getValidation, which returns the instance
 * created together with the request.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionRequest implements Serializable {

    @SerializedName("sku_id")
    @Expose
    private String sku;

    /**
     * Defaults to a fixed store name; unlike the in-app purchase request, this class has no setter
     * for it, so it cannot be changed.
     */
    @SerializedName("store")
    @Expose
    private String store = "google";

    /**
     * Primitive double, so an unset amount is serialized as 0.0 rather than left out.
     */
    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("promotionCode")
    @Expose
    private String promotionCode;

    @SerializedName("validation")
    @Expose
    private Validation validation = new Validation();

    public String getSku() {
        return sku;
    }


    public String getStore() {
        return store;
    }

    public double getAmount() {
        return amount;
    }


    public String getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public Validation getValidation() {
        return validation;
    }

    /**
     * Non-static inner class; each instance belongs to the request whose field initializer created
     * it.
     */
    public class Validation implements Serializable{

        @SerializedName("token")
        @Expose
        private String token;

        @SerializedName("subscriptionId")
        @Expose
        private String subscriptionId;

        public String getSubscriptionId() {
            return subscriptionId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }



        public String getToken() {
            return token;
        }
    }
}
