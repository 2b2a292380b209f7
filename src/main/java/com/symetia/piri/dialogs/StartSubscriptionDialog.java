/*
 * Shows a full-screen confirmation for buying one subscription SKU. The SKU JSON, title and
 * optional promotion code come from the arguments and are passed to
 * StartSubscriptionDialogViewModel, and the dialog displays a price label and agreement text with
 * clickable links. Tapping subscribe checks the email and agreement checkbox through the view
 * model, shows the shared loading indicator and starts billing. The view model's error LiveData
 * then reports the outcome, with null meaning success: success logs analytics, sends RESULT_OK to
 * the target fragment and dismisses, while failure logs and shows a popup. The caller must set a
 * target fragment before showing, because success and dismissDialog both call into it.
 */
package com.symetia.piri.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.SkuDetails;
import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogStartSubscriptionBinding;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;

public class StartSubscriptionDialog extends DialogFragment {


    StartSubscriptionDialogViewModel viewModel;
    DialogStartSubscriptionBinding binding;
    MainActivityViewModel activityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen only when the host is MainActivity. Any other host keeps the default
        // style and logs an exception to Crashlytics instead of crashing.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();

            if (activity.isDarkTheme()) {
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogThemeNight);
            } else {
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogTheme);
            }
        } else {
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));
        }
    }

    /**
     * The promotion code is stored only when it is non-empty, so the view model's null check
     * leaves its promotionCode unset. skuDetail is the JSON of a single SkuDetails, which the view
     * model decodes.
     */
    public static StartSubscriptionDialog newInstance(String tierId, String title, String skuDetail, String promotionCode) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("tierId", tierId);
        args.putString("skuDetail", skuDetail);

        if (!TextUtils.isEmpty(promotionCode)) {
            args.putString("promotionCode", promotionCode);
        }
        StartSubscriptionDialog fragment = new StartSubscriptionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_start_subscription, container, false);
        // The activity-scoped view model is shared with the host and supplies the loading flag,
        // popup errors and billing client. The dialog's own view model is scoped to this fragment.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(StartSubscriptionDialogViewModel.class);

        // This must happen before startSubscription, which reaches the billing client through the
        // activity view model.
        viewModel.setActivityViewModel(activityViewModel);
        viewModel.setTitle(getArguments().getString("title"));
        // The decoded SKU is placed into LiveData here. The observer registered below still
        // receives it, because LiveData hands the current value to a new observer.
        viewModel.setSkuDetails(getArguments());


        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // A null message means billing succeeded and any other value is the failure text. Loading
        // is hidden in both cases.
        viewModel.getError().observe(getViewLifecycleOwner(), message -> {
            activityViewModel.getShowLoading().setValue(false);
            if (message == null) {
                Bundle bundle = new Bundle();
                HashMap<String, String> params = new HashMap<>();
                params.put("tierId", getArguments().getString("tierId"));

                // The Bundle carries the Facebook purchase event, and params carries the event for
                // the other vendors.
                bundle.putString("tierId", getArguments().getString("tierId"));
                bundle.putString("isSubscription", "true");
                try {
                    // Micros are divided by 1,000,000, so 4990000 becomes 4.99. Any exception
                    // here, such as from a missing SKU or an unknown currency code, is caught and
                    // logged, so the vendor events and the target callback still run.
                    EventHandler.getInstance().getFacebookEvents().logPurchase(BigDecimal.valueOf(viewModel.getSkuDetails()
                            .getValue().getPriceAmountMicros() / 1000000.0), Currency.getInstance(viewModel.getSkuDetails().getValue().getPriceCurrencyCode()), bundle);
                    // Price is recorded as amount plus currency code, e.g. "4.99 USD".
                    params.put("price", String.valueOf(viewModel.getSkuDetails().getValue().getPriceAmountMicros() / 1000000.0) + " " + viewModel.getSkuDetails().getValue().getPriceCurrencyCode());
                } catch (Exception ex) {
                    Crashlytics.logException(ex);
                    ex.printStackTrace();
                }
                // Success is reported to five vendors, while failure below goes to only two.
                ArrayList<EventHandler.Vendor> vendorArrayList = new ArrayList<>();
                vendorArrayList.add(EventHandler.Vendor.FIREBASE);
                vendorArrayList.add(EventHandler.Vendor.AMPLITUDE);
                vendorArrayList.add(EventHandler.Vendor.BRANCH);
                vendorArrayList.add(EventHandler.Vendor.ADJUST);
                vendorArrayList.add(EventHandler.Vendor.NETMERA);

                EventHandler.getInstance().logEvents(vendorArrayList, EventConstants.SUCCESS_SUBSCRIPTION, params);

                // SubscriptionSelectionDialog reacts to this RESULT_OK by forwarding it to its own
                // target and closing itself.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                dismiss();
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("error", message);
                ArrayList<EventHandler.Vendor> vendorArrayList = new ArrayList<>();
                vendorArrayList.add(EventHandler.Vendor.FIREBASE);
                vendorArrayList.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(vendorArrayList, EventConstants.FAILURE_SUBSCRIPTION, params);
                // The dialog stays open after the popup, so the user can correct input or retry.
                activityViewModel.getPopupErrorMessage().setValue(message);
            }
        });

        // The label is picked by the ISO 8601 period code: P1W, P1M, P3M, P6M or P1Y. For example
        // "P3M" with price "$9.99" uses just_price_per_3_months. Any other period leaves the label
        // unchanged.
        viewModel.getSkuDetails().observe(getViewLifecycleOwner(), new Observer<SkuDetails>() {
            @Override
            public void onChanged(SkuDetails skuDetails) {
                if (skuDetails != null) {

                    if (!TextUtils.isEmpty(skuDetails.getSubscriptionPeriod())) {
                        if (skuDetails.getSubscriptionPeriod().equals("P1W")) {
                            binding.priceStartSubscription.setText(getString(R.string.just_price_per_week, skuDetails.getPrice()));
                        } else if (skuDetails.getSubscriptionPeriod().equals("P1M")) {
                            binding.priceStartSubscription.setText(getString(R.string.just_price_per_month, skuDetails.getPrice()));
                        }
                        if (skuDetails.getSubscriptionPeriod().equals("P3M")) {
                            binding.priceStartSubscription.setText(getString(R.string.just_price_per_3_months, skuDetails.getPrice()));
                        }

                        if (skuDetails.getSubscriptionPeriod().equals("P6M")) {
                            binding.priceStartSubscription.setText(getString(R.string.just_price_per_6_months, skuDetails.getPrice()));
                        } else if (skuDetails.getSubscriptionPeriod().equals("P1Y")) {
                            binding.priceStartSubscription.setText(getString(R.string.just_price_per_year, skuDetails.getPrice()));
                        }
                    }
                }
            }
        });

        // The agreement text is built once, here. It reads the SKU price, so setSkuDetails must
        // already have run. LinkMovementMethod makes its anchors respond to taps.
        binding.startSubscriptionText.setText(viewModel.generateCheckboxString());
        binding.startSubscriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        return binding.getRoot();
    }

    /**
     * RESULT_FIRST_USER tells the target the user backed out. SubscriptionSelectionDialog ignores
     * it and stays open.
     */
    public void dismissDialog() {
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_FIRST_USER, null);
        dismiss();
    }


    /**
     * isEligibleToBuy returns null only when the email is valid and the box is ticked. Otherwise
     * its message is shown and billing is not started.
     */
    public void onSubscribe(View view) {
        String textMessage = viewModel.isEligibleToBuy(view);
        if (textMessage == null) {
            activityViewModel.getShowLoading().setValue(true);
            viewModel.startSubscription();
        } else {
            activityViewModel.getPopupErrorMessage().setValue(textMessage);
        }
    }
}
