/*
 * Shows a full, paged listing of search results for one keyword, using a generic list view model
 * and adapter. Its arguments must supply the keyword, filter, fields and title; the total result
 * count is optional. Page 1 is requested at creation, and the infinite-scroll listener requests
 * later pages. Each emission of the result list hides the loading indicator and replaces the
 * adapter's results. Errors and back presses go to the shared activity view model.
 */
package com.symetia.piri.search;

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
import com.symetia.piri.databinding.FragmentGenericListingBinding;
import com.symetia.piri.support.GenericListAdapter;
import com.symetia.piri.support.GenericListViewModel;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.InfiniteScroll;

import java.util.ArrayList;

public class SeeMoreDialogFragment extends Fragment {

    GenericListViewModel viewModel;
    MainActivityViewModel activityViewModel;
    FragmentGenericListingBinding binding;
    GenericListAdapter adapter;

    public SeeMoreDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_listing, container, false);
        // Scoped to this fragment, so each listing keeps its own results.
        viewModel = ViewModelProviders.of(this).get(GenericListViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // Needs non-null arguments. The search starts before the observer is attached; LiveData
        // then delivers the latest list when observation begins.
        viewModel.search(activityViewModel.getPopupErrorMessage(), getArguments().getString("keyword"),getArguments().getString("filter"), getArguments().getString("fields"),1);
        binding.menuSettings.setText(getArguments().getString("title"));
        adapter = new GenericListAdapter(activityViewModel, viewModel);
        // Every emission hides the loading indicator, including a failed search posting null,
        // which is shown as an empty list.
        viewModel.getSearchList().observe(getViewLifecycleOwner(), list -> {
            binding.nonBlockingLoading.setVisibility(View.GONE);
            if (list != null) {
                adapter.setResults(list);
            } else {
                adapter.setResults(new ArrayList<>());
            }
        });
        binding.genericRecyclerView.setAdapter(adapter);
        // The layout manager must be a LinearLayoutManager, or this cast fails.
        binding.genericRecyclerView.addOnScrollListener(new InfiniteScroll((LinearLayoutManager) binding.genericRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging needs a non-zero totalResult. With 45 results and 20 loaded, page
                // page + 1 is requested. Without totalResult, only page 1 is loaded.
                if (getArguments().getInt("totalResult", 0) != 0 && totalItemsCount < getArguments().getInt("totalResult")) {
                    binding.nonBlockingLoading.setVisibility(View.VISIBLE);
                    viewModel.search(activityViewModel.getPopupErrorMessage(), getArguments().getString("keyword"),getArguments().getString("filter"), getArguments().getString("fields"), page + 1);
                }
            }
        });
        // The back button in the layout and onBackPressed both raise the same shared flag.
        binding.genericBackPressed.setOnClickListener(v -> onBackPressed());
        return binding.getRoot();
    }

    public void onBackPressed() {
        activityViewModel.getBackPressed().setValue(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // With accessibility on, the title is announced as focused after 400 ms.
        if (Helpers.isAccessibilityEnabled(getActivity())) {
            new Handler().postDelayed(() -> {
                binding.menuSettings.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 400);
        }
    }
}
