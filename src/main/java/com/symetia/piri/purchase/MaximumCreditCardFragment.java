/*
 * Full-screen dialog that collects a six-character card code and passes it to a confirmation
 * dialog, optionally also opening the SMS app with the code prefilled. onCreateView binds the
 * layout to a fragment-scoped view model that is seeded from the arguments written by newInstance.
 * sendSMS and alreadyHaveSMS both validate through that view model before acting, and otherwise
 * show its message as an error on the field. When the confirmation dialog, targeted back here with
 * request 1000, reports success, the result is forwarded to this dialog's own target and the
 * dialog closes.
 */
package com.symetia.piri.purchase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.symetia.piri.databinding.FragmentMaximumCreditCardBinding;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;

public class MaximumCreditCardFragment extends DialogFragment {
    FragmentMaximumCreditCardBinding binding;
    MaximumCreditCardFragmentViewModel viewModel;
    MainActivityViewModel activityViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme choice needs MainActivity to read the dark-theme flag. Under any other host no
        // style is set, so the dialog keeps DialogFragment's default style, and the mismatch is
        // only logged.
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme())
                setStyle(STYLE_NO_FRAME, R.style.FullScreenMaximumThemeNight);
            else
                setStyle(STYLE_NO_FRAME, R.style.FullScreenMaximumTheme);
        } else {
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));
        }
    }

    /**
     * Arguments go into a Bundle so they outlive fragment recreation. The view model reads back
     * only tierId and title. from is stored as the class name of the given FragmentList entry.
     */
    public static MaximumCreditCardFragment newInstance(FragmentList from, String tierId, String title) {
        Bundle args = new Bundle();
        args.putString("tierId", tierId);
        args.putString("title", title);
        args.putString("from", from.getClassName());
        MaximumCreditCardFragment fragment = new MaximumCreditCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMaximumCreditCardBinding.inflate(inflater, container, false);
        // The view model is scoped to this fragment, so setExtras runs again on each view creation
        // and rewrites tierId and title from the same arguments.
        viewModel = ViewModelProviders.of(this).get(MaximumCreditCardFragmentViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel.setExtras(getArguments());
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the code given to the confirmation dialog in alreadyHaveSMS. Any other
        // code or result is ignored here, including the 333 used for the SMS intent.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            getTargetFragment().onActivityResult(1000, Activity.RESULT_OK, null);
            dismiss();
        }
    }

    /**
     * Validation runs first so that cardNumber is stored before the confirmation dialog and the
     * SMS intent read it. The confirmation dialog is opened before the SMS app is launched. A code
     * of 123456 gives the body "PIRI 123456".
     */
    public void sendSMS() {
        String alert = viewModel.isAbleToProceedNextPage(binding.creditCardEditTextArea);
        if (alert == null) {
            alreadyHaveSMS();
            Uri uri = Uri.parse(String.format("smsto:%s", "4402"));
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", String.format("PIRI %s", viewModel.getCardNumber()));
            intent.putExtra("card_code", viewModel.getCardNumber());
            startActivityForResult(intent, 333);
        } else {
            binding.creditCardEditTextArea.setError(alert);
        }
    }

    /**
     * The confirmation dialog receives the tier id, the current title value and the validated
     * code. It is targeted at this fragment with 1000, so its success comes back through
     * onActivityResult.
     */
    public void alreadyHaveSMS() {
        String alert = viewModel.isAbleToProceedNextPage(binding.creditCardEditTextArea);
        if (alert == null) {
            MaximumConfirmFragment fragment = MaximumConfirmFragment.newInstance(viewModel.getTierId(), viewModel.getTitle().getValue(), viewModel.getCardNumber());
            fragment.setTargetFragment(MaximumCreditCardFragment.this, 1000);
            fragment.show(getFragmentManager(), "maximumConfirm");
        } else {
            binding.creditCardEditTextArea.setError(alert);
        }
    }

    public void onBack() {
        this.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When accessibility is off, nothing is posted. When it is on, focus is announced on the
        // description view after a 400 ms delay rather than at once.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                binding.tourDescription.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);

        }
    }
}
