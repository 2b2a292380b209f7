/*
 * Builds the main search screen, whose content is driven by the fragment's own search view model
 * and by the shared activity view model. A view flipper picks between four panels. The query value
 * picks the panel for an empty query or for typing, and search results pick the results or
 * no-results panel. Popular and city trends come from the activity's config and fill a second
 * list. Search results, errors and "see more" requests come back from the view model as LiveData
 * and are turned into adapter updates, inline or popup errors, or fragment swaps through the
 * activity view model.
 */
package com.symetia.piri.search;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentSearchBinding;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import io.intercom.android.sdk.Intercom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SearchFragment extends Fragment {

    private SearchFragmentViewModel viewModel;
    private MainActivityViewModel activityViewModel;

    private FragmentSearchBinding binding;
    private SearchAdapter adapter;
    private RecommendedSearchAdapter recommendedSearchAdapter;

    public SearchFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

        // The search view model is scoped to this fragment and the activity view model to the host
        // activity, so the second is shared with other fragments; it is handed to the first
        // because the view model's navigation and paged search write to it.
        viewModel = ViewModelProviders.of(this).get(SearchFragmentViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel.setActivityViewModel(activityViewModel);

        // A "see more" request carries the ready-made arguments bundle, and the activity swaps in
        // the listing fragment.
        viewModel.getSeeMore().observe(getViewLifecycleOwner(), bundle -> {
            SeeMoreDialogFragment seeMoreDialogFragment = new SeeMoreDialogFragment();
            seeMoreDialogFragment.setArguments(bundle);
            activityViewModel.getReplaceCurrentFragment().setValue(seeMoreDialogFragment);
        });

        // The trend adapter is rebuilt on each non-null config emission, so a config refresh
        // replaces the popular and city trend lists.
        activityViewModel.getConfig().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                recommendedSearchAdapter = new RecommendedSearchAdapter(new WeakReference<>((MainActivity) getActivity()), viewModel,
                        response.getSearchTrends().getTrends(), response.getSearchCityTrends().getCityTrendDetails(), binding.popularSearchesRecyclerView.getContext());
                binding.popularSearchesRecyclerView.setAdapter(recommendedSearchAdapter);
            }
        });

        // Child 3 is the panel for an empty query; it is shown until the query observer runs.
        binding.searchFlipper.setDisplayedChild(3);

        // Any change first shows child 0. A null or empty query falls back to child 3, and the
        // clear button is hidden only for an empty, non-null string.
        viewModel.getQuery().observe(getViewLifecycleOwner(), s -> {
            binding.searchFlipper.setDisplayedChild(0);
            if (s == null || s.length() == 0) {
                if (s != null) {
                    binding.searchClear.setVisibility(View.INVISIBLE);
                }
                binding.searchFlipper.setDisplayedChild(3);
            } else {
                binding.searchClear.setVisibility(View.VISIBLE);
            }
        });

        // Only the generic error string is raised as an activity popup; any other message is shown
        // inline on the search screen.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), s -> {
            if (s != null) {
                if (s.equals(getString(R.string.an_error_occurred))) {
                    activityViewModel.getPopupErrorMessage().setValue(getString(R.string.an_error_occurred));
                } else {
                    binding.searchErrorMessage.setText(s);
                }
            }
        });

        // A null list with a query longer than two characters leaves the panel unchanged, since
        // the view model posts null just before each search. A null list with a shorter query
        // shows child 3. An empty list shows child 2, the no-results panel.
        viewModel.getSearchList().observe(getViewLifecycleOwner(), list -> {
            if (list != null && list.size() > 0) {
                adapter.setSearchList(list);
                binding.searchFlipper.setDisplayedChild(1);
            } else if (list == null) {
                if (viewModel.getQuery().getValue() != null
                        && viewModel.getQuery().getValue().length() > 2)
                    return;
                binding.searchFlipper.setDisplayedChild(3);
            } else {
                binding.searchFlipper.setDisplayedChild(2);
            }
        });

        // The adapter is created after the list observer is registered but before the view is
        // returned. Results are delivered only once the view lifecycle is started, so the adapter
        // is set when they arrive.
        adapter = new SearchAdapter(viewModel, activityViewModel);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.searchRecyclerView.setAdapter(adapter);

        // Lets the layout's data-binding expressions observe view model LiveData for the life of
        // this view.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The open-search event is logged to the three vendors on each view creation, including
        // each return to this screen that rebuilds the view.
        ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
        vendorList.add(EventHandler.Vendor.NETMERA);
        vendorList.add(EventHandler.Vendor.FIREBASE);
        vendorList.add(EventHandler.Vendor.AMPLITUDE);
        EventHandler.getInstance().logEvents(vendorList, EventConstants.OPEN_SEARCH, null);

        // The dark theme uses orange icons; any other theme, or a host that is not MainActivity,
        // uses the tapped search and red close icons.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            binding.searchIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_orange));
            binding.searchClear.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_close_orange));
        } else {
            binding.searchIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_tapped));
            binding.searchClear.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_close_red));
        }

        return binding.getRoot();
    }

    /**
     * Opens the Intercom messenger.
     */
    public void sendSuggestion() {
        Intercom.client().displayMessenger();
    }

    public void makeYourTour() {
        if (activityViewModel.getConfig().getValue() == null) return;
        activityViewModel.getWebActivityDeeplink().setValue("piriwebview://" + activityViewModel.getConfig().getValue().getLinks().getGuideAppeal().getText().replace("https://", "").replace("http://", "") + "?id=" + SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID));
    }

    @Override
    public void onResume() {
        super.onResume();
        // With accessibility on, focus is moved to the search field after 400 ms and announced as
        // a focus event.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                binding.searchSearchView.requestFocus();
                binding.searchSearchView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);
        }
    }

}
