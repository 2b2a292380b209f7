/*
 * Screen for requesting a password reset mail. The layout binds to this fragment and to
 * ForgotMyPasswordViewModel. sendLink shows the shared loading indicator and asks the view model
 * to validate and send. One observer on the view model's result event hides the indicator and then
 * either confirms and goes back or shows the message on the email field. Navigation, loading and
 * toasts go through the activity-scoped MainActivityViewModel.
 */
package com.symetia.piri.authenication;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentForgotMyPasswordBinding;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;

public class ForgotMyPasswordFragment extends Fragment {

    FragmentForgotMyPasswordBinding binding;
    ForgotMyPasswordViewModel viewModel;
    private FragmentList fragmentList;

    MainActivityViewModel activityViewModel;

    /**
     * The origin screen travels in the arguments so it survives recreation; onCreateView reads it
     * back.
     */
    public static ForgotMyPasswordFragment newInstance(FragmentList from) {

        Bundle args = new Bundle();
        args.putSerializable("from", from);
        ForgotMyPasswordFragment fragment = new ForgotMyPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  FragmentForgotMyPasswordBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(ForgotMyPasswordViewModel.class);

        viewModel.getEmailErrorMessage().observe(getViewLifecycleOwner(), (String body) -> {
            activityViewModel.getShowLoading().setValue(false);

            // The literal "Success" marks a sent mail. Any other text, including the view model's
            // own validation messages, is shown as the email field's error.
            if(body != null && body.equals("Success")){
                activityViewModel.getToastMessage().setValue(getString(R.string.check_your_mail_to_reset_password));
                onBack();
            } else {
                binding.accountEmailEditText.setError(body);
            }
        });

        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        fragmentList = (FragmentList) getArguments().getSerializable("from");

        binding.setViewModel(viewModel);
        binding.setFragment(this);

        if(getActivity() instanceof MainActivity){
            if(((MainActivity) getActivity()).isDarkTheme()){
                binding.background.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.color.background_color_black));
            }
        }

        return binding.getRoot();
    }

    public void onBack(){
        activityViewModel.getBackPressed().setValue(true);
    }

    /**
     * Loading is shown before validation. Validation failures are posted to the same event, so the
     * observer hides the indicator again in every outcome.
     */
    public void sendLink(View view) {
        activityViewModel.getShowLoading().setValue(true);
        viewModel.sendResetLink(view);
    }

    @Override
    public void onResume() {
        super.onResume();

        // After 400 ms, focus moves to the title so a screen reader announces the screen; this is
        // skipped when accessibility is off.
        if(Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> binding.menuTitle.sendAccessibilityEvent(AccessibilityEvent
                    .TYPE_VIEW_FOCUSED), 400);
        }
    }
}
