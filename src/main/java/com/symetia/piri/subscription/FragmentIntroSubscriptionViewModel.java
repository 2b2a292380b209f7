package com.symetia.piri.subscription;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.SkuDetails;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.restAPI.responses.ConfigResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscription offer state: the regular SKUs from the config's price tiers, and the discounted
 * ones a promo code loads.
 */
public class FragmentIntroSubscriptionViewModel extends ViewModel {

    private String promotionCode;
    private ArrayList<String> regularSubTierIds;
    private ArrayList<String> discountedSubTiers;
    private ArrayList<String> discountedSubTitles;
    private ArrayList<String> discountedSubSubTitles;
    private List<SkuDetails> regularSubDetails = new ArrayList<>();
    private MutableLiveData<List<SkuDetails>> discountedSubDetails = new MutableLiveData<>();

    /**
     * Queries the config's subscription tiers. data.getSubscription() must be non-null.
     */
    public void setup(ConfigResponse.Data data, MainActivityViewModel activityViewModel) {
        regularSubTierIds = new ArrayList<>();
        for (ConfigResponse.AndroidSubscriptions androidSubscriptions : data.getSubscription().getSubscriptions())
            regularSubTierIds.add(androidSubscriptions.getPriceTier());
        discountedSubDetails.setValue(null);
        activityViewModel.getBillingClient().setLoadSubs(regularSubTierIds);
    }

    /**
     * A list whose first SKU is a regular tier becomes regularSubDetails; any other list is a
     * discounted one and is published.
     */
    public void setSubList(List<SkuDetails> skuDetailsList) {
        String sku = skuDetailsList.get(0).getSku();
        for (String tierId : regularSubTierIds) {
            if (tierId.equals(sku)) {
                regularSubDetails = skuDetailsList;
                return;
            }
        }
        discountedSubDetails.setValue(skuDetailsList);
    }

    public List<SkuDetails> getRegularSubDetails() {
        return regularSubDetails;
    }

    public MutableLiveData<List<SkuDetails>> getDiscountedSubDetails() {
        return discountedSubDetails;
    }

    /**
     * This screen offers no single content, so there is no title to pass on.
     */
    public String getTitle() {
        return null;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public ArrayList<String> getDiscountedSubTiers() {
        return discountedSubTiers;
    }

    public void setDiscountedSubTiers(ArrayList<String> discountedSubTiers) {
        this.discountedSubTiers = discountedSubTiers;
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
}
