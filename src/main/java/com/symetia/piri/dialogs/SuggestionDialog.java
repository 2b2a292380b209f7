/*
 * Dialog card for a nearby suggestion, built with newInstance from a serialized ContentSuggestion
 * and an optional download folder. On view creation it loads the image, trying the file on disk
 * first, centres a map with a marker on the place, and subscribes to the activity's location
 * stream. Each location is passed to a dialog-scoped ViewModel, which turns it into the distance
 * text bound in the layout. The map's lifecycle and the location subscription are tied to the
 * dialog's view, which ends both in onDestroyView.
 */
package com.symetia.piri.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.ListItemContentDetailWhereToStayBinding;
import com.symetia.piri.models.content.ContentSuggestion;
import com.symetia.piri.support.Helpers;

import java.io.File;

import io.reactivex.disposables.Disposable;

/**
 * Card of a nearby suggestion: image, description, its place on a map and the distance from the
 * user. The image comes from the downloaded folder when filePath is given.
 */
public class SuggestionDialog extends DialogFragment {

    ListItemContentDetailWhereToStayBinding binding;
    SuggestionDialogViewModel viewModel;
    MainActivityViewModel activityViewModel;
    /**
     * Kept so onDestroyView can stop location updates when the view goes away.
     */
    private Disposable locationObserver;

    /**
     * filePath may be null, which makes the image load from its URL only.
     */
    public static SuggestionDialog newInstance(ContentSuggestion suggestion, String filePath) {
        Bundle args = new Bundle();
        args.putSerializable("suggestion", suggestion);
        args.putString("filePath", filePath);
        SuggestionDialog fragment = new SuggestionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDarkTheme()) {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogThemeNight);
        } else {
            setStyle(STYLE_NO_FRAME, R.style.AlertDialogTheme);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListItemContentDetailWhereToStayBinding.inflate(inflater, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(SuggestionDialogViewModel.class);
        // The suggestion is expected in the arguments; creating the dialog without newInstance
        // leaves it null and the calls below fail.
        ContentSuggestion suggestion = (ContentSuggestion) getArguments().getSerializable("suggestion");

        // The downloaded copy is tried first, falling back to the URL on any failure.
        String filePath = getArguments().getString("filePath");
        if (filePath != null) {
            try {
                // A null result is turned into an exception, so the missing-file case lands in the
                // same catch as other disk errors.
                File file = Helpers.findFileInDisk(new File(filePath), suggestion.getImageUrl());
                if (file == null) throw new java.io.FileNotFoundException(filePath);
                Picasso.get().load(file).fit().centerCrop().into(binding.contentDetailWhereToStayImage);
            } catch (Exception e) {
                Picasso.get().load(suggestion.getImageUrl()).fit().centerCrop().into(binding.contentDetailWhereToStayImage);
            }
        } else {
            Picasso.get().load(suggestion.getImageUrl()).fit().centerCrop().into(binding.contentDetailWhereToStayImage);
        }

        // The MapView needs onCreate before getMapAsync.
        binding.contentDetailWhereToStayMap.onCreate(savedInstanceState);
        // The callback runs once the map is ready, placing a titled marker and moving the camera
        // to the point at zoom 15.
        binding.contentDetailWhereToStayMap.getMapAsync(googleMap -> {
            LatLng latLng = new LatLng(suggestion.getLat(), suggestion.getLon());
            googleMap.addMarker(new MarkerOptions().position(latLng).title(suggestion.getTitle()));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        });

        // Every location emitted before the view is destroyed refreshes the distance; errors are
        // only printed and do not reach the user.
        locationObserver = activityViewModel.getLatestLocation().subscribe(location -> viewModel.setLocation(location, suggestion), Throwable::printStackTrace);

        binding.setDialog(this);
        binding.setViewModel(viewModel);
        binding.setData(suggestion);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map receives resume after super and pause before it, matching the host's lifecycle.
        binding.contentDetailWhereToStayMap.onResume();
    }

    @Override
    public void onPause() {
        binding.contentDetailWhereToStayMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Both the map and the location subscription end before super, while the binding is still
        // valid.
        binding.contentDetailWhereToStayMap.onDestroy();
        if (locationObserver != null && !locationObserver.isDisposed())
            locationObserver.dispose();
        super.onDestroyView();
    }
}
