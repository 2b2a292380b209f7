/*
 * Shows a full-screen list of subscription options and starts the chain from this dialog to
 * StartSubscriptionDialog and back to this dialog's own target. The SKU list arrives as JSON in
 * the arguments. Titles come either from argument lists or from the activity's remote config. A
 * row tap fires the view model event, which opens StartSubscriptionDialog with this dialog as
 * target and request code 1000. A RESULT_OK from it is forwarded to this dialog's target before
 * this dialog dismisses.
 */
package com.symetia.piri.dialogs;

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

import com.android.billingclient.api.SkuDetails;
import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogSubscriptionSelectionBinding;
import com.symetia.piri.restAPI.APIClient;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionSelectionDialog extends DialogFragment {

    SubscriptionSelectionViewModel viewModel;
    DialogSubscriptionSelectionBinding binding;
    SubscriptionSelectionAdapter adapter;
    MainActivityViewModel activityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the same theme selection as StartSubscriptionDialog: night or day full-screen
        // style, or a logged exception when the host is not MainActivity.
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
     * This variant has no titles, so onCreateView waits for the activity config to supply them.
     */
    public static SubscriptionSelectionDialog newInstance(String tierId, String title, String skuDetails, String promotionCode) {
        Bundle args = new Bundle();
        args.putString("tierId", tierId);
        args.putString("title", title);
        args.putString("skuDetails", skuDetails);
        if (!TextUtils.isEmpty(promotionCode)) {
            args.putString("promotionCode", promotionCode);
        }
        SubscriptionSelectionDialog fragment = new SubscriptionSelectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * titles and subTitles must line up by index with the SKU list in skuDetails.
     */
    public static SubscriptionSelectionDialog newInstance(String tierId, String title, String skuDetails, ArrayList<String> titles, ArrayList<String> subTitles, String promotionCode) {
        Bundle args = new Bundle();
        args.putStringArrayList("titles", titles);
        args.putStringArrayList("subTitles", subTitles);
        args.putString("tierId", tierId);
        args.putString("title", title);
        args.putString("skuDetails", skuDetails);
        if (!TextUtils.isEmpty(promotionCode)) {
            args.putString("promotionCode", promotionCode);
        }
        SubscriptionSelectionDialog fragment = new SubscriptionSelectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSubscriptionSelectionBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(SubscriptionSelectionViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        binding.setFragment(this);

        adapter = new SubscriptionSelectionAdapter(viewModel);
        binding.subscriptionSelection.setAdapter(adapter);

        // The presence of "titles" selects the path. On this path data is set before the first
        // layout, so no notify is needed.
        if (getArguments() != null && getArguments().getStringArrayList("titles") != null) {
            adapter.setSkuDetails(APIClient.getGson().fromJson(getArguments().getString("skuDetails"),
                    new TypeToken<List<SkuDetails>>() {
                    }.getType()));
            adapter.setTitles(getArguments().getStringArrayList("titles"));
            adapter.setSubTitles(getArguments().getStringArrayList("subTitles"));
        } else {
            // On each non-null config the SKU JSON is decoded again and the adapter is refreshed,
            // because setSkuDetails and setConfig do not notify.
            activityViewModel.getConfig().observe(getViewLifecycleOwner(), data -> {
                if (data != null) {
                    adapter.setSkuDetails(APIClient.getGson().fromJson(getArguments().getString("skuDetails"),
                            new TypeToken<List<SkuDetails>>() {
                            }.getType()));
                    adapter.setConfig(data);
                    adapter.notifyDataSetChanged();
                }
            });
        }


        viewModel.getStartSubscription().observe(getViewLifecycleOwner(), skuDetails -> {
            if (skuDetails != null && getFragmentManager() != null) {
                // Only the tapped SKU is passed on, re-encoded as JSON, together with the same
                // tier, title and promotion code.
                StartSubscriptionDialog startSubscriptionDialog = StartSubscriptionDialog.newInstance(getArguments().getString("tierId"), getArguments().getString("title"), APIClient.getGson().toJson(skuDetails), getArguments().getString("promotionCode"));
                // Request code 1000 is the one onActivityResult matches.
                startSubscriptionDialog.setTargetFragment(SubscriptionSelectionDialog.this, 1000);
                startSubscriptionDialog.setEnterTransition(R.anim.slide_in_top);
                startSubscriptionDialog.setExitTransition(R.anim.slide_from_top);
                startSubscriptionDialog.show(getFragmentManager(), "startSubscription");
            }
        });

        return binding.getRoot();
    }


    /**
     * Dismisses only while the dialog is visible.
     */
    public void onBack() {
        if (isVisible()) {
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getTargetFragment() != null) {
            if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                dismiss();
            }
        }
    }
}
