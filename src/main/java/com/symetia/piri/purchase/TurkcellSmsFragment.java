/*
 * Shows a full-screen dialog where the user enters a phone number for a purchase tier, sends the
 * SMS request and then opens a confirmation dialog. newInstance packs the tier id and title into
 * the arguments, and onCreateView hands them to the fragment-scoped view model and observes its
 * error event. sendSMS validates the number before asking the view model to send. A null error
 * means success and opens the confirm dialog. When that dialog returns RESULT_OK, the result is
 * passed on to this dialog's own target fragment and this dialog closes.
 */
package com.symetia.piri.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentTurkcellSmsBinding;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;

public class TurkcellSmsFragment extends DialogFragment {
    FragmentTurkcellSmsBinding binding;
    TurkcellSmsFragmentViewModel viewModel;
    MainActivityViewModel activityViewModel;

    public TurkcellSmsFragment() {
    }

    public static TurkcellSmsFragment newInstance(FragmentList fragmentList, String item_id, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("tierId", item_id);
        bundle.putString("title", title);
        bundle.putString("from", fragmentList.getClassName());
        TurkcellSmsFragment turkcellSmsFragment = new TurkcellSmsFragment();
        turkcellSmsFragment.setArguments(bundle);
        return turkcellSmsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme depends on the host's dark-theme flag, so it is only set when the host is
        // MainActivity; any other host keeps the default style and an exception is logged instead.
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme())
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogThemeNight);
            else
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogTheme);
        } else
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTurkcellSmsBinding.inflate(inflater, container, false);
        // Linking the edit text to the picker lets the picker's full-number and validity checks
        // read what the user typed.
        binding.countryCodeHolder.registerCarrierNumberEditText(binding.phoneNumberHolder);
        // With accessibility on, the hint is cleared and the prompt is moved into the content
        // description.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            binding.phoneNumberHolder.setContentDescription(getString(R.string.enter_mobile_phone));
            binding.phoneNumberHolder.setHint(null);
        }
        viewModel = ViewModelProviders.of(this).get(TurkcellSmsFragmentViewModel.class);
        // The activity-scoped view model carries the loading indicator and error popup state, so
        // this dialog reports through the activity's shared state rather than its own views.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        // The arguments must be present; newInstance always sets the tierId and title keys read
        // here.
        viewModel.setExtras(getArguments());
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        // The loading indicator is hidden for either outcome. A null value means the request
        // succeeded and opens the confirm dialog with the number stored during validation; any
        // other value is shown as a popup message.
        viewModel.getError().observe(getViewLifecycleOwner(), err -> {
            activityViewModel.getShowLoading().setValue(false);
            if (err == null) {
                TurkcellConfirmFragment fragment = TurkcellConfirmFragment.newInstance(viewModel.getTierId(), viewModel.getTitle().getValue(), viewModel.getPhoneNumber());
                // Request code 1000 is the value onActivityResult matches when the confirm dialog
                // reports back.
                fragment.setTargetFragment(this, 1000);
                fragment.show(getFragmentManager(), "turkcellConfirm");
            } else
                activityViewModel.getPopupErrorMessage().setValue(err);
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other codes or results leave this dialog open. A successful confirmation is forwarded
        // with a null intent, which relies on this dialog having a target fragment of its own.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            getTargetFragment().onActivityResult(1000, Activity.RESULT_OK, null);
            dismiss();
        }
    }

    public void sendSMS() {
        // Validation also stores the phone number in the view model, so it must run before
        // sendSms, which sends that stored number.
        String validationErr = viewModel.isAbleToProceedNextPage(binding.countryCodeHolder);
        if (validationErr == null) {
            activityViewModel.getShowLoading().setValue(true);
            viewModel.sendSms();
        } else activityViewModel.getPopupErrorMessage().setValue(validationErr);
    }

    public void onBack() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            // After 400 ms on the main thread, a focus event is sent for the description view so a
            // screen reader starts there.
            new Handler().postDelayed(() -> {
                binding.tourDescription.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);
        }
    }
}
