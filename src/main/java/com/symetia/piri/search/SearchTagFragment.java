/*
 * Shows the search results for one tag keyword. The keyword and field list are passed as arguments
 * and searched once with a fixed content and story filter, starting at page 1. It uses its own
 * instance of the search view model, scoped to this fragment, and the same search adapter as the
 * main search screen. Results switch a flipper between the results and no-results panels. "See
 * more" requests and back presses are forwarded to the shared activity view model.
 */
package com.symetia.piri.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentSearchTagBinding;

import io.intercom.android.sdk.Intercom;

public class SearchTagFragment extends Fragment {

    private SearchFragmentViewModel viewModel;
    private MainActivityViewModel activityViewModel;
    FragmentSearchTagBinding binding;
    private SearchAdapter adapter;

    public SearchTagFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the argument bundle, so they survive fragment recreation; a null keyword
     * makes the fragment skip the search.
     */
    public static SearchTagFragment newInstance(String keyword, String fields) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("fields", fields);
        SearchTagFragment searchTagFragment = new SearchTagFragment();
        searchTagFragment.setArguments(bundle);
        return searchTagFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tag, container, false);

        // This view model is separate from the main search screen's, because it is scoped to this
        // fragment.
        viewModel = ViewModelProviders.of(this).get(SearchFragmentViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel.setActivityViewModel(activityViewModel);

        // Unlike the main screen, a null list is treated the same as an empty one and shows the
        // no-results panel.
        viewModel.getSearchList().observe(getViewLifecycleOwner(), list -> {
            if (list != null && list.size() > 0) {
                adapter.setSearchList(list);
                binding.searchFlipper.setDisplayedChild(1);
            } else {
                binding.searchFlipper.setDisplayedChild(2);
            }
        });

        viewModel.getSeeMore().observe(getViewLifecycleOwner(), bundle -> {
            SeeMoreDialogFragment seeMoreDialogFragment = new SeeMoreDialogFragment();
            seeMoreDialogFragment.setArguments(bundle);
            activityViewModel.getReplaceCurrentFragment().setValue(seeMoreDialogFragment);
        });

        // The paged search sends its errors to the activity popup, so this observer only handles
        // messages posted to the view model's own error message.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), s -> {
            if (s != null) {
                if (s.equals(getString(R.string.an_error_occurred))) {
                    activityViewModel.getPopupErrorMessage().setValue(getString(R.string.an_error_occurred));
                } else {
                    binding.searchErrorMessage.setText(s);
                }
            }
        });

        adapter = new SearchAdapter(viewModel, activityViewModel);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.searchRecyclerView.setAdapter(adapter);


        binding.setLifecycleOwner(this);

        // Without a keyword argument, no search starts and the flipper keeps its layout default.
        if (getArguments() != null && getArguments().getString("keyword") != null) {
            binding.searchFlipper.setDisplayedChild(0);
            // Capitalizes only the first letter and lowercases the rest, so "iSTANBUL" becomes
            // "Istanbul".
            String title = getArguments().getString("keyword").substring(0, 1).toUpperCase() + getArguments().getString("keyword").substring(1).toLowerCase();
            binding.searchTagText.setText(title);
            viewModel.setFields(getArguments().getString("fields"));
            // The query is set before the search, so bindings to the query show the tag keyword.
            viewModel.getQuery().setValue(getArguments().getString("keyword"));
            viewModel.searchWithField(getArguments().getString("keyword"), getArguments().getString("fields"), "content,story", 1);
        }

        return binding.getRoot();
    }

    /**
     * The activity reacts to the shared back-pressed flag.
     */
    public void onBackPressed() {
        activityViewModel.getBackPressed().setValue(true);
    }

    /**
     * Opens the Intercom messenger.
     */
    public void sendSuggestion() {
        Intercom.client().displayMessenger();
    }

}
