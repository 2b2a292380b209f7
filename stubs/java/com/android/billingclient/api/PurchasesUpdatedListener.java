// Part of the Google Play Billing stand-in (see BillingClient): the older billing API's listener
// for the result of a billing flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
