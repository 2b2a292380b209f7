/*
 * A full-screen dialog offering two choices: just listening or travelling. Each choice reports to
 * the target fragment through onActivityResult with result code 40 or 50, then dismisses.
 * Travelling needs the fine-location permission. On API 23 and later, if the permission is not
 * held, Dexter requests it. Granting it starts the host's location manager and reports 50. Denying
 * it posts an error message to the activity-scoped MainActivityViewModel and reports nothing. The
 * caller must set a target fragment, and the travelling path casts the host to MainActivity.
 */
package com.symetia.piri.dialogs;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogListenOptionsBinding;

public class ListenOptionsDialog extends DialogFragment {

    DialogListenOptionsBinding binding;
    MainActivityViewModel activityViewModel;

    /**
     * Picks the night or day full-screen theme from the host's isDarkTheme. Under any other host
     * the default style stays, and a non-fatal exception is logged to Crashlytics.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme()) {
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogThemeNight);
            } else {
                setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogTheme);

            }
        } else {
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogListenOptionsBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the error message set on denial reaches observers of the
        // activity's view model.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        // Hands this fragment to the layout, which calls justListening, travelling and
        // dismissDialog.
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void justListening() {
        // Result code 40 with no data. The target fragment must recognise 40 as the listening-only
        // choice.
        getTargetFragment().onActivityResult(getTargetRequestCode(), 40, null);
        dismiss();
    }

    /**
     * Both success paths run the same three steps in the same order: start location updates,
     * report code 50, then dismiss.
     */
    public void travelling() {
        //check permission for marshmallow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new PermissionListener() {

                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            ((MainActivity) getActivity()).startLocationManager();
                            getTargetFragment().onActivityResult(getTargetRequestCode(), 50, null);
                            dismiss();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // A denial sends no result to the target fragment, so the caller only
                            // sees the dialog close.
                            activityViewModel.getPopupErrorMessage().setValue(getString(R.string.allow_location_permission));
                            dismiss();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // The system prompt continues without a custom rationale screen.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else {
            ((MainActivity) getActivity()).startLocationManager();
            getTargetFragment().onActivityResult(getTargetRequestCode(), 50, null);
            dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a focus event on the root view, so accessibility services move to the dialog each
        // time it resumes.
        binding.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
