/*
 * Shows the purchased-content list in a generic listing layout and reacts to row requests that
 * arrive through its view model. onCreateView builds the binding, the fragment-scoped
 * DiscoverGenericViewModel and the activity-scoped MainActivityViewModel, hands both to a
 * DiscoverGenericAdapter, then observes list, title, permission and delete events. Each row's
 * state is an entry in the view model's flipper list, indexed like the adapter's results, so every
 * change sets an entry and then notifies that adapter position. onResume rebuilds those entries
 * from Helpers.getContentJsonExists for each item's tier id.
 */
package com.symetia.piri.discover;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentGenericListingBinding;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverPurchasedFragment extends Fragment {

    FragmentGenericListingBinding binding;
    DiscoverGenericViewModel viewModel;
    MainActivityViewModel activityViewModel;
    DiscoverGenericAdapter adapter;

    /**
     * The arguments bundle is empty; the fragment takes no parameters and gets its data through
     * the view models.
     */
    public static DiscoverPurchasedFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverPurchasedFragment fragment = new DiscoverPurchasedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_listing, container, false);
        viewModel = ViewModelProviders.of(this).get(DiscoverGenericViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel.setActivityViewModel(activityViewModel);
        // Setup receives this fragment's class name; the delete handler later compares
        // viewModel.getClassName() with DiscoverDownloadedFragment's name to decide whether a
        // deleted row is removed or only reset.
        viewModel.setup(getClass().getName());
        // The loading indicator stays visible until the first list emission reaches the observer
        // below.
        binding.nonBlockingLoading.setVisibility(View.VISIBLE);
        adapter = new DiscoverGenericAdapter(viewModel, activityViewModel, ((MainActivity) getActivity()).isDarkTheme());
        viewModel.getContentList().observe(getViewLifecycleOwner(), poiContents -> {
            binding.nonBlockingLoading.setVisibility(View.GONE);
            adapter.setResults(poiContents);
        });
        binding.genericRecyclerView.setAdapter(adapter);
        // The method reference keeps menuSettings in step with every title the view model posts.
        viewModel.getTopTitle().observe(getViewLifecycleOwner(), binding.menuSettings::setText);
        binding.genericBackPressed.setOnClickListener(v -> DiscoverPurchasedFragment.this.onBackPressed());
        // Position is the adapter row that asked for a download, and null emissions are ignored.
        // Each branch ends the same way: flag the activity's download manager, set that row's
        // flipper entry to 4 and redraw only that row.
        viewModel.getAskForPermission().observe(getViewLifecycleOwner(), position -> {
            if (position != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Dexter is used only when neither storage permission is granted; if either
                    // one is already granted, the download steps run at once.
                    if (ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        Dexter.withActivity(getActivity())
                                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                        activityViewModel.getStartDownloadManager().setValue(true);
                                        viewModel.getFlipperNumber().set(position, 4);
                                        adapter.notifyItemChanged(position);
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                        // Continuing without a custom explanation lets the system
                                        // permission dialog appear.
                                        token.continuePermissionRequest();
                                    }
                                })
                                .check();
                    } else {
                        activityViewModel.getStartDownloadManager().setValue(true);
                        viewModel.getFlipperNumber().set(position, 4);
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    // Before Android M, permissions are granted at install, so no runtime check is
                    // made.
                    activityViewModel.getStartDownloadManager().setValue(true);
                    viewModel.getFlipperNumber().set(position, 4);
                    adapter.notifyItemChanged(position);
                }
            }
        });
        // A non-null position opens a confirmation dialog; nothing is deleted until the user picks
        // the delete button.
        viewModel.getConfirmDelete().observe(getViewLifecycleOwner(), position -> {
            if (position != null) {
                AlertDialog.Builder builder;
                // The light dialog style is used unless the activity is a MainActivity running the
                // dark theme.
                if (!(getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme())) {
                    builder = new AlertDialog.Builder(binding.genericRecyclerView.getContext(), R.style.AlertDialogTheme);
                } else {
                    builder = new AlertDialog.Builder(binding.genericRecyclerView.getContext(), R.style.AlertDialogThemeNight);
                }
                // The positive button is labelled cancel and only dismisses the dialog; deletion
                // is wired to the negative button.
                builder.setPositiveButton(R.string.cancel, (dialog, which) -> {
                });
                builder.setNegativeButton(R.string.delete_content, (dialog, which) -> {
                    // The row is redrawn with value 2 before the folder deletion runs. If
                    // deleteFolder returns false, its previous value is restored.
                    Integer previousFlipper = viewModel.getFlipperNumber().get(position);
                    viewModel.getFlipperNumber().set(position, 2);
                    adapter.notifyItemChanged(position);
                    // The folder is keyed by the row's tier id, so the result at this position
                    // must be a MainContent.
                    if (Helpers.deleteFolder(((MainContent) adapter.getResults().get(position)).getTierId())) {
                        // For the downloaded list the row disappears: the flipper entry and the
                        // result are removed at the same index to keep both lists aligned, and a
                        // full refresh is needed because later positions shift down by one.
                        if (viewModel.getClassName().equals(DiscoverDownloadedFragment.class.getName())) {
                            viewModel.getFlipperNumber().remove(position);
                            adapter.getResults().remove(position);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Other lists keep the row: an event with source and tier id goes to
                            // Firebase and Amplitude, and the row's flipper entry is reset to 1.
                            HashMap<String, String> param = new HashMap<>();
                            param.put("source", "purchased");
                            param.put("tierId", ((MainContent) adapter.getResults().get(position)).getTierId());
                            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                            vendors.add(EventHandler.Vendor.FIREBASE);
                            vendors.add(EventHandler.Vendor.AMPLITUDE);
                            EventHandler.getInstance().logEvents(vendors, EventConstants.DELETE_DOWNLOADED_CONTENT, param);
                            viewModel.getFlipperNumber().set(position, 1);
                            adapter.notifyItemChanged(position);
                        }
                    } else {
                        viewModel.getFlipperNumber().set(position, previousFlipper);
                        adapter.notifyItemChanged(position);
                        // The error text is handed to the activity view model's popup message.
                        activityViewModel.getPopupErrorMessage().setValue(getString(R.string.an_error_occurred));
                    }
                });
                builder.setMessage(R.string.are_you_sure_delete_content);
                builder.setTitle(R.string.warning);
                builder.setIcon(R.drawable.ic_exclamation_mark_red);
                builder.show();
            }
        });
        // Logged on every view creation, with no parameters, to both analytics vendors.
        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        vendors.add(EventHandler.Vendor.FIREBASE);
        EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_PURCHASED, null);
        return binding.getRoot();
    }

    /**
     * Back navigation is left to the activity by posting true to its back-pressed signal.
     */
    public void onBackPressed() {
        activityViewModel.getBackPressed().setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh while the adapter or its results are null or the list is empty.
        if (adapter != null && adapter.getResults() != null && !adapter.getResults().isEmpty()) {
            // Only the first item's type is checked, yet every item is cast to MainContent. For
            // three items where only the second has content JSON, the flipper entries become 1, 3,
            // 1.
            if (adapter.getResults().get(0) instanceof MainContent) {
                for (int i = 0; i < adapter.getResults().size(); i++) {
                    if (Helpers.getContentJsonExists(((MainContent) adapter.getResults().get(i)).getTierId()) != null) {
                        viewModel.getFlipperNumber().set(i, 3);
                    } else {
                        viewModel.getFlipperNumber().set(i, 1);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
