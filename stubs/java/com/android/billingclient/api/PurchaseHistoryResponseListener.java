// Part of the Google Play Billing stand-in (see BillingClient): the older billing API's purchase
// history listener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchasesList);
}
