/*
 * Shows a full-screen dialog that sells one tour as an in-app billing product, and asks for an
 * email and an agreement checkbox before the purchase starts. The fragment reads its arguments
 * into BuySingleTourFragmentViewModel and binds that to the layout. It shares
 * MainActivityViewModel with the host activity for the loading flag and popup errors. A tap on
 * subscribe calls onSubscribe, which validates the form and starts the purchase. The outcome comes
 * back through the view model's error LiveData, where null means success and leads to analytics, a
 * RESULT_OK to the target fragment and dismissal.
 */
package com.symetia.piri.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.SkuDetails;
import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogBuySingleTourBinding;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;

public class BuySingleTourFragment extends DialogFragment {

    DialogBuySingleTourBinding binding;
    BuySingleTourFragmentViewModel viewModel;

    MainActivityViewModel activityViewModel;


    /**
     * Builds the dialog for a purchase that carries a promotion code. SkuDetails is stored as a
     * Gson JSON string so it travels as a plain String argument, and the view model's setExtras
     * parses it back.
     */
    public static BuySingleTourFragment newInstance(String tierId, String title, SkuDetails inAppSkuDetails, String contentId, String promotionCode, String city) {

        Bundle args = new Bundle();
        args.putString("tierId", tierId);
        args.putString("title", title);
        args.putString("skuDetails", APIClient.getGson().toJson(inAppSkuDetails));
        args.putString("contentId", contentId);
        args.putString("promotionCode", promotionCode);
        args.putString("city", city);


        BuySingleTourFragment fragment = new BuySingleTourFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Referral variant that stores campaignType and referrer instead of promotionCode. A non-null
     * referrer later switches the dialog to orange accents and adds referral fields to the success
     * event.
     */
    public static BuySingleTourFragment newInstance(String tierId, String title, SkuDetails inAppSkuDetails, String contentId, String campaignType, String referrer, String city) {

        Bundle args = new Bundle();
        args.putString("tierId", tierId);
        args.putString("title", title);
        args.putString("skuDetails", APIClient.getGson().toJson(inAppSkuDetails));
        args.putString("contentId", contentId);
        args.putString("campaignType", campaignType);
        args.putString("referrer", referrer);
        args.putString("city", city);


        BuySingleTourFragment fragment = new BuySingleTourFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme depends on the host; outside MainActivity a non-fatal exception is logged to
        // Crashlytics and the default dialog style is kept.
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme()) {
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogThemeNight);
            } else {
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogTheme);
            }
        } else
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_buy_single_tour, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        viewModel = ViewModelProviders.of(this).get(BuySingleTourFragmentViewModel.class);
        // The activity view model must be set before startPurchase runs, because the purchase goes
        // through its billing client; setExtras must run before the bindings and getters below
        // read title, city and SkuDetails.
        viewModel.setActivityViewModel(activityViewModel);
        viewModel.setExtras(getArguments());
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // A null value marks a completed purchase and any other value is an error message for the
        // popup; the loading flag raised in onSubscribe is cleared in both cases.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            activityViewModel.getShowLoading().setValue(false);
            if (error == null) {
                // Means Purchase Completed
                final Bundle bundle = new Bundle();
                final HashMap<String, String> map = new HashMap<>();
                map.put("tierId", viewModel.getTierId());
                bundle.putString("tierId", viewModel.getTierId());
                // Micros are divided by one million, so 4990000 micros with currency code EUR is
                // logged as "4.99 EUR".
                map.put("price", String.valueOf(viewModel.getInAppSkuDetails().getPriceAmountMicros() / 1E06) + " " + viewModel.getInAppSkuDetails().getPriceCurrencyCode());

                // Referral fields are added only for a non-empty referrer; an empty string skips
                // them here but still gets the orange styling below, which checks only for null.
                if (viewModel.getReferrer() != null && viewModel.getReferrer().length() > 0) {
                    map.put("referrer", viewModel.getReferrer());
                    bundle.putString("referrer", viewModel.getReferrer());

                    map.put("campaignType", viewModel.getCampaignType());
                    bundle.putString("campaignType", viewModel.getCampaignType());
                }

                bundle.putString("isSubscription", "false");

                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                vendors.add(EventHandler.Vendor.BRANCH);
                vendors.add(EventHandler.Vendor.ADJUST);
                vendors.add(EventHandler.Vendor.NETMERA);

                // The purchase value goes to EventHandler's separate purchase logger together with
                // the bundle built above; Currency.getInstance throws IllegalArgumentException for
                // a currency code it does not know.
                EventHandler.getInstance().getFacebookEvents().logPurchase(BigDecimal.valueOf(viewModel.getInAppSkuDetails().getPriceAmountMicros() / 1E06), Currency.getInstance(viewModel.getInAppSkuDetails().getPriceCurrencyCode()), bundle);

                EventHandler.getInstance().logEvents(vendors, EventConstants.SUCCESS_REGULAR_PURCHASE, map);

                // The caller must have set a target fragment, which receives its own request code
                // with RESULT_OK before the dialog closes.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                dismiss();
            } else {
                activityViewModel.getPopupErrorMessage().setValue(error);
            }

        });

        if (viewModel.getReferrer() != null) {
            binding.startSubscription.setBackground(ContextCompat.getDrawable(binding.startSubscription.getContext(), R.drawable.border_rounded_iyf_purchase));
            binding.startSubscriptionCheckbox.setButtonTintList(ContextCompat.getColorStateList(binding.startSubscriptionCheckbox.getContext(), R.color.orange));
            binding.readyToExplorePlace.setTextColor(ContextCompat.getColor(binding.readyToExplorePlace.getContext(), R.color.orange));
            binding.startSubscriptionText.setLinkTextColor(ContextCompat.getColor(binding.startSubscriptionText.getContext(), R.color.orange));
            binding.closeIcon.setImageDrawable(ContextCompat.getDrawable(binding.closeIcon.getContext(), R.drawable.ic_close_orange_white));
            binding.buySingleEarthImage.setImageDrawable(ContextCompat.getDrawable(binding.buySingleEarthImage.getContext(), R.drawable.ic_world_orange));

        }

        // The city fills the headline's format placeholder, and the title fills the purchase text
        // below; the displayed price is the store's already formatted string.
        binding.readyToExplorePlace.setText(String.format(getString(R.string.purchase_ready_to_explore), viewModel.getCity()));
        binding.startSubscriptionText.setText(viewModel.generateCheckboxString());
        binding.priceStartSubscription.setText(viewModel.getInAppSkuDetails().getPrice());
        binding.startSubscriptionText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.purchaseText.setText(String.format(getString(R.string.purchase_this_item), viewModel.getTitle()));
        return binding.getRoot();
    }

    /**
     * Closing without buying reports result code 1 to the target, a different value from
     * Activity.RESULT_OK (-1), so the target can tell the two outcomes apart.
     */
    public void dismissDialog() {
        getTargetFragment().onActivityResult(getTargetRequestCode(), 1, null);
        dismiss();
    }

    /**
     * Validation errors go straight to the popup without touching the loading flag; only a valid
     * form shows the loading state, which the error observer later clears.
     */
    public void onSubscribe(View view) {
        String error = viewModel.isEligibleToBuy(view);
        if (error == null) {
            activityViewModel.getShowLoading().setValue(true);
            viewModel.startPurchase();
        } else {
            activityViewModel.getPopupErrorMessage().setValue(error);
        }
    }


}
