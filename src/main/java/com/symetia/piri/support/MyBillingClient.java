/*
 * Wraps the billing library for one activity: it connects when constructed, loads product details
 * into LiveData, launches purchase flows and reports finished purchases to the backend through
 * PurchasesRemote. Each start method keeps its bundle and result callback in fields and saves the
 * pending request to a file before launching, because the result arrives later in
 * onPurchasesUpdated, which rebuilds the request from that same bundle. Once the connection is set
 * up, onBillingSetupFinished reads the saved files and queries purchase history, so a purchase
 * whose report did not complete can be resubmitted. It also retries consuming tokens kept in
 * temporary preferences. In this class the view model's loading flag is raised when a flow starts
 * and lowered only for the listed failure codes.
 */
package com.symetia.piri.support;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.PurchasesRemote;
import com.symetia.piri.restAPI.requests.InAppPurchaseRequest;
import com.symetia.piri.restAPI.requests.SubscriptionRequest;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBillingClient implements PurchasesUpdatedListener, BillingClientStateListener, PurchaseHistoryResponseListener,
        ConsumeResponseListener {

    /**
     * Built once in startBillingConnection with the application context and this object as
     * purchase listener, so the client itself does not hold the activity.
     */
    private BillingClient billingClient;
    /**
     * Held weakly so this object does not keep the activity alive; get() is called when launching
     * a flow, so the activity must still exist at that point.
     */
    private WeakReference<MainActivity> mainActivity;
    private MainActivityViewModel activityViewModel;

    /**
     * Set by the product detail queries; their response code is ignored, so observers receive
     * whatever list the library passed, whatever the outcome.
     */
    private MutableLiveData<List<SkuDetails>> inAppSkuList = new MutableLiveData<>();
    private MutableLiveData<List<SkuDetails>> subSkuList = new MutableLiveData<>();

    /**
     * Only the callbacks from the most recent start call are kept; PurchasesRemote receives them
     * when that flow's purchase update arrives.
     */
    private BillingClientSubscriptionResults billingClientSubscriptionResults;
    private BillingClientInAppPurchaseResults billingClientInAppPurchaseResults;
    /**
     * Bundle from the most recent start call; onPurchasesUpdated reads billingType, sku_detail,
     * email, promotionCode, contentId, campaignType and referrer from it, so it has to describe
     * the flow whose result arrives next.
     */
    private Bundle bundle;

    /**
     * The activity must be alive here, since its view model is fetched from it; the connection
     * starts at once, so onBillingSetupFinished can run soon after.
     */
    public MyBillingClient(WeakReference<MainActivity> mainActivity) {
        this.mainActivity = mainActivity;
        activityViewModel = ViewModelProviders.of(mainActivity.get()).get(MainActivityViewModel.class);
        startBillingConnection();
    }

    public MutableLiveData<List<SkuDetails>> getInAppSkuList() {
        return inAppSkuList;
    }

    public MutableLiveData<List<SkuDetails>> getSubSkuList() {
        return subSkuList;
    }

    /**
     * Starts an asynchronous query; the result is delivered through getSubSkuList, not returned.
     */
    public void setLoadSubs(ArrayList<String> list) {
        getSubscriptionSkus(list);
    }

    public void setLoadInApp(ArrayList<String> list) {
        getInAppSkus(list);
    }

    /**
     * Expects sku_detail to hold a SkuDetails serialized with the app's Gson; the same JSON builds
     * both the flow parameters and the saved request. Prices are stored in units: 4990000 micros
     * divided by 1000000 gives 4.99.
     */
    public void startSubscription(Bundle bundle, BillingClientSubscriptionResults billingClientSubscriptionResults) {
        this.bundle = bundle;
        this.billingClientSubscriptionResults = billingClientSubscriptionResults;
        activityViewModel.getShowLoading().setValue(true);
        SkuDetails skuDetails = APIClient.getGson().fromJson(bundle.getString("sku_detail"), SkuDetails.class);
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
        subscriptionRequest.getValidation().setSubscriptionId(skuDetails.getSku());
        subscriptionRequest.setCurrency(skuDetails.getPriceCurrencyCode());
        subscriptionRequest.setAmount(skuDetails.getPriceAmountMicros() / 1000000d);
        subscriptionRequest.setEmail(bundle.getString("email"));
        subscriptionRequest.setPromotionCode(bundle.getString("promotionCode"));
        // Saved before launching so that onBillingSetupFinished on a later connection can match
        // this SKU in purchase history and resubmit it with the purchase token.
        SerializableManager.saveSerializable(subscriptionRequest, "subscription.json");

        // A failure while logging analytics is sent to Crashlytics and does not stop the billing
        // flow below.
        try {
            HashMap<String, String> eventParams = new HashMap<>();
            eventParams.put("state", "billing_launched");

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);

            EventHandler.getInstance().logEvents(vendors, EventConstants.PROCESS_SUBSCRIPTION, eventParams);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        // The outcome arrives asynchronously in onPurchasesUpdated rather than as a return value.
        billingClient.launchBillingFlow(mainActivity.get(), flowParams);
    }

    /**
     * Same pattern as startSubscription for one-time products; it also records contentId and the
     * SKU, which onPurchaseHistoryResponse matches purchases against.
     */
    public void startInAppPurchase(Bundle bundle, BillingClientInAppPurchaseResults billingClientInAppPurchaseResults) {
        this.bundle = bundle;
        this.billingClientInAppPurchaseResults = billingClientInAppPurchaseResults;
        activityViewModel.getShowLoading().setValue(true);
        SkuDetails skuDetails = APIClient.getGson().fromJson(bundle.getString("sku_detail"), SkuDetails.class);
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        InAppPurchaseRequest inAppPurchaseRequest = new InAppPurchaseRequest();
        inAppPurchaseRequest.getValidation().setProductId(skuDetails.getSku());
        inAppPurchaseRequest.setContentId(bundle.getString("contentId"));
        inAppPurchaseRequest.setCurrency(skuDetails.getPriceCurrencyCode());
        inAppPurchaseRequest.setAmount(skuDetails.getPriceAmountMicros() / 1000000d);
        inAppPurchaseRequest.setEmail(bundle.getString("email"));
        inAppPurchaseRequest.setSku(skuDetails.getSku());
        // A promotion code wins: campaignType and referrer are recorded only when no promotionCode
        // is present, the same order onPurchasesUpdated uses.
        if (bundle.getString("promotionCode") != null)
            inAppPurchaseRequest.setPromotionCode(bundle.getString("promotionCode"));
        else if (bundle.getString("campaignType") != null) {
            inAppPurchaseRequest.setCampaignType(bundle.getString("campaignType"));
            inAppPurchaseRequest.setReferrer(bundle.getString("referrer"));
        }
        SerializableManager.saveSerializable(inAppPurchaseRequest, "in_app_purchase.json");

        billingClient.launchBillingFlow(mainActivity.get(), flowParams);
    }

    /**
     * The result comes back in onConsumeResponse, which keeps the stored list of tokens awaiting
     * consumption in step.
     */
    public void consume(String purchaseToken) {
        billingClient.consumeAsync(purchaseToken, this);
    }

    @Override
    public void onConsumeResponse(int responseCode, String purchaseToken) {
        if (responseCode == BillingClient.BillingResponse.OK) {
            ArrayList<String> list = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.NOT_CONSUMED_TOKENS), new TypeToken<ArrayList<String>>() {
            }.getType());
            if (list != null) {
                list.remove(purchaseToken);
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.NOT_CONSUMED_TOKENS, APIClient.getGson().toJson(list));
            }
        } else {
            ArrayList<String> list = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.NOT_CONSUMED_TOKENS), new TypeToken<ArrayList<String>>() {
            }.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
            if (!list.contains(purchaseToken)) {
                list.add(purchaseToken);
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.NOT_CONSUMED_TOKENS, APIClient.getGson().toJson(list));
            }
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Every purchase in the update is reported, and the bundle's billingType picks the
        // endpoint: equal to the library's INAPP type means a product purchase, any other value is
        // handled as a subscription.
        if (responseCode == BillingClient.BillingResponse.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                if (bundle.getString("billingType").equals(BillingClient.SkuType.INAPP)) {
                    InAppPurchaseRequest inAppPurchaseRequest = new InAppPurchaseRequest();
                    inAppPurchaseRequest.getValidation().setProductId(purchase.getSku());
                    inAppPurchaseRequest.setContentId(bundle.getString("contentId"));
                    // The token comes from the purchase, while price, currency and email come from
                    // the bundle's sku_detail and extras.
                    inAppPurchaseRequest.getValidation().setToken(purchase.getPurchaseToken());

                    if (bundle != null && bundle.getString("sku_detail") != null) {
                        SkuDetails skuDetails = APIClient.getGson().fromJson(bundle.getString("sku_detail"), SkuDetails.class);

                        inAppPurchaseRequest.setCurrency(skuDetails.getPriceCurrencyCode());
                        inAppPurchaseRequest.setAmount(skuDetails.getPriceAmountMicros() / 1000000d);
                        inAppPurchaseRequest.setEmail(bundle.getString("email"));
                        // A promotion code or a campaign type both go to the promo-code endpoint;
                        // only a bundle with neither uses the plain in-app call.
                        if (bundle.getString("promotionCode") != null) {
                            inAppPurchaseRequest.setPromotionCode(bundle.getString("promotionCode"));
                            new PurchasesRemote().inAppPurchaseWithPromoCode(billingClientInAppPurchaseResults, activityViewModel, inAppPurchaseRequest);
                        } else if (bundle.getString("campaignType") != null) {
                            inAppPurchaseRequest.setCampaignType(bundle.getString("campaignType"));
                            inAppPurchaseRequest.setReferrer(bundle.getString("referrer"));
                            new PurchasesRemote().inAppPurchaseWithPromoCode(billingClientInAppPurchaseResults, activityViewModel, inAppPurchaseRequest);
                        } else {
                            new PurchasesRemote().inAppPurchase(billingClientInAppPurchaseResults, activityViewModel, inAppPurchaseRequest);
                        }
                    } else {
                        // Without sku_detail the purchase is not reported and a generic popup
                        // message is shown instead.
                        activityViewModel.getPopupErrorMessage().setValue("An error occurred");
                    }
                } else {
                    SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
                    subscriptionRequest.getValidation().setSubscriptionId(purchase.getSku());
                    subscriptionRequest.getValidation().setToken(purchase.getPurchaseToken());

                    if (bundle != null && bundle.getString("sku_detail") != null) {
                        SkuDetails skuDetails = APIClient.getGson().fromJson(bundle.getString("sku_detail"), SkuDetails.class);

                        subscriptionRequest.setCurrency(skuDetails.getPriceCurrencyCode());
                        subscriptionRequest.setAmount(skuDetails.getPriceAmountMicros() / 1000000d);
                        subscriptionRequest.setEmail(bundle.getString("email"));
                        subscriptionRequest.setPromotionCode(bundle.getString("promotionCode"));
                        new PurchasesRemote().subscribe(billingClientSubscriptionResults, activityViewModel, subscriptionRequest);
                    } else {
                        activityViewModel.getPopupErrorMessage().setValue("An error occurred");
                    }
                }
            }
        } else if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
            activityViewModel.getShowLoading().setValue(false);
        } else if (responseCode == BillingClient.BillingResponse.ITEM_UNAVAILABLE) {
            activityViewModel.getShowLoading().setValue(false);
        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            activityViewModel.getShowLoading().setValue(false);
        } else if (responseCode == BillingClient.BillingResponse.ITEM_NOT_OWNED) {
            activityViewModel.getShowLoading().setValue(false);
        }
    }

    @Override
    public void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK) {
            if (purchases != null && purchases.size() > 0) {

                InAppPurchaseRequest inAppPurchaseRequest = SerializableManager.readSerializable("in_app_purchase.json");
                SubscriptionRequest subscriptionRequest = SerializableManager.readSerializable("subscription.json");

                // Both saved requests are compared with every purchase, whichever type was
                // queried; an in-app match is sent once and ends the loop, while subscription
                // matches do not break, so each matching subscription purchase is sent.
                for (Purchase purchase : purchases) {

                    if (inAppPurchaseRequest != null && purchase.getSku().equals(inAppPurchaseRequest.getSku())) {
                        inAppPurchaseRequest.getValidation().setToken(purchase.getPurchaseToken());

                        // The endpoint follows the saved request: a non-empty promotion code or
                        // campaign type uses the promo-code call, otherwise the plain in-app call.
                        if (!TextUtils.isEmpty(inAppPurchaseRequest.getPromotionCode())) {
                            new PurchasesRemote().inAppPurchaseWithPromoCode(null, activityViewModel, inAppPurchaseRequest);
                        } else if (!TextUtils.isEmpty(inAppPurchaseRequest.getCampaignType())) {
                            new PurchasesRemote().inAppPurchaseWithPromoCode(null, activityViewModel, inAppPurchaseRequest);
                        } else {
                            new PurchasesRemote().inAppPurchase(null, activityViewModel, inAppPurchaseRequest);
                        }

                        break;
                    } else if (subscriptionRequest != null && purchase.getSku().equals(subscriptionRequest.getValidation().getSubscriptionId())) {
                        subscriptionRequest.getValidation().setSubscriptionId(purchase.getSku());
                        subscriptionRequest.getValidation().setToken(purchase.getPurchaseToken());
                        new PurchasesRemote().subscribe(null, activityViewModel, subscriptionRequest);
                    }

                }
            }
        } else if (responseCode == BillingClient.BillingResponse.SERVICE_DISCONNECTED) {
            // On a disconnected response it queries current subscription purchases synchronously
            // and only logs each one; nothing is resubmitted.
            Purchase.PurchasesResult purchaseResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
            if (purchaseResult.getPurchasesList() != null && purchaseResult.getPurchasesList().size() > 0) {
                for (Purchase purchase : purchaseResult.getPurchasesList()) {
                    Log.d("purchase", purchase.toString());
                }
            }
        }
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        if (responseCode == BillingClient.BillingResponse.OK) {

            InAppPurchaseRequest inAppPurchaseRequest = SerializableManager.readSerializable("in_app_purchase.json");
            SubscriptionRequest subscriptionRequest = SerializableManager.readSerializable("subscription.json");

            if (subscriptionRequest != null)
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, this);

            if (inAppPurchaseRequest != null)
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, this);

            ArrayList<String> list = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.NOT_CONSUMED_TOKENS), new TypeToken<ArrayList<String>>() {
            }.getType());
            if (list != null && !list.isEmpty()) {
                // Each consume is asynchronous, and onConsumeResponse rewrites the stored list
                // later rather than this copy, so the loop is not disturbed.
                for (String token : list) {
                    consume(token);
                }
            }

        } else if (responseCode == BillingClient.BillingResponse.SERVICE_DISCONNECTED) {
            Crashlytics.logException(new RuntimeException("BillingClient.BillingResponse.SERVICE_DISCONNECTED"));
        } else if (responseCode == BillingClient.BillingResponse.BILLING_UNAVAILABLE) {
            Crashlytics.logException(new RuntimeException("BillingClient.BillingResponse.BILLING_UNAVAILABLE"));
        } else if (responseCode == BillingClient.BillingResponse.DEVELOPER_ERROR) {
            Crashlytics.logException(new RuntimeException("BillingClient.BillingResponse.DEVELOPER_ERROR"));
        } else if (responseCode == BillingClient.BillingResponse.ERROR) {
            Crashlytics.logException(new RuntimeException("BillingClient.BillingResponse.ERROR"));
        } else if (responseCode == BillingClient.BillingResponse.FEATURE_NOT_SUPPORTED) {
            Crashlytics.logException(new RuntimeException("BillingClient.BillingResponse.FEATURE_NOT_SUPPORTED"));
        } else if (responseCode == BillingClient.BillingResponse.SERVICE_UNAVAILABLE) {
            Crashlytics.logException(new RuntimeException("BillingClient.BillingResponse.SERVICE_UNAVAILABLE"));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        new Handler().postDelayed(() -> {
            billingClient.startConnection(MyBillingClient.this);
        }, 15000);
    }

    /**
     * The client is built only once, and startConnection is skipped when it already reports ready.
     */
    private void startBillingConnection() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(PiriApp.getInstance().getApplicationContext()).setListener(this).build();
        }
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    /**
     * Requests subscription details for the given SKU IDs; the answer replaces subSkuList's value.
     */
    private void getSubscriptionSkus(ArrayList<String> skuList) {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                (responseCode, skuDetailsList) -> subSkuList.setValue(skuDetailsList));
    }

    /**
     * Same as getSubscriptionSkus but for one-time products, feeding inAppSkuList.
     */
    private void getInAppSkus(ArrayList<String> skuList) {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                (responseCode, skuDetailsList) -> inAppSkuList.setValue(skuDetailsList));
    }

    /**
     * Result callback for subscription flows, handed to PurchasesRemote.subscribe; it is null when
     * a purchase is resubmitted from history.
     */
    public interface BillingClientSubscriptionResults {
        void onSuccess();
        void onError(String error);
    }

    /**
     * Result callback for one-time purchases, passed to PurchasesRemote's in-app calls and null
     * when resubmitting from history.
     */
    public interface BillingClientInAppPurchaseResults {
        void onSuccess(String tokenStr);
        void onError(String error);
    }
}
