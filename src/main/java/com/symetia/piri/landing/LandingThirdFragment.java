/*
 * Third landing screen, choosing between light, dark and follow-system themes. onCreateView checks
 * the option matching AppCompat's current default night mode and shows the follow-system option
 * only on Android Q or later. When its option becomes checked, each of the three handlers applies
 * the mode through AppCompatDelegate, saves it under NIGHT_MODE_STATE in the temporary
 * preferences, logs an app-theme-changed event to Firebase and Amplitude, and recreates a hosting
 * MainActivity. onNext posts LandingFourthFragment to the shared view model.
 */
package com.symetia.piri.landing;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentLandingThirdBinding;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class LandingThirdFragment extends Fragment {
    private FragmentLandingThirdBinding binding;
    private MainActivityViewModel activityViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLandingThirdBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // Read on each view creation, so after a handler recreates the activity this picks up the
        // mode just set, since the default night mode is held statically by AppCompatDelegate.
        final int state = AppCompatDelegate.getDefaultNightMode();
        // Follow-system is offered only from Android Q, the first version with a system-wide dark
        // theme setting.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.followSystem.setVisibility(View.VISIBLE);
        } else {
            binding.followSystem.setVisibility(View.GONE);
        }

        // Any mode other than NO or YES, such as follow-system or unspecified, checks the
        // follow-system option.
        if (state == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.lightMode.setChecked(true);
        } else if (state == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.darkMode.setChecked(true);
        } else {
            binding.followSystem.setChecked(true);
        }

        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            binding.landingThirdImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.landing_dark_mode));
        }
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Called with the new checked state. A false argument is ignored, so only a newly checked
     * option applies a mode.
     */
    public void onLightMode(boolean isCheck) {
        if (isCheck) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                    .saveInt(SharedPrefKeys.NIGHT_MODE_STATE, AppCompatDelegate.MODE_NIGHT_NO);

            // The event payload maps the preference key's string value to the chosen mode
            // constant, the same value saved above.
            HashMap<String, Object> events = new HashMap<>();
            events.put(SharedPrefKeys.NIGHT_MODE_STATE.getValue(), AppCompatDelegate.MODE_NIGHT_NO);

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.APP_THEME_CHANGED, events);

            // Recreation happens last, after the mode is stored and logged, so the rebuilt
            // activity and this screen redraw in the new theme. Outside MainActivity, no recreate
            // follows the theme change here.
            if (getActivity() instanceof MainActivity)
                getActivity().recreate();
        }
    }

    /**
     * Mirrors onLightMode with MODE_NIGHT_YES.
     */
    public void onDarkMode(boolean isCheck) {
        if (isCheck) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                    .saveInt(SharedPrefKeys.NIGHT_MODE_STATE, AppCompatDelegate.MODE_NIGHT_YES);

            HashMap<String, Object> events = new HashMap<>();
            events.put(SharedPrefKeys.NIGHT_MODE_STATE.getValue(), AppCompatDelegate.MODE_NIGHT_YES);

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.APP_THEME_CHANGED, events);

            if (getActivity() instanceof MainActivity)
                getActivity().recreate();
        }
    }

    /**
     * Mirrors the other two handlers for MODE_NIGHT_FOLLOW_SYSTEM, except that it logs the event
     * before saving the preference rather than after.
     */
    public void onAuto(boolean isCheck) {
        if (isCheck) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

            HashMap<String, Object> events = new HashMap<>();
            events.put(SharedPrefKeys.NIGHT_MODE_STATE.getValue(), AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.APP_THEME_CHANGED, events);

            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                    .saveInt(SharedPrefKeys.NIGHT_MODE_STATE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            if (getActivity() instanceof MainActivity)
                getActivity().recreate();
        }
    }

    /**
     * Advances to the language screen, the last in the landing sequence.
     */
    public void onNext() {
        activityViewModel.getReplaceCurrentFragment().setValue(new LandingFourthFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Delayed focus announcement, the same as on the other landing screens.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                binding.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);
        }
    }
}
