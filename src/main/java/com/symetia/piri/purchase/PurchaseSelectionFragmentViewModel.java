/*
 * Holds the state behind a purchase-option screen. setExtras reads the payment vendors JSON, the
 * content fields and the config subscriptions, decides which purchase options are visible, and
 * asks the shared billing client to load subscription and in-app product details. When those
 * details come back, setSubList and setSkuDetails match each SkuDetails by sku against the tier
 * ids stored by setExtras and publish prices through LiveData. The two free-purchase methods send
 * a request for the stored content id and report failures through errorMessage. setExtras must run
 * before either setter, because the matching depends on the tier ids it fills in.
 */
package com.symetia.piri.purchase;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;
import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.models.content.PaymentVendors;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.PurchasesRemote;
import com.symetia.piri.restAPI.requests.InAppPurchaseRequest;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.SingleLiveEvent;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseSelectionFragmentViewModel extends AndroidViewModel {
    private String contentId;
    private String title;
    private String city;
    private String contentTierId;
    private String promotionCode;
    private String iyfFreeCampaign;
    private String iyfFreeReferrer;
    private String iyfDiscountedCampaign;
    private String iyfDiscountedReferrer;

    /**
     * Price strings from SkuDetails.getPrice(): priceOfIyf for the discount vendor's tier,
     * priceOfSub and pricesStartingFromText for the first configured subscription tier, and
     * priceOfRegular for the paid in-app tier.
     */
    private MutableLiveData<String> priceOfIyf;
    private MutableLiveData<String> priceOfSub;
    private MutableLiveData<String> priceOfRegular;
    private MutableLiveData<String> pricesStartingFromText;
    private MutableLiveData<String> priceIyfText;


    /**
     * Android tier id of the paid in-app vendor; setSkuDetails matches against it to publish
     * priceOfRegular.
     */
    private String regularTierId;

    /**
     * Filled only through setters called from outside; no method in this class reads these lists.
     */
    private ArrayList<String> discountedSubTiers;
    private ArrayList<String> discountedSubTitles;
    private ArrayList<String> discountedSubSubTitles;

    /**
     * Holds the whole sku list when its first sku matches no regular subscription tier; setExtras
     * resets it to null before subscriptions are reloaded.
     */
    private MutableLiveData<List<SkuDetails>> discountedSubDetails;
    private SkuDetails iyfPriceDetails;
    /**
     * Tier id of the discount vendor; in setSkuDetails it is checked before regularTierId, so it
     * wins when a sku equals both.
     */
    private String iyfDiscountedTierId;
    private SkuDetails inAppPriceDetails;
    /**
     * Set only through setDiscountedPriceTier; a sku that equals it in setSkuDetails is published
     * through discountedPriceDetails.
     */
    private String discountedPriceTier;
    /**
     * Subscription price tiers in config order; the tier at index 0 supplies the starting-from
     * price in setSubList.
     */
    private ArrayList<String> regularSubTierIds;
    private MutableLiveData<SkuDetails> discountedPriceDetails;
    /**
     * Visibility flags hold View.VISIBLE or View.GONE; they start GONE and setExtras switches them
     * on per vendor.
     */
    private MutableLiveData<Integer> turkcellVisible;
    private MutableLiveData<Integer> maximumVisible;
    private MutableLiveData<Integer> inAppVisible;
    /**
     * Holds a string resource id, not the text itself.
     */
    private MutableLiveData<Integer> priceBuyText;
    private MutableLiveData<Integer> iyfDiscountVisible;
    private MutableLiveData<Integer> iyfFreeVisible;
    /**
     * errorMessage is passed to PurchasesRemote so that free-purchase failures reach the view.
     */
    private SingleLiveEvent<String> errorMessage;
    private SingleLiveEvent<Integer> promoCodeVisibility;

    /**
     * True only when a free vendor without a campaign type is found, and that same vendor also
     * ends the vendor scan in setExtras.
     */
    private boolean isFreeEnabled;
    /**
     * Starts empty rather than null; it is replaced by the full incoming list once any sku matches
     * a regular subscription tier.
     */
    private List<SkuDetails> regularSubDetails = new ArrayList<>();


    public List<PaymentVendors> getPaymentVendors() {
        return paymentVendors;
    }

    /**
     * Parsed from the arguments in setExtras and null until then; while it is null or empty,
     * setSkuDetails logs and returns.
     */
    private List<PaymentVendors> paymentVendors;

    public PurchaseSelectionFragmentViewModel(Application application) {
        super(application);
        discountedPriceDetails = new MutableLiveData<>();
        discountedSubDetails = new MutableLiveData<>();
        isFreeEnabled = false;
        priceOfIyf = new MutableLiveData<>();
        priceOfSub = new MutableLiveData<>();
        priceOfRegular = new MutableLiveData<>();
        turkcellVisible = new MutableLiveData<>();
        maximumVisible = new MutableLiveData<>();
        inAppVisible = new MutableLiveData<>();
        iyfDiscountVisible = new MutableLiveData<>();
        iyfFreeVisible = new MutableLiveData<>();
        priceBuyText = new MutableLiveData<>();
        priceIyfText = new MutableLiveData<>();
        errorMessage = new SingleLiveEvent<>();
        promoCodeVisibility = new SingleLiveEvent<>();
        // The promo code entry is shown by default and is hidden only for a free vendor that has
        // no campaign type.
        promoCodeVisibility.setValue(View.VISIBLE);
        pricesStartingFromText = new MutableLiveData<>();
        turkcellVisible.setValue(View.GONE);
        maximumVisible.setValue(View.GONE);
        inAppVisible.setValue(View.GONE);
        iyfDiscountVisible.setValue(View.GONE);
        iyfFreeVisible.setValue(View.GONE);

        // Default label; setExtras may switch it to the free label.
        priceBuyText.setValue(R.string.buy_this_tour);
    }

    public MutableLiveData<List<SkuDetails>> getDiscountedSubDetails() {
        return discountedSubDetails;
    }

    public MutableLiveData<String> getPricesStartingFromText() {
        return pricesStartingFromText;
    }

    public ArrayList<String> getDiscountedSubTiers() {
        return discountedSubTiers;
    }

    public ArrayList<String> getDiscountedSubTitles() {
        return discountedSubTitles;
    }

    public void setDiscountedSubTitles(ArrayList<String> discountedSubTitles) {
        this.discountedSubTitles = discountedSubTitles;
    }

    public ArrayList<String> getDiscountedSubSubTitles() {
        return discountedSubSubTitles;
    }

    public void setDiscountedSubSubTitles(ArrayList<String> discountedSubSubTitles) {
        this.discountedSubSubTitles = discountedSubSubTitles;
    }

    public String getIyfFreeCampaign() {
        return iyfFreeCampaign;
    }

    public String getIyfFreeReferrer() {
        return iyfFreeReferrer;
    }

    public MutableLiveData<String> getPriceIyfText() {
        return priceIyfText;
    }

    public SkuDetails getIyfPriceDetails() {
        return iyfPriceDetails;
    }

    public MutableLiveData<String> getPriceOfIyf() {
        return priceOfIyf;
    }

    public MutableLiveData<Integer> getIyfDiscountVisible() {
        return iyfDiscountVisible;
    }

    public MutableLiveData<Integer> getIyfFreeVisible() {
        return iyfFreeVisible;
    }

    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }

    public SingleLiveEvent<Integer> getPromoCodeVisibility() {
        return promoCodeVisibility;
    }

    public String getContentId() {
        return contentId;
    }


    public String getTitle() {
        return title;
    }


    public MutableLiveData<String> getPriceOfRegular() {
        return priceOfRegular;
    }

    public MutableLiveData<String> getPriceOfSub() {
        return priceOfSub;
    }

    public MutableLiveData<Integer> getMaximumVisible() {
        return maximumVisible;
    }

    public MutableLiveData<Integer> getTurkcellVisible() {
        return turkcellVisible;
    }

    public MutableLiveData<Integer> getInAppVisible() {
        return inAppVisible;
    }

    public MutableLiveData<SkuDetails> getDiscountedPriceDetails() {
        return discountedPriceDetails;
    }

    public String getContentTierId() {
        return contentTierId;
    }


    public String getCity() {
        return city;
    }


    public String getDiscountedPriceTier() {
        return discountedPriceTier;
    }

    public void setDiscountedPriceTier(String discountedPriceTier) {
        this.discountedPriceTier = discountedPriceTier;
    }

    public List<SkuDetails> getRegularSubDetails() {
        return regularSubDetails;
    }

    public void setPromotionCode(String code) {
        promotionCode = code;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setSubList(List<SkuDetails> skuDetailsList) {

        // A null or empty list leaves all state unchanged. So does a missing regularSubTierIds
        // list, which setExtras fills.
        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {

            if (regularSubTierIds == null || regularSubTierIds.isEmpty()) {
                return;
            }

            // isLanded is never reset, so only a leading unmatched sku sends the list to
            // discountedSubDetails; later unmatched skus are ignored. Example: with tiers [A, B],
            // skus [X, A] publish [X, A] as discounted and stop. Skus [B, A] set regularSubDetails
            // and take A's price, because A is at tier index 0.
            boolean isLanded = false;
            for (SkuDetails skuDetails : skuDetailsList) {
                for (int i = 0; i < regularSubTierIds.size(); i++) {
                    String tierId = regularSubTierIds.get(i);
                    if (!TextUtils.isEmpty(tierId) && tierId.equals(skuDetails.getSku())) {
                        isLanded = true;
                        this.regularSubDetails = skuDetailsList;
                        // Only the first configured tier sets the starting-from and subscription
                        // prices, whatever the order of the skus.
                        if (i == 0) {
                            pricesStartingFromText.setValue(skuDetails.getPrice());
                            priceOfSub.setValue(skuDetails.getPrice());
                        }
                    }
                }

                // The first sku matches no regular subscription tier
                if (!isLanded) {
                    discountedSubDetails.setValue(skuDetailsList);
                    break;
                }

            }

        }
    }

    public void setDiscountedSubTiers(ArrayList<String> discountedPriceTiers) {
        discountedSubTiers = discountedPriceTiers;
    }


    public void setSkuDetails(List<SkuDetails> skuDetailsList) {

        // Both lists are needed because every match below runs inside the vendor loop. A failure
        // is logged to Crashlytics without touching any LiveData.
        if (skuDetailsList == null || skuDetailsList.isEmpty() || paymentVendors == null || paymentVendors.isEmpty()) {
            Crashlytics.logException(new RuntimeException("Either sku details or payment vendors are broken"));
            return;
        }

        for (SkuDetails skuDetails : skuDetailsList) {

            for (PaymentVendors paymentVendor : paymentVendors) {

                // A sku counts only if some vendor lists it as its Android tier. The discount tier
                // is checked before the regular one, so a sku equal to both sets only the discount
                // price.
                if (paymentVendor.getAndroidTierId() != null && paymentVendor.getAndroidTierId().equals(skuDetails.getSku())) {
                    if (iyfDiscountedTierId != null && iyfDiscountedTierId.equals(skuDetails.getSku())) {
                        iyfPriceDetails = skuDetails;
                        priceOfIyf.setValue(skuDetails.getPrice());
                    } else if (regularTierId != null && regularTierId.equals(skuDetails.getSku())) {
                        inAppPriceDetails = skuDetails;
                        priceOfRegular.setValue(skuDetails.getPrice());
                    }
                }

                // Checked for every vendor, whether or not that vendor matched. The break leaves
                // the vendor loop once the sku is published, and the outer loop goes on with the
                // next sku.
                if (discountedPriceTier != null && discountedPriceTier.equals(skuDetails.getSku())) {
                    discountedPriceDetails.setValue(skuDetails);
                    break;
                }
            }

        }

    }

    public String getIyfDiscountedReferrer() {
        return iyfDiscountedReferrer;
    }

    public String getIyfDiscountedCampaign() {
        return iyfDiscountedCampaign;
    }

    public SkuDetails getInAppPriceDetails() {
        return inAppPriceDetails;
    }

    public boolean isFreeEnabled() {
        return isFreeEnabled;
    }

    public MutableLiveData<Integer> getPriceBuyText() {
        return priceBuyText;
    }

    public void setExtras(MainActivityViewModel sharedViewModel, ConfigResponse.Data data, Bundle arguments) {
        // Precondition: the arguments carry a JSON array of PaymentVendors under paymentVendors,
        // and each vendor has a non-null name and type, since the loop below calls equals on them.
        String paymentVendorsJson = arguments.getString("paymentVendors");
        paymentVendors = APIClient.getGson().fromJson(paymentVendorsJson, new TypeToken<List<PaymentVendors>>() {
        }.getType());


        contentId = arguments.getString("id");
        title = arguments.getString("title");
        city = arguments.getString("city");
        contentTierId = arguments.getString("tierId");

        // Collects the in-app product ids of the discount and paid vendors for one billing query.
        ArrayList<String> subQueryIds = new ArrayList<>();

        for (PaymentVendors paymentVendor : paymentVendors) {

            if (paymentVendor.getName().equals("piri") && paymentVendor.getType().equals("free")) {

                //Free campaign
                if (paymentVendor.getCampaignType() != null) {
                    // With a campaign type, the free option appears as its own choice and the scan
                    // continues; the stored campaign and referrer feed getContentFreeIyf.
                    iyfFreeVisible.setValue(View.VISIBLE);
                    iyfFreeCampaign = paymentVendor.getCampaignType();
                    iyfFreeReferrer = paymentVendor.getReferrer();
                } else {
                    // Without a campaign type, the content becomes free: the label changes and the
                    // promo code is hidden. The break skips every later vendor, so their tiers are
                    // not queried and their options stay hidden.
                    inAppVisible.setValue(View.VISIBLE);
                    promoCodeVisibility.setValue(View.GONE);
                    priceBuyText.setValue(R.string.get_it_free);
                    isFreeEnabled = true;
                    break;
                }
            } else if (paymentVendor.getName().equals("piri") && paymentVendor.getType().equals("discount")) {
                // Stored for setSkuDetails, and its id also joins the in-app query below.
                iyfDiscountedTierId = paymentVendor.getAndroidTierId();
                iyfDiscountedCampaign = paymentVendor.getCampaignType();
                iyfDiscountedReferrer = paymentVendor.getReferrer();
                iyfDiscountVisible.setValue(View.VISIBLE);
                subQueryIds.add(paymentVendor.getAndroidTierId());
            } else if (paymentVendor.getName().equals("inapp") && paymentVendor.getType().equals("paid")) {
                // Sets the regularTierId that setSkuDetails uses to publish priceOfRegular.
                regularTierId = paymentVendor.getAndroidTierId();
                inAppVisible.setValue(View.VISIBLE);
                priceBuyText.setValue(R.string.buy_this_tour);
                subQueryIds.add(paymentVendor.getAndroidTierId());

            } else if (paymentVendor.getName().equals("turkcell")) {
                turkcellVisible.setValue(View.VISIBLE);
            } else if (paymentVendor.getName().equals("isbank")) {
                maximumVisible.setValue(View.VISIBLE);
            }


        }

        // iyfQueryIds and regularSubTierIds receive the same tiers in the same order; the second
        // list is kept for matching in setSubList.
        ArrayList<String> iyfQueryIds = new ArrayList<>();

        regularSubTierIds = new ArrayList<>();
        for (ConfigResponse.AndroidSubscriptions androidSubscriptions : data.getSubscription().getSubscriptions()) {
            iyfQueryIds.add(androidSubscriptions.getPriceTier());
            regularSubTierIds.add(androidSubscriptions.getPriceTier());
        }

        // Cleared first so that no discounted list from an earlier call remains before the new
        // subscription load.
        discountedSubDetails.setValue(null);
        sharedViewModel.getBillingClient().setLoadSubs(iyfQueryIds);

        // The in-app query runs only when a discount or paid vendor added an id. Subscriptions are
        // always requested, even with an empty list.
        if (subQueryIds.size() > 0) {
            sharedViewModel.getBillingClient().setLoadInApp(subQueryIds);
        }


        // Logs the purchase-types screen event, with the content tier id, to three event vendors.
        HashMap<String, Object> map = new HashMap<>();
        map.put("tierId", contentTierId);
        List<EventHandler.Vendor> list = new ArrayList<>();
        list.add(EventHandler.Vendor.FIREBASE);
        list.add(EventHandler.Vendor.AMPLITUDE);
        list.add(EventHandler.Vendor.NETMERA);
        EventHandler.getInstance().logEvents(list, EventConstants.SHOW_CONTENT_PURCHASE_TYPES, map);

    }

    public void getContentFree(MainActivityViewModel sharedViewModel) {
        InAppPurchaseRequest inAppPurchaseRequest = new InAppPurchaseRequest();
        inAppPurchaseRequest.setContentId(contentId);
        // The store is set to null for a free purchase, and errorMessage is handed to the remote
        // for its error reporting.
        inAppPurchaseRequest.setStore(null);
        new PurchasesRemote().freePurchase(sharedViewModel, errorMessage, inAppPurchaseRequest);
    }

    /**
     * Sends the same request plus the campaign type and referrer stored from a free vendor that
     * had a campaign; both are null if setExtras found none.
     */
    public void getContentFreeIyf(MainActivityViewModel sharedViewModel) {
        InAppPurchaseRequest inAppPurchaseRequest = new InAppPurchaseRequest();
        inAppPurchaseRequest.setContentId(contentId);
        inAppPurchaseRequest.setReferrer(iyfFreeReferrer);
        inAppPurchaseRequest.setCampaignType(iyfFreeCampaign);
        inAppPurchaseRequest.setStore(null);
        new PurchasesRemote().freePurchase(sharedViewModel, errorMessage, inAppPurchaseRequest);
    }
}
