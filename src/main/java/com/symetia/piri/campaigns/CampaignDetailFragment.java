/*
 * Shows one campaign's detail. The "campaign" argument goes to the view model, which parses or
 * fetches the campaign and publishes it; the observer then logs a view event, loads the image,
 * renders the HTML description, hides the button row when there is no button, and binds the
 * campaign to the layout. Header heights are fixed to half the screen width once the view exists,
 * and the button either reopens MainActivity with a deep link or opens the link externally. Errors
 * from the view model go to the activity's popup.
 */
package com.symetia.piri.campaigns;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.databinding.FragmentCampaignDetailBinding;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class CampaignDetailFragment extends Fragment {
    FragmentCampaignDetailBinding binding;

    MainActivityViewModel activityViewModel;

    CampaignDetailViewModel viewModel;

    public CampaignDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The string is normally a campaign serialized to JSON; if it does not parse, the view model
     * passes it on to a remote fetch instead.
     */
    public static CampaignDetailFragment newInstance(String campaign) {
        Bundle args = new Bundle();
        args.putString("campaign", campaign);
        CampaignDetailFragment fragment = new CampaignDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCampaignDetailBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(CampaignDetailViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        // The view model may set the campaign synchronously here, before the observer below is
        // attached; LiveData still hands the stored value to the observer once the view becomes
        // active.
        viewModel.setArguments(getArguments());
        binding.setFragment(this);
        viewModel.getCampaign().observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                // Each delivered campaign logs SHOW_CAMPAIGN_DETAIL to both vendors with its
                // campaign_id.
                ArrayList<EventHandler.Vendor> sendEvents = new ArrayList<>();
                HashMap params = new HashMap<>();
                params.put("campaign_id", data.getCampaignId());
                sendEvents.add(EventHandler.Vendor.FIREBASE);
                sendEvents.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(sendEvents, EventConstants.SHOW_CAMPAIGN_DETAIL, params);
                Picasso.get().load(data.getImageUrl().getText()).into(binding.campaignDetailImage);
                binding.campaignDetailText.setText(Html.fromHtml(data.getDescription().getText()));
                // With no button, the button and lineView1 are hidden; the campaign is bound
                // afterwards so the layout expressions see it.
                if (data.getButton() == null) {
                    binding.lineView1.setVisibility(View.GONE);
                    binding.buttonDetail.setVisibility(View.GONE);
                }
                binding.setCampaign(data);
            }
        });

        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), activityViewModel.getPopupErrorMessage()::setValue);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.campaignDetailText.setMovementMethod(new ScrollingMovementMethod());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The app bar, collapsing toolbar and image are all set to half the screen width, a 2:1
        // header; e.g. a 1080 px wide screen gives 540 px, and integer division drops any odd
        // pixel.
        binding.appBarLayout.getLayoutParams().height = metrics.widthPixels / 2;
        binding.collapsingToolbarLayout.getLayoutParams().height = metrics.widthPixels / 2;
        binding.campaignDetailImage.getLayoutParams().height = metrics.widthPixels / 2;
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    public void onButtonClick() {
        // Deep links hand the link to MainActivity as intent data; NEW_TASK is set on every path
        // here.
        if (viewModel.getCampaign().getValue().getButton().isDeepLink()) {
            Intent mainIntent = new Intent(getActivity(), MainActivity.class);
            mainIntent.setData(Uri.parse(viewModel.getCampaign().getValue().getButton().getLink()));
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(mainIntent);
        } else {
            try {
                String uri = "googlechrome://navigate?url=" + viewModel.getCampaign().getValue().getButton().getLink();
                Intent googleChromeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                googleChromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(googleChromeIntent);
            } catch (ActivityNotFoundException ex) {
                Intent googleChromeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getCampaign().getValue().getButton().getLink()));
                googleChromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(googleChromeIntent);
            }
        }
    }

}
