/*
 * Lets the user choose a light, dark or follow-system theme through three checkable options bound
 * to this fragment. onCreateView checks the option that matches AppCompat's current default night
 * mode, and shows follow-system only on API 29 and above. Each handler acts only when its option
 * becomes checked. It then applies the mode globally, stores the same int under NIGHT_MODE_STATE
 * in temporary preferences and logs an APP_THEME_CHANGED event carrying that mode. Finally it
 * recreates the host so the new theme takes effect, but only when the host is a MainActivity.
 */
package com.symetia.piri.more;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.databinding.FragmentThemeSelectionBinding;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class ThemeSelectionFragment extends Fragment {

    private MainActivityViewModel activityViewModel;

    public ThemeSelectionFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final FragmentThemeSelectionBinding binding = FragmentThemeSelectionBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // Read once before the options are checked. Any value other than NO or YES, including
        // follow-system and unspecified, checks the follow-system option.
        final int currentNightMode = AppCompatDelegate.getDefaultNightMode();
        // VERSION_CODES.Q is API 29; on older releases the follow-system option is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.followSystem.setVisibility(View.VISIBLE);
        } else {
            binding.followSystem.setVisibility(View.GONE);
        }
        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.lightMode.setChecked(true);
        } else if (currentNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.darkMode.setChecked(true);
        } else
            binding.followSystem.setChecked(true);

        return binding.getRoot();
    }

    /**
     * Calls with false are ignored, so switching options runs only the handler of the newly
     * checked one.
     */
    public void onLightMode(boolean isChecked) {
        if (isChecked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // The AppCompat constant is stored unchanged, and the same value goes into the event
            // under the preference key's string.
            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveInt(SharedPrefKeys.NIGHT_MODE_STATE,AppCompatDelegate.MODE_NIGHT_NO);

            final HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(SharedPrefKeys.NIGHT_MODE_STATE.getValue(),AppCompatDelegate.MODE_NIGHT_NO);
            final ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.APP_THEME_CHANGED, hashMap);

            // Recreating applies the new default night mode to the current activity; other hosts
            // get the change only when they are next created.
            if (getActivity() instanceof MainActivity)
                getActivity().recreate();
        }
    }

    public void onDarkMode(boolean isChecked) {
        if (isChecked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveInt(SharedPrefKeys.NIGHT_MODE_STATE,AppCompatDelegate.MODE_NIGHT_YES);

            final HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(SharedPrefKeys.NIGHT_MODE_STATE.getValue(),AppCompatDelegate.MODE_NIGHT_YES);
            final ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.APP_THEME_CHANGED, hashMap);

            if (getActivity() instanceof MainActivity)
                getActivity().recreate();
        }
    }

    public void onAuto(boolean isChecked) {
        if (isChecked) {
            // Unlike the other two handlers, this one logs the event before saving the preference;
            // the end state is the same.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

            final HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(SharedPrefKeys.NIGHT_MODE_STATE.getValue(),AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            final ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.APP_THEME_CHANGED, hashMap);

            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveInt(SharedPrefKeys.NIGHT_MODE_STATE,AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            if (getActivity() instanceof MainActivity)
                getActivity().recreate();
        }
    }

    /**
     * Posting true to the shared back-pressed event leaves the navigation to the activity.
     */
    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }
}
