/*
 * Binds the content-preference view model to the layout and sends the choice through it. forward
 * shows the loading indicator only when save reports that a request went out. The user observer
 * clears loading on any answer. On a non-null user it stores that user in the activity view model
 * and leaves the screen through the back flag.
 */
package com.symetia.piri.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentContentPreferencesBinding;

/**
 * Content language setting: English or Turkish, saved locally and sent with the user's update.
 */
public class ContentPreferenceFragment extends Fragment {

    FragmentContentPreferencesBinding binding;
    ContentPreferenceViewModel viewModel;
    MainActivityViewModel activityViewModel;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_preferences, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(ContentPreferenceViewModel.class);

        // The update's answer: a user means it was saved, null that the error popup shows.
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            // Loading is cleared on every answer, including the null that marks a failure.
            activityViewModel.getShowLoading().setValue(false);
            if (user != null) {
                activityViewModel.setUser(user);
                // After a successful save the screen closes through the same back flag the back
                // button uses.
                onBack();
            }
        });

        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public void forward(View view) {
        // When save returns false no loading appears. save receives the popup message LiveData,
        // which it can use to report the problem.
        if (viewModel.save(activityViewModel.getPopupErrorMessage()))
            activityViewModel.getShowLoading().setValue(true);
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }
}
