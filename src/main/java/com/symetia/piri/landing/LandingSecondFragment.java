/*
 * Second landing screen, asking for fine location access. givePermission and skip both end by
 * posting a new LandingThirdFragment to the activity-scoped view model. givePermission first
 * requests ACCESS_FINE_LOCATION through Dexter when running on Android M or later and the
 * permission is not yet granted. The user's answer does not change where the flow goes, only
 * whether the permission is held afterwards.
 */
package com.symetia.piri.landing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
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

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentLandingSecondBinding;
import com.symetia.piri.support.Helpers;

public class LandingSecondFragment extends Fragment {
    private FragmentLandingSecondBinding binding;
    private MainActivityViewModel activityViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_second, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Three paths reach the third screen. Pre-M devices, which grant permissions at install time,
     * and an already-granted permission go straight on; otherwise navigation waits for the Dexter
     * callback.
     */
    public void givePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checked against the application context from PiriApp rather than the fragment's
            // activity.
            if (ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // Granted and denied both advance to the same screen, so a denial
                                // only leaves location access unavailable.
                                activityViewModel.getReplaceCurrentFragment().setValue(new LandingThirdFragment());
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                activityViewModel.getReplaceCurrentFragment().setValue(new LandingThirdFragment());
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Dexter waits on this token, so continuing it here goes straight
                                // to the system prompt without any rationale screen.
                                token.continuePermissionRequest();
                            }
                        }).check();
            } else {
                activityViewModel.getReplaceCurrentFragment().setValue(new LandingThirdFragment());
            }
        } else {
            activityViewModel.getReplaceCurrentFragment().setValue(new LandingThirdFragment());
        }
    }

    /**
     * Moves on without requesting anything.
     */
    public void skip() {
        activityViewModel.getReplaceCurrentFragment().setValue(new LandingThirdFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same delayed focus announcement as the other landing screens: it fires 400 ms after
        // resume, and only with accessibility enabled.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                binding.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);
        }
    }
}
