/*
 * Runs one password form in three modes. With a token argument it is a reset: the back button and
 * old-password field are hidden, the activity's chrome is hidden, and the token goes to the view
 * model. Without a token, a user whose password status is CREATE sees the form without the
 * old-password field, and anyone else sees every field. The view model reports each outcome
 * through a single message LiveData, which this fragment turns into toasts and navigation.
 */
package com.symetia.piri.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInRegularFragment;
import com.symetia.piri.databinding.FragmentPasswordSettingsBinding;
import com.symetia.piri.models.User;
import com.symetia.piri.support.Helpers;

/**
 * Shows password settings screen, used to change, create or reset the password.
 */
public class PasswordSettingsFragment extends Fragment {

    FragmentPasswordSettingsBinding binding;
    MainActivityViewModel activityViewModel;
    PasswordSettingsViewModel viewModel;

    /**
     * A null token is stored as-is, and onCreateView then treats the fragment as if no token were
     * given.
     */
    public static PasswordSettingsFragment newInstance(String token) {
        Bundle args = new Bundle();
        args.putString("token", token);

        PasswordSettingsFragment fragment = new PasswordSettingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_password_settings, container, false);

        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        viewModel = ViewModelProviders.of(this).get(PasswordSettingsViewModel.class);
        // The view model is scoped to this fragment and is handed the activity view model before
        // any observer or action is set up.
        viewModel.setActivityViewModel(activityViewModel);

        // The token case is checked first, so a reset link shows the reset layout whatever the
        // current user's password status.
        if (this.getArguments() != null && this.getArguments().getString("token") != null) {
            binding.passwordBack.setVisibility(View.GONE);
            binding.oldPasswordTitle.setVisibility(View.GONE);
            binding.oldPasswordEditText.setVisibility(View.GONE);
            binding.lineView1.setVisibility(View.GONE);

            ((MainActivity) getActivity()).hideEverything();

            viewModel.setToken(this.getArguments().getString("token"));
        } else if (activityViewModel.getUser().getPasswordStatus() == User.PasswordStatus.CREATE) {
            binding.oldPasswordTitle.setVisibility(View.GONE);
            binding.oldPasswordEditText.setVisibility(View.GONE);
            binding.lineView1.setVisibility(View.GONE);
        }

        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                // A message equal to SignInRegularFragment's class name is a success signal for a
                // reset, not text to display. It shows the success toast and restarts MainActivity
                // in a cleared task.
                if (message.equals(SignInRegularFragment.class.getName())) {
                    activityViewModel.getToastMessage().setValue(getString(R.string.success_password_reset));

                    Intent resetPasswordIntent = new Intent(getActivity(), MainActivity.class);
                    resetPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivity().startActivity(resetPasswordIntent);
                } else {
                    // Any other message is shown as a toast. The change and create success strings
                    // also return to SettingsFragment, matched by comparing against the localized
                    // resources.
                    activityViewModel.getToastMessage().setValue(message);

                    if (message.equals(getString(R.string.success_password_change)) ||
                            message.equals(getString(R.string.success_password_create))) {
                        activityViewModel.getReplaceCurrentFragment().setValue(new SettingsFragment());
                    }
                }
            }
        });
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    public void update(View view) {
        // The clicked view is passed on as the view model receives it.
        viewModel.proceedToChangePassword(view);
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Helpers.isAccessibilityEnabled(getActivity())) {
            // The focus event goes to menuSettings after 400 ms, the same delay the other screens
            // use.
            new Handler().postDelayed(() -> binding.menuSettings.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 400);
        }
    }
}
