// Part of the Google Play Billing stand-in (see BillingClient): the older billing API's connection
// listener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
