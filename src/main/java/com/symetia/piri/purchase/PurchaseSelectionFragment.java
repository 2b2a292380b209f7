/*
 * Full-screen dialog listing the ways to get access to a piece of content: regular or free in-app
 * purchase, subscription, promo code, and the SMS and card flows. Once the activity's config
 * arrives, it seeds the view model from the arguments, clears the billing client's SKU lists and
 * observes them. The view model in turn feeds the discounted-price, discounted-subscription and
 * free-purchase result LiveData observed here. Each action logs an analytics event and then opens
 * a child dialog targeted back here with request 1000. Results 111 and 222 carry promo tiers that
 * start new SKU loads, while RESULT_OK closes this dialog and passes success to its own target.
 */
package com.symetia.piri.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentPurchaseSelectionBinding;
import com.symetia.piri.dialogs.PromoCodeDialog;
import com.symetia.piri.dialogs.SubscriptionSelectionDialog;
import com.symetia.piri.models.content.PaymentVendors;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.subscription.FragmentSubsciptionPager;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseSelectionFragment extends DialogFragment {

    FragmentPurchaseSelectionBinding binding;
    PurchaseSelectionFragmentViewModel viewModel;
    /**
     * Activity-scoped and so shared beyond this dialog: it supplies the config, the billing
     * client, and the loading, toast and popup-error LiveData used below.
     */
    MainActivityViewModel activityViewModel;

    /**
     * Every value travels as a string in the arguments Bundle. paymentVendors is serialized to
     * JSON with the shared Gson instance so the list fits, and from is stored as the FragmentList
     * entry's class name.
     */
    public static PurchaseSelectionFragment newInstance(String tierId, String id, String title,
                                                        FragmentList from,
                                                        List<PaymentVendors> paymentVendors,
                                                        String city) {
        Bundle args = new Bundle();
        args.putString("tierId", tierId);
        args.putString("from", from.getClassName());
        args.putString("id", id);
        args.putString("title", title);
        args.putString("paymentVendors", APIClient.getGson().toJson(paymentVendors));
        args.putString("city", city);
        PurchaseSelectionFragment fragment = new PurchaseSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only MainActivity exposes the dark-theme flag. Under any other host no style is set and
        // the mismatch is only logged.
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme())
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogThemeNight);
            else
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogTheme);
        } else {
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPurchaseSelectionBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(PurchaseSelectionFragment.this).get(PurchaseSelectionFragmentViewModel.class);
        // Everything that depends on the remote config waits for a non-null value. Because the
        // observer runs again for each new config, the view model is reseeded from the arguments
        // each time.
        activityViewModel.getConfig().observe(getViewLifecycleOwner(), configResponse -> {
            if (configResponse != null) {
                viewModel.setExtras(activityViewModel, configResponse, getArguments());
                // LiveData hands its current value to a new observer at once. Emptying the lists
                // in place first keeps entries from an earlier load from reaching setSkuDetails
                // and setSubList as this screen's prices. The null checks cover lists that were
                // never loaded.
                if (activityViewModel.getBillingClient().getInAppSkuList().getValue() != null)
                    activityViewModel.getBillingClient().getInAppSkuList().getValue().clear();
                if (activityViewModel.getBillingClient().getSubSkuList().getValue() != null)
                    activityViewModel.getBillingClient().getSubSkuList().getValue().clear();
                activityViewModel.getBillingClient().getInAppSkuList().observe(getViewLifecycleOwner(), viewModel::setSkuDetails);
                activityViewModel.getBillingClient().getSubSkuList().observe(getViewLifecycleOwner(), viewModel::setSubList);
            }
        });

        // Empty text leaves the layout's own text in place. Otherwise the price is formatted into
        // the starting_from_price string.
        viewModel.getPricesStartingFromText().observe(getViewLifecycleOwner(), pricesStartingFrom -> {
            if (!TextUtils.isEmpty(pricesStartingFrom)) {
                binding.pricesStartingFrom.setText(binding.pricesStartingFrom.getContext().getString(R.string.starting_from_price, pricesStartingFrom));
            }
        });
        binding.setFragment(PurchaseSelectionFragment.this);
        // The details pane is a child fragment hosted in detailsContainer, which showDetails shows
        // or hides.
        getChildFragmentManager().beginTransaction().replace(binding.detailsContainer.getId(), FragmentSubsciptionPager.newInstance(0)).commit();
        binding.setViewModel(viewModel);
        // Lets the binding observe LiveData used by the layout. It uses the fragment as owner,
        // while the observers here use the view lifecycle owner.
        binding.setLifecycleOwner(this);

        // Each value published here opens a single-purchase dialog carrying the stored promotion
        // code and city. The dialog is targeted back with 1000, so its success reaches
        // onActivityResult.
        viewModel.getDiscountedPriceDetails().observe(getViewLifecycleOwner(), skuDetails -> {
            BuySingleTourFragment fragment = BuySingleTourFragment.newInstance(viewModel.getContentTierId(), viewModel.getTitle(), skuDetails, viewModel.getContentId(), viewModel.getPromotionCode(), viewModel.getCity());
            fragment.setTargetFragment(PurchaseSelectionFragment.this, 1000);
            fragment.setEnterTransition(R.anim.slide_in_top);
            fragment.setExitTransition(R.anim.slide_from_top);
            fragment.show(getFragmentManager(), "inAppPurchase");
        });

        // Same flow as subscribe(), but it passes the promo subscription details together with the
        // titles, subtitles and promotion code stored from a 222 result. A null value is ignored.
        viewModel.getDiscountedSubDetails().observe(getViewLifecycleOwner(), skuDetails -> {
            if (skuDetails != null) {
                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put("source", "access");
                eventMap.put("tierId", viewModel.getContentTierId());
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_SUBSCRIPTION, eventMap);
                SubscriptionSelectionDialog subscriptionSelectionDialog = SubscriptionSelectionDialog.newInstance(viewModel.getContentTierId(), viewModel.getTitle(), APIClient.getGson().toJson(skuDetails), viewModel.getDiscountedSubTitles(), viewModel.getDiscountedSubSubTitles(), viewModel.getPromotionCode());
                subscriptionSelectionDialog.setTargetFragment(PurchaseSelectionFragment.this, 1000);
                subscriptionSelectionDialog.setEnterTransition(R.anim.slide_in_top);
                subscriptionSelectionDialog.setExitTransition(R.anim.slide_from_top);
                subscriptionSelectionDialog.show(getFragmentManager(), "startSubscription");
            }
        });

        // Loading is hidden whatever the outcome. A null value is treated as a successful free
        // claim: the success event is logged, with referrer and campaign added only when a
        // non-empty referrer exists. Then a toast is shown and success is passed to the target
        // before this dialog closes. Any other value is shown as a popup error.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorTitle -> {
            activityViewModel.getShowLoading().setValue(false);
            if (errorTitle == null) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("tierId", viewModel.getContentTierId());
                if (viewModel.getIyfFreeReferrer() != null && viewModel.getIyfFreeReferrer().length() > 0) {
                    data.put("referrer", viewModel.getIyfFreeReferrer());
                    data.put("campaignType", viewModel.getIyfFreeCampaign());
                }
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                vendors.add(EventHandler.Vendor.BRANCH);
                vendors.add(EventHandler.Vendor.ADJUST);
                vendors.add(EventHandler.Vendor.NETMERA);
                vendors.add(EventHandler.Vendor.FACEBOOK);
                EventHandler.getInstance().logEvents(vendors, EventConstants.SUCCESS_FREE_PURCHASE, data);
                activityViewModel.getToastMessage().setValue(getString(R.string.success_free_purchase));
                getTargetFragment().onActivityResult(1000, Activity.RESULT_OK, null);
                dismiss();
            } else {
                activityViewModel.getPopupErrorMessage().setValue(errorTitle);
            }
        });
        return binding.getRoot();
    }


    /**
     * Toggles between the two flipper children. Moving to child 1 shows the details container and
     * logs the details event; moving back to child 0 hides the container without logging.
     */
    public void showDetails() {
        if (binding.flipper.getDisplayedChild() == 0) {
            binding.flipper.setDisplayedChild(1);
            binding.detailsContainer.setVisibility(View.VISIBLE);
            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.SHOW_SUBSCRIPTION_DETAILS, null);
        } else {
            binding.flipper.setDisplayedChild(0);
            binding.detailsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the SMS purchase dialog with the content id and title, targeted back with 1000 so a
     * success closes this dialog too.
     */
    public void turkcell() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("tierId", viewModel.getContentTierId());
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_TURKCELL_PURCHASE, data);
        TurkcellSmsFragment fragment = TurkcellSmsFragment.newInstance(FragmentList.PURCHASE_SELECTION, viewModel.getContentId(), viewModel.getTitle());
        fragment.setTargetFragment(PurchaseSelectionFragment.this, 1000);
        fragment.setEnterTransition(R.anim.slide_in_top);
        fragment.setExitTransition(R.anim.slide_from_top);
        fragment.show(getFragmentManager(), "turkcellPurchase");
    }

    /**
     * The card dialog receives the content id, not the tier id, as its tierId argument, and later
     * forwards that value to the confirmation dialog.
     */
    public void maximum() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("tierId", viewModel.getContentTierId());
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_ISBANK_PURCHASE, data);

        MaximumCreditCardFragment fragment = MaximumCreditCardFragment.newInstance(FragmentList.PURCHASE_SELECTION, viewModel.getContentId(), viewModel.getTitle());
        fragment.setTargetFragment(PurchaseSelectionFragment.this, 1000);
        fragment.setEnterTransition(R.anim.slide_in_top);
        fragment.setExitTransition(R.anim.slide_from_top);
        fragment.show(getFragmentManager(), "maximumPurchase");
    }

    /**
     * Regular subscription path: the view model's regular subscription details are serialized to
     * JSON for the dialog, and no promotion code is passed.
     */
    public void subscribe() {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("source", "access");
        eventMap.put("tierId", viewModel.getContentTierId());
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_SUBSCRIPTION, eventMap);
        SubscriptionSelectionDialog subscriptionSelectionDialog = SubscriptionSelectionDialog.newInstance(viewModel.getContentTierId(), viewModel.getTitle(), APIClient.getGson().toJson(viewModel.getRegularSubDetails()), null);
        subscriptionSelectionDialog.setTargetFragment(PurchaseSelectionFragment.this, 1000);
        subscriptionSelectionDialog.setEnterTransition(R.anim.slide_in_top);
        subscriptionSelectionDialog.setExitTransition(R.anim.slide_from_top);
        subscriptionSelectionDialog.show(getFragmentManager(), "startSubscription");
    }

    /**
     * Free claim under the invitation campaign. Loading is switched on here, and only the error
     * observer switches it off again once the view model publishes the outcome.
     */
    public void freeIyfPurchase() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("tierId", viewModel.getContentTierId());
        data.put("referrer", "campaign");
        data.put("campaignType", "invitation");
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_FREE_PURCHASE, data);
        activityViewModel.getShowLoading().setValue(true);
        viewModel.getContentFreeIyf(activityViewModel);
    }

    /**
     * Discounted invitation purchase. Unlike regularPurchase, it uses the seven-argument overload
     * and passes the view model's campaign and referrer where a promotion code would go.
     */
    public void discountedIyfPurchase() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("tierId", viewModel.getContentTierId());
        data.put("referrer", "campaign");
        data.put("campaignType", "invitation");
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_REGULAR_PURCHASE, data);
        BuySingleTourFragment fragment = BuySingleTourFragment.newInstance(viewModel.getContentTierId(), viewModel.getTitle(), viewModel.getIyfPriceDetails(), viewModel.getContentId(), viewModel.getIyfDiscountedCampaign(), viewModel.getIyfDiscountedReferrer(), viewModel.getCity());
        fragment.setTargetFragment(PurchaseSelectionFragment.this, 1000);
        fragment.setEnterTransition(R.anim.slide_in_top);
        fragment.setExitTransition(R.anim.slide_from_top);
        fragment.show(getFragmentManager(), "inAppPurchase");
    }


    /**
     * isFreeEnabled chooses between two paths. One claims the content for free through the view
     * model, with the outcome handled by the error observer. The other opens the paid
     * single-purchase dialog with the regular in-app details and no promotion code.
     */
    public void regularPurchase() {
        if (viewModel.isFreeEnabled()) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("tierId", viewModel.getContentTierId());
            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_FREE_PURCHASE, data);
            activityViewModel.getShowLoading().setValue(true);
            viewModel.getContentFree(activityViewModel);
        } else {
            HashMap<String, Object> data = new HashMap<>();
            data.put("tierId", viewModel.getContentTierId());
            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_REGULAR_PURCHASE, data);
            BuySingleTourFragment fragment = BuySingleTourFragment.newInstance(viewModel.getContentTierId(), viewModel.getTitle(), viewModel.getInAppPriceDetails(), viewModel.getContentId(), null, viewModel.getCity());
            fragment.setTargetFragment(PurchaseSelectionFragment.this, 1000);
            fragment.setEnterTransition(R.anim.slide_in_top);
            fragment.setExitTransition(R.anim.slide_from_top);
            fragment.show(getFragmentManager(), "inAppPurchase");
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success from any child dialog closes this one and forwards RESULT_OK to the target with
        // null data.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            dismiss();
            getTargetFragment().onActivityResult(1000, Activity.RESULT_OK, null);
        } else if (requestCode == 1000 && resultCode == 111 && data != null) {
            if (data.getStringExtra("androidPriceTier") != null) {
                viewModel.setDiscountedPriceTier(data.getStringExtra("androidPriceTier"));
                viewModel.setPromotionCode(data.getStringExtra("promotionCode"));
                ArrayList<String> tiers = new ArrayList<>();
                for (PaymentVendors vendor : viewModel.getPaymentVendors()) {
                    if (vendor.getName().equals("inapp") && vendor.getType().equals("paid")) {
                        tiers.add(vendor.getAndroidTierId());
                        break;
                    }
                }
                tiers.add(viewModel.getDiscountedPriceTier());
                activityViewModel.getBillingClient().setLoadInApp(tiers);
            }
        } else if (requestCode == 1000 && resultCode == 222 && data != null) {
            if (data.getStringArrayListExtra("androidPriceTiers") != null && data.getStringArrayListExtra("androidPriceTiers").size() > 0) {
                viewModel.setPromotionCode(data.getStringExtra("promotionCode"));
                viewModel.setDiscountedSubTiers(data.getStringArrayListExtra("androidPriceTiers"));
                viewModel.setDiscountedSubTitles(data.getStringArrayListExtra("titles"));
                viewModel.setDiscountedSubSubTitles(data.getStringArrayListExtra("subTitles"));
                activityViewModel.getBillingClient().setLoadSubs(viewModel.getDiscountedSubTiers());
            }
        }
    }

    /**
     * Logs the gift-code click and opens the promo dialog with the tier and content ids. Its
     * results arrive in onActivityResult under request 1000.
     */
    public void openPromotion() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("tierId", viewModel.getContentTierId());
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_GIFT_CODE, data);
        PromoCodeDialog promoCodeDialog = PromoCodeDialog.newInstance(viewModel.getContentTierId(), viewModel.getContentId());
        promoCodeDialog.setTargetFragment(PurchaseSelectionFragment.this, 1000);
        promoCodeDialog.setEnterTransition(R.anim.slide_in_top);
        promoCodeDialog.setExitTransition(R.anim.slide_from_top);
        promoCodeDialog.show(getFragmentManager(), PromoCodeDialog.class.getName());
    }
}
