// Part of the Google Play Billing stand-in (see BillingClient): the older billing API's SKU
// details listener.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
