/*
 * Lets the user switch the app language between English and Turkish. On creation it reads the
 * current locale from the application object and shows the arrow beside the active language. Each
 * language handler saves the choice under the language preference key and moves the arrow. It then
 * pauses the activity's media player and stops its foreground service, and restarts MainActivity
 * in a fresh task. Back presses go through the activity-scoped view model, and accessibility focus
 * is set with a delayed focus event.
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

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentLanguageSettingsBinding;
import com.symetia.piri.support.ContextWrapper;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import java.util.Locale;

public class LanguageSettingsFragment extends Fragment {

    FragmentLanguageSettingsBinding binding;
    MainActivityViewModel activityViewModel;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_language_settings, container, false);

        // The view model is scoped to the activity, so values set here, such as the back-press
        // flag, are seen by the host activity and not only by this fragment.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        binding.setFragment(this);

        // Any locale other than "tr" marks English, so an unknown or different value shows the
        // English arrow.
        if(PiriApp.getInstance().getLocale().equals("tr")){
            binding.turkishArrow.setVisibility(View.VISIBLE);
            binding.englishArrow.setVisibility(View.INVISIBLE);
        }else{
            binding.englishArrow.setVisibility(View.VISIBLE);
            binding.turkishArrow.setVisibility(View.INVISIBLE);
        }

        return binding.getRoot();
    }

    public void english(View view) {

        // The choice is written before the task is cleared below, because the relaunch destroys
        // this fragment and its activity.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.LANGUAGE_PREFERENCE,"en");
        ContextWrapper.wrap(view.getContext(), new Locale("en"));

        binding.englishArrow.setVisibility(View.VISIBLE);
        binding.turkishArrow.setVisibility(View.INVISIBLE);

        // Playback is paused and the foreground service stopped before the restart. Any exception
        // is only logged, for example a ClassCastException if the host is not a MainActivity, so
        // the language switch still goes ahead.
        try{
            ((MainActivity) getActivity()).myMediaPlayer.getMediaPlayer().setPlayWhenReady(false);
            ((MainActivity) getActivity()).myMediaPlayer.stopForeground(true);
        }catch(Exception e){
            Crashlytics.logException(e);
        }

        Intent intent = new Intent(ContextWrapper.wrap(view.getContext(), new Locale("en")).getBaseContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task and starts
        // MainActivity as the new root, so the whole UI is created again from scratch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(intent);
    }

    public void turkish(View view){
        // Same sequence as english() but with "tr": save the preference, move the arrow, stop
        // playback, relaunch.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.LANGUAGE_PREFERENCE,"tr");

        binding.englishArrow.setVisibility(View.INVISIBLE);
        binding.turkishArrow.setVisibility(View.VISIBLE);

        try{
            ((MainActivity) getActivity()).myMediaPlayer.getMediaPlayer().setPlayWhenReady(false);
            ((MainActivity) getActivity()).myMediaPlayer.stopForeground(true);
        }catch(Exception e){
            Crashlytics.logException(e);
        }

        Intent intent = new Intent(ContextWrapper.wrap(view.getContext(), new Locale("tr")).getBaseContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(intent);
    }

    /**
     * Setting the shared back-pressed flag leaves the actual navigation to whatever observes it in
     * the activity.
     */
    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The 400 ms delay lets the view finish laying out before menuSettings gets the focus
        // event, so TalkBack starts reading there.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> binding.menuSettings.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 400);
        }
    }
}
