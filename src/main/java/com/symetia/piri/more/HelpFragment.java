/*
 * Inflates the help layout, fetches the activity-scoped MainActivityViewModel and gives the
 * binding three click targets. faq and onBack do not navigate themselves: they only set LiveData
 * values on the activity view model for the activity to act on, while contactUs opens the
 * messenger SDK directly.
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
import com.symetia.piri.databinding.FragmentHelpBinding;

import io.intercom.android.sdk.Intercom;

/**
 * Help screen: the FAQ from the config's links, opened in the in-app web view, and the support
 * messenger.
 */
public class HelpFragment extends Fragment {

    FragmentHelpBinding binding;
    MainActivityViewModel activityViewModel;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        // Scoped to the activity, so this is the same instance other screens share.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void faq() {
        // Before the config has loaded, the tap does nothing.
        if (activityViewModel.getConfig().getValue() == null) return;
        activityViewModel.getWebActivityDeeplink().setValue("piriwebview://" + activityViewModel.getConfig().getValue().getLinks().getFaq().getText().replace("https://", "").replace("http://", ""));
    }

    public void contactUs() {
        Intercom.client().displayMessenger();
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }
}
