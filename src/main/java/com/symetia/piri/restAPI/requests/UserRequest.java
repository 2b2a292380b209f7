/*
 * Request body for account data: email, password, names, birth date, language, agreement version,
 * subscribe status, vendor list, campaign data and the stored content language preference. The
 * language and the language preference come from field initializers, so an instance keeps the
 * values that were current when it was built.
 */
package com.symetia.piri.restAPI.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.symetia.piri.PiriApp;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import java.util.ArrayList;
import java.util.Locale;

public class UserRequest {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("campaignToken")
    @Expose
    private String campaignToken;

    @SerializedName("referrer")
    @Expose
    private String referrer;

    @SerializedName("firstname")
    @Expose
    private String firstName;

    @SerializedName("lastname")
    @Expose
    private String lastName;

    @SerializedName("birthdate")
    @Expose
    private String birthDate;

    /**
     * The initial value comes from PiriApp at construction, and setLanguage can override it.
     */
    @SerializedName("language")
    @Expose
    private String language = PiriApp.getInstance().getLocale();

    @SerializedName("agreementVersion")
    @Expose
    private String agreementVersion;

    /**
     * Boxed Boolean, so it stays null until setSubscribeStatus is called.
     */
    @Expose
    @SerializedName("subscribeStatus")
    private Boolean subscribeStatus;

    /**
     * Stays null until setVendors is called, and the list is then kept by reference, not copied.
     */
    @Expose
    @SerializedName("vendors")
    private ArrayList<String> vendors = null;

    /**
     * Read in TEMPORARY mode, with the device's default language code passed as the fallback
     * argument.
     */
    @Expose
    @SerializedName("contentLanguagePreference")
    private String languagePreferences = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE,Locale.getDefault().getLanguage());


    public void setEmail(final String email) {
        this.email = email;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setAgreementVersion(String agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    /**
     * Null or an empty string clears both campaignToken and referrer; any other value, for example
     * "abc", is stored and sets referrer to "campaign".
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

    public void setSubscribeStatus(boolean subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public void setVendors(ArrayList<String> vendors) {
        this.vendors = vendors;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

}
