/*
 * Shows one city's details. It takes the city id from the fragment arguments, starts the fetch
 * through its view model, and renders the result through CityDetailAdapter. onCreateView turns on
 * the shared loading flag. The data and error observers each turn it off again. A successful load
 * logs a Facebook search event and a show-city-detail event to two vendors, fills the adapter,
 * loads the thumbnail with Picasso and sets the HTML-rendered city name as the title. Navigation
 * goes through the activity-scoped MainActivityViewModel, which this fragment shares with its
 * adapters.
 */
package com.symetia.piri.cities;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.databinding.FragmentCityDetailBinding;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class CityDetailFragment extends Fragment {

    FragmentCityDetailBinding binding;
    CityDetailFragmentViewModel viewModel;
    CityDetailAdapter adapter;
    MainActivityViewModel activityViewModel;

    /**
     * The "city_id" key must match the key CityDetailFragmentViewModel.setup reads.
     */
    public static CityDetailFragment newInstance(String cityId) {
        Bundle args = new Bundle();
        args.putString("city_id", cityId);
        CityDetailFragment fragment = new CityDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCityDetailBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(CityDetailFragmentViewModel.class);
        // Scoped to the activity, so the loading, error, back and fragment-replace signals reach
        // the hosting activity.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        // Called on every onCreateView, so each recreation of the view starts a new fetch. It
        // requires arguments from newInstance.
        viewModel.setup(getArguments());

        activityViewModel.getShowLoading().setValue(true);


        adapter = new CityDetailAdapter(activityViewModel);
        binding.cityDetailMainRecyclerView.setAdapter(adapter);
        // Observed with the view's lifecycle owner, so the observers are removed when the view is
        // destroyed rather than piling up across view recreations.
        viewModel.getCityDetail().observe(getViewLifecycleOwner(), data -> {
            activityViewModel.getShowLoading().setValue(false);

            // A null value only clears the loading flag and leaves the screen unchanged.
            if (data != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("cityId", data.getId());
                params.put("cityName", data.getName().getText());
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                Bundle searchBundle = new Bundle();
                searchBundle.putString("fb_content", data.getName().getText());
                searchBundle.putString("fb_content_id", data.getId());
                searchBundle.putInt("fb_success", 1);
                EventHandler.getInstance().getFacebookEvents().logEvent("fb_mobile_search", searchBundle);
                EventHandler.getInstance().logEvents(vendors, EventConstants.SHOW_CITY_DETAIL, params);
                adapter.setItems(data);
                Picasso.get().load(data.getThumbnailUrl()).into(binding.campaignDetailImage);
                binding.menuSettings.setText(Html.fromHtml(data.getName().getText()));
            }

        });

        // An empty or null message only clears loading. A non-empty one is forwarded to the
        // activity's popup.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            activityViewModel.getShowLoading().setValue(false);
            if(message != null && message.length() > 0)
                activityViewModel.getPopupErrorMessage().setValue(message);
        });

        // Exposes this fragment, including onBack, to binding expressions in the layout. The
        // lifecycle owner lets the binding observe LiveData.
        binding.setFragment(this);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }


    /**
     * Back handling is delegated to the activity through the shared backPressed value.
     */
    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }
}
