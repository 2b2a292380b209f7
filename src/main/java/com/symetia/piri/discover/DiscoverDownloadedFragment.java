/*
 * Shows downloaded content through the shared DiscoverGenericViewModel and DiscoverGenericAdapter,
 * which are set up with this class's name so the view model can tell which listing it serves. The
 * view model's content list feeds the adapter and its title feeds the header text. When the view
 * model emits an index on confirmDelete, a dialog asks for confirmation, and on delete the
 * content's folder is removed and the row is removed or updated. Opening the screen logs
 * OPEN_DOWNLOADED, and the back button is forwarded to the activity view model.
 */
package com.symetia.piri.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentGenericListingBinding;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class DiscoverDownloadedFragment extends Fragment {

    FragmentGenericListingBinding binding;
    MainActivityViewModel activityViewModel;
    DiscoverGenericViewModel viewModel;
    DiscoverGenericAdapter adapter;

    public static DiscoverDownloadedFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverDownloadedFragment fragment = new DiscoverDownloadedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_listing, container, false);
        // The list view model is scoped to this fragment, while the activity view model is shared
        // with the host activity.
        viewModel = ViewModelProviders.of(this).get(DiscoverGenericViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // The activity view model must be passed in before setup, which receives this class's name
        // as its key.
        viewModel.setActivityViewModel(activityViewModel);
        viewModel.setup(getClass().getName());


        binding.nonBlockingLoading.setVisibility(View.GONE);
        adapter = new DiscoverGenericAdapter(viewModel, activityViewModel, ((MainActivity) getActivity()).isDarkTheme());
        // Observers use the view lifecycle, so they stop when the view is destroyed even if the
        // fragment itself lives on.
        viewModel.getContentList().observe(getViewLifecycleOwner(), adapter::setResults);
        binding.genericRecyclerView.setAdapter(adapter);
        viewModel.getTopTitle().observe(getViewLifecycleOwner(), binding.menuSettings::setText);
        binding.genericBackPressed.setOnClickListener(view1 -> {
            onBackPressed();
        });

        viewModel.getConfirmDelete().observe(getViewLifecycleOwner(), deleteIndex -> {
            // Null emissions are ignored, so only a real row index opens the dialog.
            if (deleteIndex != null) {
                // Unboxed to an int so that the remove calls below remove by position. Passing the
                // Integer directly would select List.remove(Object) instead.
                int finalDeleteIndex = deleteIndex;
                AlertDialog.Builder builder;
                if (((MainActivity) getActivity()).isDarkTheme()) {
                    builder = new AlertDialog.Builder(binding.genericRecyclerView.getContext(), R.style.AlertDialogThemeNight);
                } else {
                    builder = new AlertDialog.Builder(binding.genericRecyclerView.getContext(), R.style.AlertDialogTheme);
                }

                // The positive button is labelled cancel and does nothing. The negative button
                // carries the delete action.
                builder.setPositiveButton(R.string.cancel, (dialog, which) -> {
                    //NOP
                });
                builder.setNegativeButton(R.string.delete_content, (dialog, which) -> {
                    // The folder is looked up by the content's tierId. A false return skips all
                    // list changes and shows a generic error popup instead.
                    if (Helpers.deleteFolder(((MainContent) adapter.getResults().get(deleteIndex)).getTierId())) {
                        // Only when the view model was set up for this class are the row and its
                        // flipper entry removed; any other owner just gets the row's flipper
                        // switched to 1.
                        if (viewModel.getClassName().equals(DiscoverDownloadedFragment.class.getName())) {
                            HashMap<String, Object> contentParams = new HashMap<>();
                            contentParams.put("source", "downloaded");
                            contentParams.put("tierId", ((MainContent) adapter.getResults().get(deleteIndex)).getTierId());

                            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                            vendors.add(EventHandler.Vendor.FIREBASE);
                            vendors.add(EventHandler.Vendor.AMPLITUDE);

                            EventHandler.getInstance().logEvents(vendors, EventConstants.DELETE_DOWNLOADED_CONTENT, contentParams);

                            // getFlipperNumber and the adapter results are parallel lists, so both
                            // lose the same index to stay aligned. A full refresh follows because
                            // every later row shifts up.
                            viewModel.getFlipperNumber().remove(finalDeleteIndex);
                            adapter.getResults().remove(finalDeleteIndex);
                            adapter.notifyDataSetChanged();
                        } else {
                            // The row stays in place, and only that item is redrawn with flipper
                            // state 1.
                            viewModel.getFlipperNumber().set(deleteIndex, 1);
                            adapter.notifyItemChanged(deleteIndex);
                        }

                    } else {
                        activityViewModel.getPopupErrorMessage().setValue(getString(R.string.an_error_occurred));
                    }
                });
                builder.setMessage(R.string.are_you_sure_delete_content);
                builder.setTitle(R.string.warning);
                builder.setIcon(R.drawable.ic_exclamation_mark_red);
                builder.show();
            }
        });


        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        vendors.add(EventHandler.Vendor.FIREBASE);
        // Logged to two vendors each time the view is created, with no parameters.
        EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_DOWNLOADED, null);
        return binding.getRoot();
    }

    public void onBackPressed() {
        // Back navigation is left to whatever observes the activity view model's backPressed flag.
        activityViewModel.getBackPressed().setValue(true);
    }
}
