/*
 * A dialog the user cannot cancel, where a promo code is typed in and checked. verify passes the
 * code to PromoCodeDialogViewModel. The response arrives on the promo LiveData, and the observer
 * turns it into a result for the target fragment. Free codes report RESULT_OK with no data. A
 * discounted tour reports 111 with one price tier and the code. A discounted subscription reports
 * 222 with parallel lists of price tiers, titles and subtitles. Each of these outcomes logs
 * SUCCESS_GIFT_CODE to the same six analytics vendors, with tierId and a type label, before the
 * dialog dismisses.
 */
package com.symetia.piri.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogGiftCodeBinding;
import com.symetia.piri.restAPI.responses.PromoCodeResponse;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PromoCodeDialog extends DialogFragment {
    DialogGiftCodeBinding binding;
    PromoCodeDialogViewModel viewModel;
    MainActivityViewModel activityViewModel;

    /**
     * Keeps both ids in the fragment arguments so they survive recreation. contentTierId goes only
     * into analytics. contentId goes into the verification request.
     */
    public static PromoCodeDialog newInstance(String contentTierId, String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString("contentTierId", contentTierId);
        bundle.putString("contentId", contentId);
        PromoCodeDialog dialog = new PromoCodeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme()) {
                setStyle(STYLE_NO_FRAME, R.style.AlertDialogThemeNight);
            } else {
                setStyle(STYLE_NO_FRAME, R.style.AlertDialogTheme);

            }
        } else {
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogGiftCodeBinding.inflate(inflater, container, false);
        // Back presses and outside touches do not close the dialog. Only cancel() or a handled
        // response dismisses it.
        setCancelable(false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // The view model is scoped to this dialog. The observer below uses the view lifecycle, so
        // it is removed when the view is destroyed.
        viewModel = ViewModelProviders.of(this).get(PromoCodeDialogViewModel.class);
        viewModel.getPromo().observe(getViewLifecycleOwner(), promos -> {
            // Any response returns the flipper to child 0, the child shown before verify. This
            // happens even when the response is null or of an unhandled type, which leaves the
            // dialog open for another try.
            binding.promoVerifyFlipper.setDisplayedChild(0);
            if (promos != null && promos.getType() != null) {

                // FREE and FREE_SUB share the toast, the event and RESULT_OK, and differ only in
                // the "type" value sent to analytics.
                if (promos.getType().equals(PromoCodeResponse.PromoType.FREE) || promos.getType().equals(PromoCodeResponse.PromoType.FREE_SUB)) {

                    activityViewModel.getToastMessage().setValue(getString(R.string.success_free_purchase));
                    Map<String, String> params = new HashMap<>();
                    params.put("tierId", getArguments().getString("contentTierId"));
                    if (promos.getType().equals(PromoCodeResponse.PromoType.FREE_SUB)) {
                        params.put("type", "free_subscription");
                    } else if (promos.getType().equals(PromoCodeResponse.PromoType.FREE)) {
                        params.put("type", "free");
                    }

                    ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                    vendors.add(EventHandler.Vendor.FIREBASE);
                    vendors.add(EventHandler.Vendor.AMPLITUDE);
                    vendors.add(EventHandler.Vendor.BRANCH);
                    vendors.add(EventHandler.Vendor.ADJUST);
                    vendors.add(EventHandler.Vendor.NETMERA);
                    vendors.add(EventHandler.Vendor.FACEBOOK);
                    // The cast holds because params was created as a HashMap.
                    EventHandler.getInstance().logEvents(vendors, EventConstants.SUCCESS_GIFT_CODE, (HashMap<String, String>) params);

                    getTargetFragment().onActivityResult(
                            getTargetRequestCode(),
                            Activity.RESULT_OK,
                            null);
                    dismiss();
                } else if (promos.getType().equals(PromoCodeResponse.PromoType.DISCOUNTED_TOUR)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("tierId", getArguments().getString("contentTierId"));
                    params.put("type", "inapp");
                    ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                    vendors.add(EventHandler.Vendor.FIREBASE);
                    vendors.add(EventHandler.Vendor.AMPLITUDE);
                    vendors.add(EventHandler.Vendor.BRANCH);
                    vendors.add(EventHandler.Vendor.ADJUST);
                    vendors.add(EventHandler.Vendor.NETMERA);
                    vendors.add(EventHandler.Vendor.FACEBOOK);
                    EventHandler.getInstance().logEvents(vendors, EventConstants.SUCCESS_GIFT_CODE, (HashMap<String, String>) params);

                    // The Intent carries the discounted Android tier id and the code as entered,
                    // so the caller can start a purchase with that code. Result code 111 marks
                    // this case.
                    Intent bundle = new Intent();
                    bundle.putExtra("androidPriceTier", promos.getDiscount().getAndroidTierId());
                    bundle.putExtra("promotionCode", viewModel.getText().getValue());
                    getTargetFragment().onActivityResult(
                            getTargetRequestCode(),
                            111,
                            bundle
                    );
                    dismiss();
                } else if (promos.getType().equals(PromoCodeResponse.PromoType.DISCOUNTED_SUB)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("tierId", getArguments().getString("contentTierId"));
                    params.put("type", "sub");
                    ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                    vendors.add(EventHandler.Vendor.FIREBASE);
                    vendors.add(EventHandler.Vendor.AMPLITUDE);
                    vendors.add(EventHandler.Vendor.BRANCH);
                    vendors.add(EventHandler.Vendor.ADJUST);
                    vendors.add(EventHandler.Vendor.NETMERA);
                    vendors.add(EventHandler.Vendor.FACEBOOK);
                    EventHandler.getInstance().logEvents(vendors, EventConstants.SUCCESS_GIFT_CODE, (HashMap<String, String>) params);

                    Intent bundle = new Intent();
                    ArrayList<String> priceTiers = new ArrayList<>();
                    ArrayList<String> titles = new ArrayList<>();
                    ArrayList<String> subTitles = new ArrayList<>();
                    // Builds three lists where index i of each describes the same subscription. A
                    // missing title or subtitle becomes "" so that positions stay aligned. For
                    // example, two subscriptions where the second has no subtitle give subTitles
                    // ["text", ""].
                    for (int i = 0; i < promos.getSubscriptions().getAndroid().size(); i++) {
                        priceTiers.add(promos.getSubscriptions().getAndroid().get(i).getPriceTier());
                        if (promos.getSubscriptions().getAndroid().get(i).getTitle() != null)
                            titles.add(promos.getSubscriptions().getAndroid().get(i).getTitle().getText());
                        else
                            titles.add("");
                        if (promos.getSubscriptions().getAndroid().get(i).getSubTitle() != null)
                            subTitles.add(promos.getSubscriptions().getAndroid().get(i).getSubTitle().getText());
                        else
                            subTitles.add("");
                    }
                    bundle.putStringArrayListExtra("androidPriceTiers", priceTiers);
                    bundle.putStringArrayListExtra("titles", titles);
                    bundle.putStringArrayListExtra("subTitles", subTitles);
                    bundle.putExtra("promotionCode", viewModel.getText().getValue());
                    // Result code 222 tells the target fragment that the Intent holds the
                    // subscription lists instead of a single tier.
                    getTargetFragment().onActivityResult(
                            getTargetRequestCode(),
                            222,
                            bundle
                    );
                    dismiss();
                }

            }

        });
        binding.setDialog(this);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the LiveData bound in the layout, such as text and
        // errorString, would not update the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public void cancel() {
        dismiss();
    }

    /**
     * Empty or null input only shows the empty-field error and sends no request. Otherwise the
     * flipper moves to child 1 until the observer sets it back to 0.
     */
    public void verify() {
        if (!TextUtils.isEmpty(viewModel.getText().getValue())) {
            binding.promoVerifyFlipper.setDisplayedChild(1);
            viewModel.verify(activityViewModel, getArguments().getString("contentId"));
        } else {
            viewModel.getErrorString().setValue(getString(R.string.error_empty_field));
        }
    }
}
