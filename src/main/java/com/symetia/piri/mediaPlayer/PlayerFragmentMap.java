/*
 * Draws the current tour on a map: one polyline per route and a marker per story, with the camera
 * centred on the selected story. The title argument goes into the fragment's view model for the
 * layout. The tour itself is read from the activity's current-listening model once the map is
 * ready. The fragment forwards its lifecycle calls to the MapView, which needs them to draw and
 * release the map. Back is signalled through the activity view model's flag.
 */
package com.symetia.piri.mediaPlayer;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentPlayerMapBinding;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;

import java.util.List;

/**
 * Map of the current tour: its routes and a marker for each story location. The camera starts on
 * the selected story.
 */
public class PlayerFragmentMap extends Fragment {

    FragmentPlayerMapBinding binding;
    PlayerFragmentMapViewModel viewModel;
    MainActivityViewModel activityViewModel;

    /**
     * The title is kept in the arguments, so it survives the fragment being recreated.
     */
    public static PlayerFragmentMap newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        PlayerFragmentMap fragment = new PlayerFragmentMap();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_map, container, false);
        // The activity-scoped view model is shared with other screens; the fragment-scoped one
        // only holds this screen's title.
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(PlayerFragmentMapViewModel.class);
        viewModel.getTitle().setValue(getArguments().getString("title"));

        // MapView must get onCreate with the saved state before getMapAsync.
        binding.playerMapView.onCreate(savedInstanceState);
        // The callback runs once the map is ready and reads the current listening at that moment,
        // not at view creation.
        binding.playerMapView.getMapAsync(googleMap -> {
            MediaPlayerModel model = activityViewModel.getCurrentListening().getValue();
            // The my-location layer is turned on only with fine location granted, since enabling
            // it without that permission throws a SecurityException.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                googleMap.setMyLocationEnabled(true);
            for (List<LatLng> route : model.getContentMap().getRoutes())
                googleMap.addPolyline(new PolylineOptions().addAll(route).color(ContextCompat.getColor(getActivity(), R.color.app_main_color)));
            LatLng focus = null;
            List<Story> stories = model.getStories();
            for (int i = 0; i < stories.size(); i++) {
                LatLng latLng = new LatLng(stories.get(i).getStoryLocation().getLat(), stories.get(i).getStoryLocation().getLon());
                googleMap.addMarker(new MarkerOptions().position(latLng).title(stories.get(i).getTitle()));
                // The first story is taken as the focus, and a later story replaces it only if its
                // index equals the selection. With three stories and selection 1, focus is set at
                // index 0 and then replaced at index 1. A selection that matches no index leaves
                // the first story.
                if (focus == null || i == model.getSelection())
                    focus = latLng;
            }
            // With no stories the camera stays at the map's default. Otherwise it jumps to the
            // focus at zoom 15 with no animation.
            if (focus != null)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(focus, 15));
        });

        binding.setDialog(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public void onBackPressed() {
        activityViewModel.getBackPressed().setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.playerMapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause reaches the MapView before super, mirroring onResume, which forwards after super.
        binding.playerMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The MapView belongs to the view, so it is destroyed here. A new view calls its onCreate
        // again.
        binding.playerMapView.onDestroy();
        super.onDestroyView();
    }
}
