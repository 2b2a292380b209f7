/*
 * Shows the "my journey" discover screen, a RecyclerView whose adapter holds both view models and
 * is filled from the journey data the view model loads. A permission request from the view model
 * leads to the downloads screen. On API 23+, when the storage permissions are missing, Dexter asks
 * for them first, and downloads open once the check completes. Otherwise downloads open directly.
 * An open event is logged, and on resume accessibility focus is sent to the list.
 */
package com.symetia.piri.discover;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.databinding.FragmentDiscoverBinding;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends Fragment {

    FragmentDiscoverBinding binding;
    DiscoverFragmentViewModel viewModel;
    MainActivityViewModel activityViewModel;

    DiscoverAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(DiscoverFragmentViewModel.class);
        // DiscoverFragmentViewModel starts loading the journey inside this call, so the load
        // repeats each time the view is created.
        viewModel.setActivityViewModel(activityViewModel);
        // The adapter gets both view models so list items can trigger navigation and permission
        // requests.
        adapter = new DiscoverAdapter(activityViewModel, viewModel);
        binding.discoverRecyclerView.setAdapter(adapter);
        // The emitted value is not read; any emission starts the check.
        viewModel.getAskForPermission().observe(getViewLifecycleOwner(), askPermission -> {
            // The prompt appears only on API 23 or newer and only when neither storage permission
            // is granted. If either is already granted, the else branch opens downloads directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Dexter.withActivity(getActivity())
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // Downloads open once the check finishes; the report is not
                                // inspected.
                                viewModel.openMyDownloads();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continues the request so the system dialog appears without a
                                // custom rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();

            } else {
                viewModel.openMyDownloads();
            }
        });
        viewModel.getMyJourney().observe(getViewLifecycleOwner(), searchResponse -> {
            // A null response is skipped, so the adapter keeps its previous list.
            if (searchResponse != null) {

                adapter.setSearchList(searchResponse);
            }
        });
        // Lets LiveData used in layout binding expressions update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        vendors.add(EventHandler.Vendor.FIREBASE);
        // The open-journey event is logged to both Amplitude and Firebase.
        EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_MY_JOURNEY, null);


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            // Runs only when accessibility is enabled. After 400 ms on the main thread's looper, a
            // focus event is sent to the list so screen readers announce it.
            new Handler().postDelayed(() -> binding.discoverRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 400);
        }
    }
}
