/*
 * Blocking dialog that sends the user to the Play Store listing of this app. Back presses and
 * outside taps cannot close it, and no code here dismisses it, so it stays on screen. When no app
 * can open the store link, a toast message goes through the activity's shared ViewModel.
 */
package com.symetia.piri.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.DialogForceUpdateBinding;

/**
 * Required update. It cannot be dismissed; its only action opens the store.
 */
public class DialogForceUpdate extends DialogFragment {

    DialogForceUpdateBinding binding;
    MainActivityViewModel activityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogThemeNight);
        } else {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogTheme);
        }
        // With cancelling off, the dialog cannot be dismissed by the user, so the update button is
        // the only way out of it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogForceUpdateBinding.inflate(inflater, container, false);
        // The ViewModel is taken from the activity so that the toast set below is shown by the
        // activity.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void onUpdate() {
        try {
            // The market URI carries this app's package name, so the store opens on this app's own
            // page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PiriApp.getInstance().getPackageName())));
        } catch (ActivityNotFoundException e) {
            // On failure the dialog stays open and only a toast explains that the store is
            // missing.
            activityViewModel.getToastMessage().setValue(getString(R.string.cannot_find_google_play));
        }
    }
}
