// Stand-in for Google Play Billing's BillingClient (com.android.billingclient), in the older API the
// app calls (int response codes, BillingResponse, consumeAsync(String, ...), Purchase.getSku()),
// which the served billing versions (4.0.0 and up) no longer have. It plays a store that nobody
// pays: it connects at once, answers SKU details only for the SKUs a test added, and ends every
// billing flow as cancelled by the user, so no purchase is reported. Only a test's own call,
// approveNextPurchaseForTests(), lets the next billing flow go through; the purchase is then
// reported to the PurchasesUpdatedListener and kept in the history as the store would.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponse {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    // The store's state, shared by every client of the process as the store is shared by the apps.
    private static final List<SkuDetails> skuDetailsList = new ArrayList<>();
    private static final List<Purchase> history = new ArrayList<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean approveNextPurchase;
    // Numbers the purchases of the whole run, also across resetForTests: a token is never made twice.
    private static int purchasesMade;

    private final String packageName;
    private final PurchasesUpdatedListener listener;
    // Answers come on the main thread, after the call returns, as the store's do.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.packageName = context.getPackageName();
        this.listener = listener;
    }

    /**
     * For tests: the store then knows this product and answers it to SKU detail queries.
     */
    public static void addSkuDetailsForTests(SkuDetails skuDetails) {
        skuDetailsList.add(skuDetails);
    }

    /**
     * For tests: the next billing flow ends as paid instead of cancelled.
     */
    public static void approveNextPurchaseForTests() {
        approveNextPurchase = true;
    }

    /**
     * For tests: forgets products, purchases and a pending approval.
     */
    public static void resetForTests() {
        skuDetailsList.clear();
        history.clear();
        owned.clear();
        approveNextPurchase = false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            handler.post(() -> responseListener.onSkuDetailsResponse(BillingResponse.SERVICE_DISCONNECTED, null));
            return;
        }
        List<SkuDetails> result = new ArrayList<>();
        for (SkuDetails skuDetails : skuDetailsList) {
            if (params.getSkusList().contains(skuDetails.getSku()) && skuDetails.getType().equals(params.getSkuType())) {
                result.add(skuDetails);
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(BillingResponse.OK, result));
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        SkuDetails skuDetails = params.getSkuDetails();
        if (!approveNextPurchase) {
            handler.post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
            return BillingResponse.OK;
        }
        approveNextPurchase = false;
        for (Purchase purchase : owned) {
            if (purchase.getSku().equals(skuDetails.getSku())) {
                handler.post(() -> listener.onPurchasesUpdated(BillingResponse.ITEM_ALREADY_OWNED, null));
                return BillingResponse.OK;
            }
        }
        Purchase purchase;
        try {
            int number = ++purchasesMade;
            purchase = new Purchase(new JSONObject()
                    .put("orderId", "stub-order-" + number)
                    .put("packageName", packageName)
                    .put("productId", skuDetails.getSku())
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "stub-purchase-token-" + number)
                    .toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        purchase.skuType = skuDetails.getType();
        history.add(purchase);
        owned.add(purchase);
        handler.post(() -> listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(purchase)));
        return BillingResponse.OK;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        Purchase consumed = null;
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken) && SkuType.INAPP.equals(purchase.skuType)) {
                consumed = purchase;
            }
        }
        int responseCode = consumed != null && owned.remove(consumed) ? BillingResponse.OK : BillingResponse.ITEM_NOT_OWNED;
        handler.post(() -> consumeListener.onConsumeResponse(responseCode, purchaseToken));
    }

    /**
     * Every purchase of the type ever made, consumed or not.
     */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        List<Purchase> result = ofType(history, skuType);
        handler.post(() -> historyListener.onPurchaseHistoryResponse(BillingResponse.OK, result));
    }

    /**
     * The purchases of the type still owned: subscriptions and unconsumed products.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponse.OK, ofType(owned, skuType));
    }

    private static List<Purchase> ofType(List<Purchase> purchases, String skuType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (skuType.equals(purchase.skuType)) {
                result.add(purchase);
            }
        }
        return result;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
