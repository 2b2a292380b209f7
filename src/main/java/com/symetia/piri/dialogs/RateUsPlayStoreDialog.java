package com.symetia.piri.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogRateUsStoreBinding;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.concurrent.TimeUnit;

public class RateUsPlayStoreDialog extends DialogFragment {

    DialogRateUsStoreBinding binding;
    MainActivityViewModel activityViewModel;

    /**
     * The theme is chosen the same way as in the other dialogs. A host other than MainActivity
     * keeps the default style and logs a non-fatal exception.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme()) {
                setStyle(STYLE_NO_FRAME, R.style.AlertDialogThemeNight);
            } else {
                setStyle(STYLE_NO_FRAME, R.style.AlertDialogTheme);

            }
        } else {
            Crashlytics.logException(new RuntimeException("Styling error,activity not found"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogRateUsStoreBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        binding.setDialog(this);
        // Any failure while adjusting the window is logged, and the dialog still shows with its
        // default window.
        try {
            getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.transparent_rectangle));
            // Full width, with height taken from the content.
            getDialog().getWindow().getDecorView().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        binding.setLifecycleOwner(this);
        // Under a host other than MainActivity, the image defined in the layout stays.
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).isDarkTheme()) {
                binding.rateUsImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rate_us_image_dark));
            } else {
                binding.rateUsImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rate_us_image_light));
            }
        }

        return binding.getRoot();
    }

    public void sure() {
        // TimeUnit.DAYS.convert truncates. For example, 1,000,000,000 ms divided by 86,400,000 ms
        // per day is 11.57, stored as 11.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).saveLong(SharedPrefKeys.LAST_STORE_RATING_ASKED, TimeUnit.DAYS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).saveBoolean(SharedPrefKeys.ASK_FOR_STORE_RATING, false);
        EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.CLICK_APP_RATE, null);
        Uri uri = Uri.parse("market://details?id=" + PiriApp.getInstance().getPackageName());
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(storeIntent);
        } catch (ActivityNotFoundException e) {
            activityViewModel.getToastMessage().setValue(getString(R.string.cannot_find_google_play));
        }
        // Runs whether or not the store opened, so the dialog always closes after the choice.
        dismiss();
    }

    public void later() {
        // ASK_FOR_STORE_RATING is left as it is, so the prompt can appear again later.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).saveLong(SharedPrefKeys.LAST_STORE_RATING_ASKED, TimeUnit.DAYS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
        dismiss();
    }
}
