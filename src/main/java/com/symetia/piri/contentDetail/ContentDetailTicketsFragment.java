/*
 * Shows a titled ticket list for one content, built from a JSON string passed in its arguments.
 * newInstance stores the JSON, the title and the tier id in the argument bundle. onCreateView
 * parses the JSON with the app's Gson into ContentTickets objects, gives them to a
 * ContentDetailTicketsAdapter and sets the title. Back navigation goes through the activity view
 * model instead of being handled here.
 */
package com.symetia.piri.contentDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.reflect.TypeToken;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.databinding.FragmentContentDetailTicketsBinding;
import com.symetia.piri.models.content.ContentTickets;
import com.symetia.piri.restAPI.APIClient;

import java.util.ArrayList;

public class ContentDetailTicketsFragment extends Fragment {
    private MainActivityViewModel activityViewModel;

    /**
     * Arguments are kept across fragment recreation, unlike constructor parameters, so all input
     * travels in the bundle.
     */
    public static ContentDetailTicketsFragment newInstance(String json, String title, String tierId) {

        Bundle args = new Bundle();
        args.putString("tierId", tierId);
        args.putString("json", json);
        args.putString("title", title);
        ContentDetailTicketsFragment fragment = new ContentDetailTicketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentContentDetailTicketsBinding binding = FragmentContentDetailTicketsBinding.inflate(inflater, container, false);

        // Scoped to the activity, so this fragment shares the same view model instance as the
        // activity.
        activityViewModel = ViewModelProviders.of(getActivity())
                .get(MainActivityViewModel.class);
        if (getArguments() == null) {
            onBack();
        }

        // The TypeToken subclass carries the ArrayList<ContentTickets> generic type to Gson at
        // runtime. The adapter then removes any button entry from the parsed list.
        binding.contentDetailTicketsAdapter.setAdapter(new ContentDetailTicketsAdapter(APIClient.getGson().fromJson(getArguments().getString("json"), new TypeToken<ArrayList<ContentTickets>>() {
        }.getType()), getArguments().getString("tierId")));
        binding.menuSettings.setText(getArguments().getString("title"));
        // Gives the layout a reference to this fragment so its binding expressions can call public
        // methods such as onBack.
        binding.setFragment(this);

        return binding.getRoot();
    }

    /**
     * Signals a back press by setting the shared LiveData to true; acting on it is left to its
     * observers.
     */
    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }
}
