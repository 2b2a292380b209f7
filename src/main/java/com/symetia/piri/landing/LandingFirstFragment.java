/*
 * First screen of the landing sequence. It inflates its data-bound layout, sets a flag on the
 * activity-scoped MainActivityViewModel, and hands itself to the layout so the layout can call
 * onNext. onNext moves the flow on by posting a new LandingSecondFragment to the shared view
 * model's replace-current-fragment value.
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

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentLandingFirstBinding;
import com.symetia.piri.support.Helpers;

public class LandingFirstFragment extends Fragment {

    private FragmentLandingFirstBinding binding;
    private MainActivityViewModel activityViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_first, container, false);

        // Scoped to the activity, so every landing fragment reads and writes the same
        // MainActivityViewModel instance.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        activityViewModel.getStartSessionNotRequiredObservables().setValue(true);
        binding.setFragment(this);

        // The instanceof check makes the cast valid only under MainActivity, and only a
        // dark-themed MainActivity swaps in the dark-mode illustration.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            binding.landingFirstImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.landing_dark_mode));
        }
        return binding.getRoot();
    }

    public void onNext() {
        activityViewModel.getReplaceCurrentFragment().setValue(new LandingSecondFragment());

    }

    @Override
    public void onResume() {
        super.onResume();
        // With accessibility on, the root view announces focus 400 ms later through a handler on
        // the calling thread, so the event is sent after onResume has returned rather than during
        // it.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                binding.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);
        }
    }
}
