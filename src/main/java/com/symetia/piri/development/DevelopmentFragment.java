/*
 * Hidden developer screen that hosts a MapView and, each time its view is created, sends a test
 * config request with the access token stored in temporary preferences. The fragment forwards its
 * lifecycle calls to the map by hand.
 */
package com.symetia.piri.development;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentDevelopmentBinding;
import com.symetia.piri.restAPI.remotes.ConfigRemote;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

/**
 * Hidden developer options: a map view and a request for the test config.
 */
public class DevelopmentFragment extends Fragment {

    FragmentDevelopmentBinding binding;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_development, container, false);
        // A MapView must receive onCreate with the saved state before it can show anything.
        binding.developerMapView.onCreate(savedInstanceState);
        // Nothing reads the result of this request here; it runs on every view creation.
        ConfigRemote.testConfig(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.developerMapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause goes to the map before super, mirroring resume, which runs after super.
        binding.developerMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed while the binding still holds it, before the view is torn down.
        binding.developerMapView.onDestroy();
        super.onDestroyView();
    }
}
