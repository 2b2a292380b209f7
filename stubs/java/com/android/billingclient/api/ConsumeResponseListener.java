// Part of the Google Play Billing stand-in (see BillingClient): the older billing API's consume
// listener.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
