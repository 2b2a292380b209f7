/*
 * Shows the list of cities in a RecyclerView. On view creation it raises the loading flag shared
 * through the activity's view model, then observes this fragment's own view model. When a list
 * arrives it clears the flag and builds an adapter and a sticky header decoration, both styled by
 * the host's theme. Errors go to the activity's popup message, and back presses are signalled
 * through the same shared view model.
 */
package com.symetia.piri.cities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.databinding.FragmentCityListBinding;
import com.symetia.piri.support.HeaderItemDecoration;

public class CityListFragment extends Fragment {
    CityListFragmentViewModel viewModel;
    FragmentCityListBinding binding;
    CityListAdapter adapter;
    MainActivityViewModel activityViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCityListBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(CityListFragmentViewModel.class);
        // Loading is set before observing so the spinner shows until the first emission, which
        // clears it even when the list is null.
        activityViewModel.getShowLoading().setValue(true);
        viewModel.getCityList().observe(getViewLifecycleOwner(), cityList -> {
            activityViewModel.getShowLoading().setValue(false);

            // A null list or a host that is not MainActivity leaves the loading flag off and the
            // RecyclerView without an adapter.
            if (cityList != null && getActivity() instanceof MainActivity) {
                adapter = new CityListAdapter(activityViewModel, ((MainActivity) getActivity()).isDarkTheme());
                adapter.setList(cityList);
                binding.cityListRecyclerView.setAdapter(adapter);
                binding.cityListRecyclerView.addItemDecoration(new HeaderItemDecoration(binding.cityListRecyclerView, adapter.getStickyHeaderInterface(), ((MainActivity) getActivity()).isDarkTheme()));

            }
        });
        // Each error string is copied straight into the activity's popup LiveData.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), activityViewModel.getPopupErrorMessage()::setValue);
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);

        return binding.getRoot();
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }
}
