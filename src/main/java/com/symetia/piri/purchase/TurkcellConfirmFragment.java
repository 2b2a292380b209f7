/*
 * Shows a full-screen dialog where the user enters an SMS code and an email and accepts the
 * agreements before a purchase request is sent. The button handler validates through the
 * fragment's own view model and, if the form is valid, shows the shared loading indicator and
 * starts the request. The view model's error event closes the loop. A null value means success: it
 * logs a success event, reports RESULT_OK with request code 1000 to the target fragment and
 * dismisses. A message is shown as a popup error instead.
 */
package com.symetia.piri.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentTurkcellConfirmBinding;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TurkcellConfirmFragment extends DialogFragment {

    public TurkcellConfirmFragment() {
    }

    TurkcellConfirmFragmentViewModel viewModel;
    FragmentTurkcellConfirmBinding binding;
    MainActivityViewModel activityViewModel;

    /**
     * The argument keys must match the ones read by the view model's setExtras.
     */
    public static TurkcellConfirmFragment newInstance(String tierId, String shortName,
                                                      String phoneNumber) {
        Bundle args = new Bundle();
        args.putString("tierId", tierId);
        args.putString("title", shortName);
        args.putString("phoneNumber", phoneNumber);
        TurkcellConfirmFragment fragment = new TurkcellConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen theme variant follows the host activity's dark-theme flag. With any
        // other host the default style is kept and the mismatch is logged.
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme()) {
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogThemeNight);
            } else {
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogTheme);
            }
        } else {
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTurkcellConfirmBinding.inflate(inflater, container, false);
        // This view model is scoped to the fragment, while the loading and popup state live in the
        // activity-scoped view model.
        viewModel = ViewModelProviders.of(this).get(TurkcellConfirmFragmentViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel.setExtras(getArguments());

        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // Loading is hidden on both outcomes. The caller must have set a target fragment, because
        // the success path calls getTargetFragment() directly.
        viewModel.getError().observe(getViewLifecycleOwner(), s -> {
            activityViewModel.getShowLoading().setValue(false);
            if (s == null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("tierId", viewModel.getTierId());
                List<EventHandler.Vendor> list = new ArrayList<>();
                list.add(EventHandler.Vendor.FIREBASE);
                list.add(EventHandler.Vendor.AMPLITUDE);
                list.add(EventHandler.Vendor.BRANCH);
                list.add(EventHandler.Vendor.ADJUST);
                list.add(EventHandler.Vendor.NETMERA);
                list.add(EventHandler.Vendor.FACEBOOK);
                EventHandler.getInstance().logEvents(list, EventConstants.SUCCESS_TURKCELL_PURCHASE, map);
                getTargetFragment().onActivityResult(1000, Activity.RESULT_OK, null);
                dismiss();
            } else {
                activityViewModel.getPopupErrorMessage().setValue(s);
            }
        });

        binding.turkcellPurchaseText.setText(viewModel.generateCheckboxString());
        // LinkMovementMethod makes the anchors in the generated text respond to taps.
        binding.turkcellPurchaseText.setMovementMethod(LinkMovementMethod.getInstance());

        return binding.getRoot();

    }

    /**
     * Validation runs before loading is shown, so an invalid form shows only the first failing
     * message and sends nothing.
     */
    public void verifyPurchase(View view) {
        String validation = viewModel.isEligibleToBuy(view);
        if (validation == null) {
            activityViewModel.getShowLoading().setValue(true);
            viewModel.handlePurchase();
        } else {
            activityViewModel.getPopupErrorMessage().setValue(validation);
        }
    }

    public void onBack() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With accessibility on, focus is announced on the verification info view 400 ms after
        // resume rather than immediately.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> binding.infoVerification.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 400);
        }
    }


}
