/*
 * Last landing screen, where the user picks a content language. The fragment-scoped
 * LandingFourthFragmentViewModel holds the English and Turkish selections and publishes whether
 * Continue may be pressed. This fragment observes that flag to enable and recolour the button.
 * forward then stores the chosen language code and replaces the screen with the sign-in fragment,
 * tagged as coming from the landing flow.
 */
package com.symetia.piri.landing;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.databinding.FragmentLandingFourthBinding;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

public class LandingFourthFragment extends Fragment {
    private FragmentLandingFourthBinding binding;
    private LandingFourthFragmentViewModel viewModel;
    private MainActivityViewModel activityViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_fourth, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // Scoped to this fragment, unlike the activity-scoped model above, so the language
        // selection belongs to this screen only.
        viewModel = ViewModelProviders.of(this).get(LandingFourthFragmentViewModel.class);
        // The model publishes false at construction, so the button starts disabled and gray. The
        // observer is tied to the view lifecycle and stops when the view is destroyed.
        viewModel.getContinueActive().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                binding.landingContinue.setEnabled(true);
                binding.landingContinue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_rounded_red));
            } else {
                binding.landingContinue.setEnabled(false);
                binding.landingContinue.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.border_rounded_gray));
            }
        });
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        // Lets layout expressions bound to LiveData in the view model refresh while the view is
        // alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public void forward() {
        // Reads the widgets directly, so with neither checked nothing is saved and no navigation
        // happens. English takes precedence: "en" is stored whenever it is checked, otherwise
        // "tr".
        if (binding.landingEnglish.isChecked() || binding.landingTurkish.isChecked()) {
            String contentLanguage = binding.landingEnglish.isChecked() ? "en" : "tr";
            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, contentLanguage);
            activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.LANDING));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                binding.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);
        }
    }
}
