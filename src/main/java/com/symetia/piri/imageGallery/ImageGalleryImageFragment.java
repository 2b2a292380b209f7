/*
 * Shows one gallery image in a zoomable PhotoView, taking it from disk when the content tier
 * currently being listened to has been downloaded and from the media URL through Picasso
 * otherwise. newInstance packs the URL into the arguments, and onCreateView reads it back along
 * with the shared activity view model and the downloaded-content map kept in temporary shared
 * preferences.
 */
package com.symetia.piri.imageGallery;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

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

public class ImageGalleryImageFragment extends Fragment {

    MainActivityViewModel activityViewModel;

    /**
     * Stores the media URL and start time in the arguments bundle so they survive the system
     * recreating the fragment; onCreateView reads only the URL back.
     */
    public static ImageGalleryImageFragment newInstance(ContentMedia contentMedia) {
        Bundle bundle = new Bundle();
        bundle.putString("contentMediaUrl", contentMedia.getUrl());
        bundle.putInt("contentMediaStart", contentMedia.getStartTime());
        ImageGalleryImageFragment fragment = new ImageGalleryImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_player_image, container, false);
        PhotoView imageView = rootView.findViewById(R.id.basicImage);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);

        SharedPrefUtils sharedPref = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        // The map is stored as JSON under DOWNLOADED_CONTENTS and maps a content tier id to the
        // folder holding that tier's files; Gson yields null when nothing is stored, which the
        // next check treats like an empty map.
        HashMap<String, String> downloadedContentList = APIClient.getGson().fromJson(sharedPref.loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), new TypeToken<HashMap<String, String>>() {
        }.getType());

        // Loads from the network unless the current listening item has a tier id that appears as a
        // key in the downloaded map.
        if (downloadedContentList == null || downloadedContentList.isEmpty() || activityViewModel.getCurrentListening().getValue().getContentTierId() == null || !downloadedContentList.containsKey(activityViewModel.getCurrentListening().getValue().getContentTierId())) {
            Picasso.get().load(getArguments().getString("contentMediaUrl")).fit().centerCrop().into(imageView);
        } else {
            String folderName = downloadedContentList.get(activityViewModel.getCurrentListening().getValue().getContentTierId());
            try {
                File contentFile = Helpers.findFileInDisk(new File(folderName), getArguments().getString("contentMediaUrl"));
                // A missing file is turned into an exception so it reaches the same remote-URL
                // fallback as any other failure in the disk lookup.
                if (contentFile == null) throw new java.io.FileNotFoundException(folderName);
                Picasso.get().load(contentFile).fit().centerCrop().into(imageView);
            } catch (Exception e) {
                Picasso.get().load(getArguments().getString("contentMediaUrl")).fit().centerCrop().into(imageView);
                Log.getStackTraceString(e);
            }
        }

        return rootView;
    }
}
