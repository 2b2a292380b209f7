/*
 * Hosts the home feed. It connects a HomeAdapter to the recycler view and feeds it from two
 * sources: the fragment view model's home LiveData and the activity's daily-journey flag. Further
 * pages load through an infinite-scroll listener. Each home emission logs a page-view event,
 * clears both loading indicators and the pull-to-refresh spinner, hands non-empty lists to the
 * adapter and installs the refresh listener. The adapter and scroll listener live on the fragment
 * instance, so they survive view recreation, while observers are bound to the view lifecycle. The
 * rate-us and optional-update dialogs are shown from one-shot activity LiveData values, each
 * cleared once it is handled.
 */
package com.symetia.piri.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentHomeBinding;
import com.symetia.piri.dialogs.DialogOptionalUpdate;
import com.symetia.piri.dialogs.RateUsPlayStoreDialog;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.InfiniteScroll;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    public FragmentHomeBinding binding;

    private InfiniteScroll infiniteScroll;
    private HomeAdapter adapter;
    private HomeFragmentViewModel viewModel;
    private MainActivityViewModel activityViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(HomeFragmentViewModel.class);
        viewModel.setActivityViewModel(activityViewModel);

        // Reused across onCreateView calls, so the loaded data and cached slider survive view
        // recreation; only the binding is new.
        if (adapter == null) {
            adapter = new HomeAdapter(activityViewModel);
        }
        binding.homeRecyclerView.setAdapter(adapter);

        // Stays visible until the first home emission hides it.
        binding.nonBlockingLoading.setVisibility(View.VISIBLE);
        activityViewModel.getIsDailyJourneyEnabled().observe(getViewLifecycleOwner(), dailyJourneyEnabled -> {
            // Null is filtered because setDailyJourneyEnabled unboxes the value.
            if (dailyJourneyEnabled != null) {
                adapter.setDailyJourneyEnabled(dailyJourneyEnabled);
            }
        });

        viewModel.getHome().observe(getViewLifecycleOwner(), datumList -> {
            ArrayList<EventHandler.Vendor> vendor = new ArrayList<>();
            vendor.add(EventHandler.Vendor.NETMERA);
            vendor.add(EventHandler.Vendor.FIREBASE);

            EventHandler.getInstance().logEvents(vendor, EventConstants.SEE_HOME_PAGE, null);

            if (binding.homeRefresher.isRefreshing()) {
                binding.homeRefresher.setRefreshing(false);
            }
            binding.nonBlockingLoading.setVisibility(View.GONE);
            activityViewModel.getShowNonBlockingLoading().setValue(false);
            // A null or empty result leaves the current data in place, although the loading
            // indicators above are already cleared.
            if (datumList != null && datumList.size() > 0) {
                adapter.setDataList(datumList);

                if (Helpers.isAccessibilityEnabled(getActivity())) {
                    // After 400 ms, screen-reader focus moves to the first row. The catch covers
                    // getChildAt(0) returning null when nothing has been laid out yet.
                    new Handler().postDelayed(() -> {
                        try {
                            if (!binding.homeRecyclerView.isAccessibilityFocused()) {
                                binding.homeRecyclerView.getChildAt(0).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 400);

                }
            }
            // Set inside the observer, so pull-to-refresh takes effect only after the first
            // emission. The scroll state is reset before page 1 is requested.
            binding.homeRefresher.setOnRefreshListener(() -> {
                infiniteScroll.resetState();
                viewModel.loadHome(1, true);
            });
        });
        binding.homeRefresher.setColorSchemeColors(getResources().getColor(R.color.app_main_color));

        if (infiniteScroll == null) {
            // The cast expects the layout to give the recycler view a LinearLayoutManager. When
            // the listener reports page 1, page 2 is requested.
            infiniteScroll = new InfiniteScroll((LinearLayoutManager) binding.homeRecyclerView.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    viewModel.loadHome(page + 1, false);
                }
            };
        }

        activityViewModel.getShowRateUsDialog().observe(getViewLifecycleOwner(), showRateUs -> {
            if (showRateUs != null && showRateUs) {
                // Reset to false before showing, so observing again on a recreated view does not
                // open the dialog a second time.
                activityViewModel.getShowRateUsDialog().setValue(false);
                new RateUsPlayStoreDialog().show(getFragmentManager(), RateUsPlayStoreDialog.class.getName());
            }
        });

        activityViewModel.getDialogOptionalUpdate().observe(getViewLifecycleOwner(), bundle -> {
            if (bundle != null && getFragmentManager() != null) {
                DialogOptionalUpdate dialog = new DialogOptionalUpdate();
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), null);
                // Cleared after showing, so each update bundle produces one dialog.
                activityViewModel.getDialogOptionalUpdate().setValue(null);
            }
        });

        // Added to each new recycler view. The same listener object is reused across view
        // recreations.
        binding.homeRecyclerView.addOnScrollListener(infiniteScroll);

        activityViewModel.getStartSessionRequiredObservables().setValue(true);
        activityViewModel.getStartSessionNotRequiredObservables().setValue(true);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same focus move as after data arrives, with a 1000 ms delay on every resume.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                try {
                    if (!binding.homeRecyclerView.isAccessibilityFocused()) {
                        binding.homeRecyclerView.getChildAt(0).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 1000);
        }
    }
}
