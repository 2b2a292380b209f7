/*
 * Request body describing one in-app purchase: SKU, content ID, store, price, currency, email,
 * promotion code, referral data and a nested validation block with the purchase token and product
 * ID. Callers fill it through setters. They reach the nested block through getValidation, which
 * returns the same instance created with the request, so setting its token and product ID changes
 * what is serialized. Getters expose most fields so the request can be read back before it is
 * sent.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InAppPurchaseRequest implements Serializable {

    @SerializedName("sku_id")
    @Expose
    private String sku;

    @SerializedName("contentId")
    @Expose
    private String contentId;

    /**
     * Defaults to a fixed store name; setStore can replace it.
     */
    @SerializedName("store")
    @Expose
    private String store = "google";

    /**
     * Boxed Double, so it stays null until setAmount is called, unlike the primitive amount in the
     * subscription request, which defaults to 0.0.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;

    @Expose
    @SerializedName("referrer")
    private String referrer;

    @Expose
    @SerializedName("campaignType")
    private String campaignType;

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

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setContentId(String const_current_story_item) {
        this.contentId = const_current_story_item;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    /**
     * Takes a primitive, so once this is called, amount can no longer be null.
     */
    public void setAmount(double price) {
        this.amount = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Validation getValidation() {
        return validation;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    /**
     * Non-static inner class, so each Validation is tied to its enclosing request; the field
     * initializer creates exactly one per request.
     */
    public class Validation implements Serializable {

        @SerializedName("token")
        @Expose
        private String token;

        @SerializedName("productId")
        @Expose
        private String productId;


        public String getProductId() {
            return productId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getToken() {
            return token;
        }
    }


    public String getContentId() {
        return contentId;
    }

    public String getStore() {
        return store;
    }

    public Double getAmount() {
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

    public String getReferrer() {
        return referrer;
    }

    public String getCampaignType() {
        return campaignType;
    }
}
