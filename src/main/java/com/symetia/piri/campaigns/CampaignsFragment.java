/*
 * Campaign list screen. Its view model starts loading campaigns when created; the observer logs
 * SHOW_CAMPAIGNS, clears the shared loading flag and passes a non-null list to the adapter, whose
 * row clicks open details through the activity view model. Non-empty error messages go to the
 * activity's popup.
 */
package com.symetia.piri.campaigns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.databinding.FragmentCampaingsBinding;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;

public class CampaignsFragment extends Fragment {

    FragmentCampaingsBinding binding;
    CampaignsAdapter adapter;

    MainActivityViewModel activityViewModel;

    CampaignsFragmentViewModel viewModel;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCampaingsBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(CampaignsFragmentViewModel.class);

        // The adapter gets the activity view model so its rows can replace the current fragment or
        // show a toast.
        adapter = new CampaignsAdapter(activityViewModel);

        binding.campaignsRecyclerView.setAdapter(adapter);
        binding.setFragment(this);
        // Runs for null too, so the event is logged and loading is cleared even when no list
        // arrives.
        viewModel.getCampaigns().observe(getViewLifecycleOwner(), data -> {
            ArrayList<EventHandler.Vendor> sendEvents = new ArrayList<>();
            sendEvents.add(EventHandler.Vendor.FIREBASE);
            sendEvents.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(sendEvents, EventConstants.SHOW_CAMPAIGNS, null);
            activityViewModel.getShowLoading().setValue(false);
            if (data != null)
                adapter.setCampaigns(data);
        });

        // Null or empty messages are dropped so no blank popup is shown.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage != null && errorMessage.length() > 0)
                activityViewModel.getPopupErrorMessage().setValue(errorMessage);
        });
        return binding.getRoot();
    }


    /**
     * Back is signalled through the shared view model rather than handled here.
     */
    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

}
