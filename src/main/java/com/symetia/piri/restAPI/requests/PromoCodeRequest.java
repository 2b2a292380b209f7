/*
 * Request body submitting a promotion code, optionally tied to a content item.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeRequest {

    @SerializedName("promocode")
    @Expose
    private String promoCode;

    @SerializedName("contentId")
    @Expose
    private String contentId;

    public PromoCodeRequest(String promoCode,String contentId) {
        this.promoCode = promoCode;
        this.contentId = contentId;
    }

    /**
     * Leaves contentId null, for requests that aren't tied to a content item.
     */
    public PromoCodeRequest(String promoCode) {
        this.promoCode = promoCode;
    }
}
