/*
 * Bottom-sheet menu shown over the player that offers download, rating, content details, mode
 * switching, error reporting and story sharing. onCreateView binds the sheet to three view models:
 * the activity's MainActivityViewModel, the target fragment's PlayerFragmentViewModel, and its own
 * PlayerFragmentOptionsViewModel, which decides which options are visible. Most actions read the
 * current listening model from the activity view model and act by posting values to its LiveData
 * (fragment replacement, download start, error popups, loading state) rather than navigating
 * directly. Mode switching reports back to the target fragment through onActivityResult, and
 * actions that need a permission request it through Dexter before continuing.
 */
package com.symetia.piri.mediaPlayer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.databinding.FragmentPlayerOptionsBinding;
import com.symetia.piri.dialogs.UserRatingDialog;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.Subscription;
import com.symetia.piri.models.content.ContentMedia;
import com.symetia.piri.subscription.FragmentIntroSubscription;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerFragmentOptions extends BottomSheetDialogFragment {

    FragmentPlayerOptionsBinding binding;
    PlayerFragmentOptionsViewModel viewModel;
    /**
     * Picasso keeps only a weak reference to a Target, so this field holds the share callback
     * strongly until the image load finishes.
     */
    private Target target;
    MainActivityViewModel activityViewModel;
    PlayerFragmentViewModel fragmentViewModel;

    /**
     * The bundle becomes the fragment arguments; the methods below read the keys
     * modeSwitchAvailable, contentId, contentTierId, title and imageUrl from it.
     */
    public static PlayerFragmentOptions newInstance(Bundle bundle) {
        PlayerFragmentOptions dialogFragment = new PlayerFragmentOptions();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Requires a target fragment to have been set, because its PlayerFragmentViewModel instance is
     * fetched here and shared with the player, and requires the current listening LiveData to hold
     * a value.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_options, container, false);
        this.activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        fragmentViewModel = ViewModelProviders.of(getTargetFragment()).get(PlayerFragmentViewModel.class);
        viewModel = ViewModelProviders.of(this).get(PlayerFragmentOptionsViewModel.class);
        viewModel.setActivityViewModel(activityViewModel);
        // setActivityViewModel must come before setDetails, because setDetails reads the user,
        // download request and file path from the activity view model.
        viewModel.setDetails(getArguments(), activityViewModel.getCurrentListening().getValue().getMediaPlayerType());
        binding.setDialog(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Closes the sheet and does nothing else.
     */
    public void favorite() {
        dismiss();
    }

    /**
     * Chooses one of four outcomes: no network returns silently, a missing download request opens
     * content details, a user without a usable subscription who has not bought the content is sent
     * to the subscription intro, and otherwise the download starts once storage permission is
     * available.
     */
    public void download() {
        // Returns without dismissing, so the sheet stays open when there is no connection.
        if (!Helpers.checkNetwork())
            return;

        // The request was present when setDetails showed the option, so a null here is logged as a
        // non-fatal and the user is sent to the content detail page instead.
        if (activityViewModel.getDownloadRequested().getValue() == null) {
            Crashlytics.logException(new RuntimeException("Requested file not found while it was ready when dialog opened"));
            Bundle bundle = new Bundle();
            bundle.putString("contentId", activityViewModel.getCurrentListening().getValue().getContentId());
            bundle.putString("contentTierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
            activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
        } else {
            // For example, a null subscription with isPurchased false leads to the subscription
            // intro, while a purchased item goes on to the permission check whatever the
            // subscription state.
            if ((activityViewModel.getUser().getSubscription() == null || activityViewModel.getUser().getSubscription().getStatus().equals(Subscription.SubscriptionStates.EXPIRED)) && !activityViewModel.getCurrentListening().getValue().isPurchased()) {
                // The player's location and activity-state subscriptions are disposed and cleared
                // before it is replaced, so they stop emitting once the player leaves the screen.
                if (getTargetFragment() instanceof PlayerFragment) {
                    if (((PlayerFragment) getTargetFragment()).getLocationObserver() != null && !((PlayerFragment) getTargetFragment()).getLocationObserver().isDisposed()) {
                        ((PlayerFragment) getTargetFragment()).getLocationObserver().dispose();
                        ((PlayerFragment) getTargetFragment()).setLocationObserver(null);
                    }
                    if (((PlayerFragment) getTargetFragment()).getActivityStatesObserver() != null && !((PlayerFragment) getTargetFragment()).getActivityStatesObserver().isDisposed()) {
                        ((PlayerFragment) getTargetFragment()).getActivityStatesObserver().dispose();
                        ((PlayerFragment) getTargetFragment()).setActivityStatesObserver(null);
                    }
                }
                // If building the intro with the current tier id throws, it is built again with a
                // null tier id.
                try {
                    activityViewModel.getReplaceCurrentFragment().setValue(FragmentIntroSubscription.newInstance(activityViewModel.getCurrentListening().getValue().getContentTierId(), FragmentList.MEDIA_PLAYER, "download", getArguments().getString("title")));
                } catch (Exception e) {
                    activityViewModel.getReplaceCurrentFragment().setValue(FragmentIntroSubscription.newInstance(null, FragmentList.MEDIA_PLAYER, "download", getArguments().getString("title")));
                }
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Storage permission is already held or not needed before API 23; after this
                // block, execution falls through to the final dismiss call.
                activityViewModel.getStartDownloadManager().setValue(true);
                HashMap<String, Object> eventParams = new HashMap<>();
                eventParams.put("source", "player");
                eventParams.put("tierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(vendors, EventConstants.START_DOWNLOAD_CONTENT, eventParams);
                if (isVisible())
                    dismiss();
            } else {
                // Runs the same start-download steps asynchronously once the user grants storage
                // access.
                Dexter.withActivity(getActivity()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        activityViewModel.getStartDownloadManager().setValue(true);
                        HashMap<String, Object> eventParams = new HashMap<>();
                        eventParams.put("source", "player");
                        eventParams.put("tierId", PlayerFragmentOptions.this.activityViewModel.getCurrentListening().getValue().getContentTierId());
                        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                        vendors.add(EventHandler.Vendor.FIREBASE);
                        vendors.add(EventHandler.Vendor.AMPLITUDE);
                        EventHandler.getInstance().logEvents(vendors, EventConstants.START_DOWNLOAD_CONTENT, eventParams);
                        if (isVisible())
                            dismiss();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // The sheet is not dismissed on denial, so the user can try the download
                        // again.
                        PlayerFragmentOptions.this.activityViewModel.getPopupErrorMessage().setValue(getString(R.string.disk_permission_required));
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Skips any custom rationale and lets the system permission prompt
                        // proceed.
                        token.continuePermissionRequest();
                    }
                }).check();
                // the dialog stays open until the permission result arrives
                return;
            }
        }
        // Reached by the missing-request, subscription and already-permitted branches.
        dismiss();
    }

    /**
     * Opens the rating dialog with the image and ids passed in the sheet's arguments, then closes
     * this sheet.
     */
    public void rate() {
        UserRatingDialog.newInstance(getArguments().getString("imageUrl"), getArguments().getString("contentId"), getArguments().getString("contentTierId")).show(getFragmentManager(), UserRatingDialog.class.getName());
        dismiss();
    }

    /**
     * Disposes the player's observers as download does, then replaces the current fragment with
     * content details for the ids in the arguments.
     */
    public void details() {
        if (getTargetFragment() instanceof PlayerFragment) {
            if (((PlayerFragment) getTargetFragment()).getLocationObserver() != null && !((PlayerFragment) getTargetFragment()).getLocationObserver().isDisposed()) {
                ((PlayerFragment) getTargetFragment()).getLocationObserver().dispose();
                ((PlayerFragment) getTargetFragment()).setLocationObserver(null);
            }
            if (((PlayerFragment) getTargetFragment()).getActivityStatesObserver() != null && !((PlayerFragment) getTargetFragment()).getActivityStatesObserver().isDisposed()) {
                ((PlayerFragment) getTargetFragment()).getActivityStatesObserver().dispose();
                ((PlayerFragment) getTargetFragment()).setActivityStatesObserver(null);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("contentId", getArguments().getString("contentId"));
        bundle.putString("contentTierId", getArguments().getString("contentTierId"));
        // Marks the detail page as opened from the media player.
        bundle.putSerializable("from", FragmentList.MEDIA_PLAYER);
        activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
        dismiss();
    }

    public void switchMode() {
        // EXPERIENCE switches to LISTENING immediately; any other type switches towards the
        // location-based mode, which needs fine location on API 23 and above.
        if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType().equals(MediaPlayerModel.MediaPlayerType.EXPERIENCE)) {
            MediaPlayerModel model = activityViewModel.getCurrentListening().getValue();
            model.setMediaPlayerType(MediaPlayerModel.MediaPlayerType.LISTENING);
            // The model is changed in place, so setting the same object again is what notifies
            // observers of the new type.
            activityViewModel.getCurrentListening().setValue(model);
            // Result code 130 is sent back to the player fragment after switching to LISTENING.
            getTargetFragment().onActivityResult(getTargetRequestCode(), 130, null);
            dismiss();
        } else {
            // Below API 23, or with the permission already granted, the request is skipped and the
            // else branch runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Dexter.withActivity(getActivity()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        ((MainActivity) getActivity()).startLocationManager();
                        // Result code 126 is sent back to the player fragment once the location
                        // manager has been started.
                        getTargetFragment().onActivityResult(getTargetRequestCode(), 126, null);
                        dismiss();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        activityViewModel.getPopupErrorMessage().setValue(getString(R.string.allow_location_permission));
                        // Denial shows an error popup and closes the sheet without changing the
                        // mode.
                        dismiss();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
            } else {
                ((MainActivity) getActivity()).startLocationManager();
                // Same steps as the granted callback, run synchronously.
                getTargetFragment().onActivityResult(getTargetRequestCode(), 126, null);
                dismiss();
            }


        }
    }

    public void reportError() {
        // Opens the Intercom messenger so the user can report the problem, then closes the sheet.
        Intercom.client().displayMessenger();
        dismiss();
    }

    /**
     * Shows the loading state, loads the selected story image with Picasso, and on success writes
     * it to a file and opens a share chooser with text built from the current story title.
     */
    public void share(View view) {
        // One 5000 ms interval, so only onFinish matters: if loading is still shown after five
        // seconds it is hidden and a too-big-to-load event is logged.
        CountDownTimer warningTimer = new CountDownTimer(5000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (activityViewModel.getShowLoading().getValue() != null && activityViewModel.getShowLoading().getValue()) {
                    activityViewModel.getShowLoading().setValue(false);
                    HashMap<String, Object> eventParams = new HashMap<>();
                    eventParams.put("contentTierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
                    // The event key is the current story's id and its value is that story's title,
                    // both picked by the player's currentRunning index.
                    eventParams.put(activityViewModel.getCurrentListening().getValue().getStories().get(fragmentViewModel.getCurrentRunning().getValue()).getId(), activityViewModel.getCurrentListening().getValue().getStories().get(fragmentViewModel.getCurrentRunning().getValue()).getTitle());
                    EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.FILE_IS_TOO_BIG_TO_LOAD, eventParams);
                }
            }
        };
        target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                // getLocalBitmapUri returns null if writing the file fails, in which case the
                // stream extra is null.
                share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                share.setType("image/*");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // With a non-empty invite link the longer share text includes that link; otherwise
                // the short text with only the title is used.
                if (activityViewModel.getUser().getInviteYourFriendsLink() != null && activityViewModel.getUser().getInviteYourFriendsLink().length() > 0)
                    share.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.listening_story_share), fragmentViewModel.getMediaPlayerContent().getValue().getStories().get(fragmentViewModel.getCurrentRunning().getValue()).getTitle(), activityViewModel.getUser().getInviteYourFriendsLink()));
                else
                    share.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.listening_story_share_short), fragmentViewModel.getMediaPlayerContent().getValue().getStories().get(fragmentViewModel.getCurrentRunning().getValue()).getTitle()));

                // The subject always uses the short, title-only format.
                share.putExtra(Intent.EXTRA_SUBJECT, String.format(getString(R.string.listening_story_share_short), fragmentViewModel.getMediaPlayerContent().getValue().getStories().get(fragmentViewModel.getCurrentRunning().getValue()).getTitle()));

                startActivity(Intent.createChooser(share, getString(R.string.share)));
                activityViewModel.getShowLoading().setValue(false);
                dismiss();
                HashMap<String, Object> eventParams = new HashMap<>();
                eventParams.put("storyName", activityViewModel.getCurrentListening().getValue().getStories().get(fragmentViewModel.getCurrentRunning().getValue()).getTitle());
                eventParams.put("tierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                EventHandler.getInstance().logEvents(vendors, EventConstants.SHARE_A_STORY, eventParams);
                // Cancelling stops the timeout event from firing after a successful share.
                warningTimer.cancel();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // The timer is not cancelled here, but since loading is now false its onFinish
                // logs nothing unless loading is shown again.
                activityViewModel.getShowLoading().setValue(false);
                Crashlytics.logException(e);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        // Loading is shown before the load starts and is turned off by whichever callback runs
        // first: bitmap loaded, failed or timeout.
        activityViewModel.getShowLoading().setValue(true);
        warningTimer.start();
        String filePath = activityViewModel.getFilePath();
        // With a local file path, the selected story image is looked up on disk. Any exception
        // falls back to the current listening image URL.
        if (filePath != null) {
            try {
                // Searches the local file path for the file matching the selected story image's
                // URL; a null result is turned into an exception so it uses the same fallback.
                File root = Helpers.findFileInDisk(new File(filePath), fragmentViewModel.getImages().getValue().get(fragmentViewModel.getSelectedStoryImage()).getUrl());
                if (root == null) throw new java.io.FileNotFoundException(filePath);
                Picasso.get().load(root).into(target);
            } catch (Exception e) {
                Picasso.get().load(activityViewModel.getCurrentListeningImageUrl().getValue()).into(target);
                Log.getStackTraceString(e);
            }
        } else {
            // Without a local file path the selected story image is loaded from its URL.
            Picasso.get().load(fragmentViewModel.getImages().getValue().get(fragmentViewModel.getSelectedStoryImage()).getUrl()).into(target);
        }
    }


    /**
     * Writes the bitmap into the app's external pictures directory and returns a FileProvider
     * content URI for it, or null on IOException.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // The current time in milliseconds in the name keeps each share in its own file.
            File file = new File(PiriApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 98, out);
            out.close();
            // The authority is the package name plus ".provider", which must match the provider
            // declared for the app.
            bmpUri = FileProvider.getUriForFile(PiriApp.getInstance(), PiriApp.getInstance().getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

}
