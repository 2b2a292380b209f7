/*
 * Shows one image of a media item, full-size and cropped to fill its view, inside a parent player
 * fragment. The factory stores the image URL, start time and index in the arguments. The view then
 * watches the activity's current listening model. When that item's content tier has been
 * downloaded, the image loads from disk; otherwise it loads from its URL. Tapping the image resets
 * its zoom and reports this image's index to the parent fragment through onActivityResult.
 */
package com.symetia.piri.mediaPlayer;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.models.content.ContentMedia;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;

public class PlayerFragmentImageFragment extends Fragment {

    MainActivityViewModel activityViewModel;

    /**
     * Reads the URL and start time from contentMedia at creation time, so later changes to that
     * object do not reach the fragment. The index is what a tap reports back to the parent.
     */
    public static PlayerFragmentImageFragment newInstance(ContentMedia contentMedia, int index)
    {

        Bundle args = new Bundle();
        args.putString("contentMediaUrl", contentMedia.getUrl());
        args.putInt("contentMediaStart", contentMedia.getStartTime());
        args.putInt("index", index);
        PlayerFragmentImageFragment fragmentImageFragment = new PlayerFragmentImageFragment();
        fragmentImageFragment.setArguments(args);
        return fragmentImageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_player_image, container, false);

        ImageView photoView = view.findViewById(R.id.basicImage);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        // Runs each time the current listening model changes, and reloads the image into the same
        // view. The observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        activityViewModel.getCurrentListening().observe(getViewLifecycleOwner(), mediaPlayerModel -> {

            if (mediaPlayerModel  != null) {
                // Downloaded contents: content tier id -> local directory
                HashMap<String, String> map = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                        .loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), new TypeToken<HashMap<String, String>>() {
                }.getType());

                // All four checks must pass to try local storage. A missing map, an empty map, a
                // null tier id or an unknown tier id all go straight to the network URL.
                if (map != null && !map.isEmpty() && mediaPlayerModel.getContentTierId() != null && map.containsKey(mediaPlayerModel.getContentTierId())) {
                    String contentTierPath = map.get(mediaPlayerModel.getContentTierId());
                    try {
                        File f = Helpers.findFileInDisk(new File(contentTierPath), getArguments().getString("contentMediaUrl"));
                        // A missing file is turned into an exception so the catch block's network
                        // fallback handles it the same way as any other lookup failure.
                        if (f == null) throw new java.io.FileNotFoundException(contentTierPath);
                        Picasso.get().load(f).fit().centerCrop().into(photoView);
                    } catch (Exception e) {
                        Picasso.get().load(getArguments().getString("contentMediaUrl")).fit().centerCrop().into(photoView);
                        Log.getStackTraceString(e);
                    }
                } else {
                    Picasso.get().load(getArguments().getString("contentMediaUrl")).fit().centerCrop().into(photoView);
                }
            } else
                Crashlytics.logException(new RuntimeException("Media player model is null"));
        });


        // The cast requires the basicImage view in the layout to be a PhotoView, even though it is
        // looked up as an ImageView.
        photoView.setOnClickListener(v -> {
            PhotoView pv = (PhotoView) v;
            // Both matrices are replaced with identity matrices, so any pan or zoom is cleared
            // before the parent is told about the tap.
            pv.setDisplayMatrix(new Matrix());
            pv.setImageMatrix(new Matrix());
            Intent intent = new Intent();
            intent.putExtra("index",getArguments().getInt("index"));

            // Requires a parent fragment. It receives request and result code 111 with this
            // image's index in the "index" extra.
            getParentFragment().onActivityResult(111,111,intent);
        });

        return view;
    }
}
