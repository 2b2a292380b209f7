/*
 * Shows the user's favorites in the shared generic listing layout, using a fragment-scoped
 * DiscoverGenericViewModel linked to the activity-wide MainActivityViewModel. Each new content
 * list hides the loading indicator and refills the adapter, and title updates set the header text.
 * When the view model posts an item index to confirm, a themed dialog asks the user. On confirm,
 * the item is deleted remotely and also removed from the adapter's list on the device. Back
 * presses are forwarded to the activity view model.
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

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentGenericListingBinding;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.requests.AddFavoriteRequest;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFavoritesFragment extends Fragment {

    MainActivityViewModel activityViewModel;
    DiscoverGenericViewModel viewModel;
    DiscoverGenericAdapter adapter;
    FragmentGenericListingBinding binding;

    /**
     * DiscoverFragmentViewModel.openMyFavorites uses this factory; the argument bundle is empty.
     */
    public static DiscoverFavoritesFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverFavoritesFragment fragment = new DiscoverFavoritesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_listing, container, false);
        viewModel = ViewModelProviders.of(this).get(DiscoverGenericViewModel.class);
        // Scoped to the activity, so this is the same MainActivityViewModel instance that the
        // activity and other fragments share.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel.setActivityViewModel(activityViewModel);
        // setup receives this fragment's fully qualified class name, after the activity view model
        // has been attached.
        viewModel.setup(getClass().getName());
        // Stays visible until the first content list reaches the observer below, which hides it.
        binding.nonBlockingLoading.setVisibility(View.VISIBLE);

        // Casting getActivity() assumes the host is MainActivity.
        adapter = new DiscoverGenericAdapter(viewModel, activityViewModel, ((MainActivity) getActivity()).isDarkTheme());
        // Observers are tied to the view lifecycle, so they stop with the view and register again
        // when it is recreated.
        viewModel.getContentList().observe(getViewLifecycleOwner(), allResponse -> {
            binding.nonBlockingLoading.setVisibility(View.GONE);
            adapter.setResults(allResponse);
        });
        binding.genericRecyclerView.setAdapter(adapter);
        viewModel.getTopTitle().observe(getViewLifecycleOwner(), binding.menuSettings::setText);
        binding.genericBackPressed.setOnClickListener(v -> onBackPressed());
        viewModel.getConfirmDeleteFavorite().observe(getViewLifecycleOwner(), index -> {
            // A null index carries no request and is ignored.
            if (index != null) {
                AlertDialog.Builder dialogBuilder;
                if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
                    dialogBuilder = new AlertDialog.Builder(binding.genericRecyclerView.getContext(), R.style.AlertDialogThemeNight);
                } else {
                    dialogBuilder = new AlertDialog.Builder(binding.genericRecyclerView.getContext(), R.style.AlertDialogTheme);
                }
                // The positive button, labelled cancel, only dismisses; the negative button,
                // labelled confirm, performs the deletion.
                dialogBuilder.setPositiveButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                dialogBuilder.setNegativeButton(R.string.confirm, (dialog, which) -> {
                    // The item at the posted index supplies both the id and the tier id for the
                    // request.
                    ActionsRemote.deleteFavorite(null, new AddFavoriteRequest(((MainContent) adapter.getResults().get(index)).getId(), ((MainContent) adapter.getResults().get(index)).getTierId()));
                    List newList = adapter.getResults();
                    // The cast selects List.remove(int), so the item is removed by position; an
                    // Integer argument would call remove(Object) instead.
                    newList.remove((int) index);
                    // The same list is passed back after the removal so the adapter refreshes.
                    adapter.setResults(newList);

                    dialog.dismiss();
                });
                dialogBuilder.setMessage(R.string.are_you_sure_delete_favorite);
                dialogBuilder.setTitle(R.string.warning);
                dialogBuilder.setIcon(R.drawable.ic_exclamation_mark_red);
                dialogBuilder.show();
            }
        });

        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        vendors.add(EventHandler.Vendor.FIREBASE);
        // The open-favorites event is logged to both Amplitude and Firebase.
        EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_FAVORITES, null);
        return binding.getRoot();
    }

    public void onBackPressed() {
        // Back navigation is signalled through the shared activity view model rather than handled
        // here.
        this.activityViewModel.getBackPressed().setValue(true);
    }
}
