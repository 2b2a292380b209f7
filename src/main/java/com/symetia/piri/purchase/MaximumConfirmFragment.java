/*
 * Shows a full-screen confirmation step for buying a tier with an already bound card, where the
 * user enters an SMS code and an email and ticks the agreements. MaximumConfirmFragmentViewModel
 * holds the form and sends the request. Its error event comes back here, where null means success
 * and leads to analytics, a RESULT_OK to the target fragment and dismissal. MainActivityViewModel,
 * shared with the activity, carries the loading flag and popup errors.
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
import com.symetia.piri.databinding.FragmentMaximumConfirmBinding;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MaximumConfirmFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MaximumConfirmFragment extends DialogFragment {


    FragmentMaximumConfirmBinding binding;
    MaximumConfirmFragmentViewModel viewModel;
    MainActivityViewModel activityViewModel;




    /**
     * The card number appears in the verification prompt that the view model's setExtras builds,
     * and it is also sent with the purchase request.
     */
    public static MaximumConfirmFragment newInstance(String tierId, String title, String cardNumber) {

        Bundle args = new Bundle();
        args.putString("tierId", tierId);
        args.putString("title", title);
        args.putString("cardNumber", cardNumber);

        MaximumConfirmFragment fragment = new MaximumConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside MainActivity the theme cannot be chosen, so a non-fatal exception is logged and
        // the default style stays.
        if (getActivity() instanceof MainActivity) {

            if (((MainActivity) getActivity()).isDarkTheme()) {
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenMaximumThemeNight);
            } else {
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenMaximumTheme);
            }
        } else
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMaximumConfirmBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(MaximumConfirmFragmentViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        // Arguments are read before binding so the title and verification prompt are already set
        // when the layout binds to them.
        viewModel.setExtras(getArguments());
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            activityViewModel.getShowLoading().setValue(false);
            if (error == null) {
                // Means Purchase Completed
                final HashMap<String, String> map = new HashMap<>();
                map.put("tierId", viewModel.getTierId());
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                vendors.add(EventHandler.Vendor.BRANCH);
                vendors.add(EventHandler.Vendor.ADJUST);
                vendors.add(EventHandler.Vendor.NETMERA);
                // Unlike in the single-tour dialog, the FACEBOOK vendor is part of this list
                // instead of getting a separate purchase call.
                vendors.add(EventHandler.Vendor.FACEBOOK);

                EventHandler.getInstance().logEvents(vendors, EventConstants.SUCCESS_ISBANK_PURCHASE, map);
                // The request code is fixed at 1000 instead of being read from
                // getTargetRequestCode, so the target fragment has to expect 1000 for this dialog.
                getTargetFragment().onActivityResult(1000, Activity.RESULT_OK, null);
                dismiss();
            } else {
                activityViewModel.getPopupErrorMessage().setValue(error);
            }
        });
        binding.maximumPurchaseText.setText(viewModel.generateCheckboxString());
        binding.maximumPurchaseText.setMovementMethod(LinkMovementMethod.getInstance());
        return binding.getRoot();
    }


    public void verifyPurchase(View view) {
        String error = viewModel.isEligibleToBuy(view);
        if (error == null) {
            activityViewModel.getShowLoading().setValue(true);
            viewModel.handlePurchase();
        } else {
            activityViewModel.getPopupErrorMessage().setValue(error);
        }
    }

    /**
     * Closes without notifying the target fragment, unlike a completed purchase.
     */
    public void onBack(){
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With accessibility on, a focus event is sent to the verification text 400 ms later
        // through a Handler on the current (main) looper, so screen readers move to that prompt.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                binding.infoVerification.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);


        }

    }
}
