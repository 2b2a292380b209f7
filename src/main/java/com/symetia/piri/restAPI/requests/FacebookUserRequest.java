/*
 * Request body for signing in with a social account token, with email, account ID, campaign data,
 * the stored language preference and the stored user ID. The two stored values come from field
 * initializers, so they are read when the object is constructed and later preference changes don't
 * reach an existing instance.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import java.util.Locale;

public class FacebookUserRequest {

    @SerializedName("token")
    @Expose
    private String facebookAccessToken;

    @SerializedName("referrer")
    @Expose
    private String referrer;

    @SerializedName("campaignToken")
    @Expose
    private String campaignToken;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("facebookId")
    @Expose
    private String facebookId;

    @SerializedName("contentLanguagePreference")
    @Expose
    private String languagePreferences = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE,Locale.getDefault().getLanguage());

    /**
     * Read with no fallback argument, so whatever loadString returns for a missing key becomes
     * userId.
     */
    @Expose
    @SerializedName("userId")
    private String userId = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID);

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookAccessToken(String facebookAccessToken) {
        this.facebookAccessToken = facebookAccessToken;
    }

    /**
     * Keeps campaignToken and referrer in step: null or "" clears both, and any other value sets
     * referrer to "campaign"; for example, "abc" gives campaignToken "abc" and referrer
     * "campaign".
     */
    public void setCampaignToken(String campaignToken) {
        if ((campaignToken == null) || (campaignToken.length() == 0)) {
            this.campaignToken = null;
            referrer = null;
        } else {
            this.campaignToken = campaignToken;
            referrer = "campaign";
        }
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }
}
