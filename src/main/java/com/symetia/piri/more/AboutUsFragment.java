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
import com.symetia.piri.databinding.FragmentAboutUsBinding;
import com.symetia.piri.restAPI.responses.ConfigResponse;

/**
 * About, privacy policy and user agreement, opened in the in-app web view from the config's links.
 * Nothing opens while no config is loaded.
 */
public class AboutUsFragment extends Fragment {

    FragmentAboutUsBinding binding;
    MainActivityViewModel activityViewModel;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void aboutPiri() {
        ConfigResponse.Data config = activityViewModel.getConfig().getValue();
        if (config == null) return;
        // The http or https scheme is stripped from the about link, so only its host and path
        // follow the custom prefix.
        activityViewModel.getWebActivityDeeplink().setValue("piriwebview://" + config.getLinks().getAbout().getText().replace("https://", "").replace("http://", ""));
    }

    public void privacyPolicy() {
        ConfigResponse.Data config = activityViewModel.getConfig().getValue();
        if (config == null) return;
        // The privacy document is wrapped in the Google Docs viewer with embedded=true. The
        // document URL is appended as it is, not encoded.
        activityViewModel.getWebActivityDeeplink().setValue("piriwebview://docs.google.com/gview?embedded=true&url=" + config.getAgreements().getPrivacy().getText());
    }

    public void userAgreement() {
        ConfigResponse.Data config = activityViewModel.getConfig().getValue();
        if (config == null) return;
        // Unlike the privacy action, the user agreement reads getLink rather than getText.
        activityViewModel.getWebActivityDeeplink().setValue("piriwebview://docs.google.com/gview?embedded=true&url=" + config.getAgreements().getUser().getLink());
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }
}
