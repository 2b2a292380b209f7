/*
 * Plays story playlists as a bound foreground service built on ExoPlayer, a media session and a
 * player notification. A client binds and passes its view model through MediaPlayerBinder, which
 * must happen before anything else because restoring the saved playlist reads that view model.
 * Media sources are built from downloaded files or from the network, and state, position and
 * formatted times reach the UI through LiveData fields. Player callbacks drive the rest:
 * onPlayerStateChanged sets session state and foreground status, onPositionDiscontinuity handles
 * track changes, and a one-second ticker refreshes progress and runs the per-track finish logic.
 * Ad checks, location-triggered play and analytics share that path, guarded by atomic flags that
 * restartMediaPlayer clears for each new track.
 */
package com.symetia.piri.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.RingtoneManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.mediaPlayer.MediaPlayerHandler;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.StoryLocation;
import com.symetia.piri.models.Subscription;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.requests.ListenedContent;
import com.symetia.piri.restAPI.requests.ListenedStory;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * UI commands arrive through MediaPlayerHandler (play, next, previous, seeks) and player events
 * through Player.EventListener, so both user actions and ExoPlayer callbacks land on this one
 * instance and work on the same fields.
 */
public class MyMediaPlayer extends LifecycleService implements MediaPlayerHandler, Player.EventListener {

    /**
     * Artwork of the current track, last delivered by imageTarget; getCurrentLargeIcon returns it,
     * so it is null until the first load and still holds the previous track's image until the next
     * load finishes.
     */
    private Bitmap imageBitmap;
    private PlayerNotificationManager notificationManager;
    private PlayerNotificationManager.MediaDescriptionAdapter adapter;
    private MediaSessionCompat mediaSessionCompat;
    private MediaMetadataCompat.Builder mMediaMetadataBuilder;
    private PlaybackStateCompat.Builder mStateBuilder;
    private Notification notification;
    /**
     * Identifier of the playlist last accepted by shouldPrepareNewPlayList; a null argument never
     * replaces it.
     */
    private String lastIdentifier;
    private MainActivityViewModel activityViewModel;
    private WifiManager.WifiLock mWifiLock;

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    /**
     * Progress ticker started by setupBeforePlay; teardown cancels it and sets it to null, and
     * that null is also what stops onFinish from restarting it.
     */
    private CountDownTimer timer;

    private SimpleExoPlayer mediaPlayer = null;
    private final MediaPlayerBinder mediaPlayerBinder = new MediaPlayerBinder();

    /**
     * Callback handed over by the notification adapter in getCurrentLargeIcon; imageTarget uses it
     * to push a bitmap that finishes loading after the notification was built.
     */
    private PlayerNotificationManager.BitmapCallback imageCallback;

    /**
     * Location subscription opened by checkAutoPlay; while it is non-null, checkAutoPlay does not
     * subscribe again.
     */
    private Disposable locationObserver;

    /**
     * Lets the start logic in setupBeforePlay run once per track; finishMutex does the same for
     * the finish logic in updateMediaPlayerProgress, and restartMediaPlayer clears both.
     */
    private AtomicBoolean mutex = new AtomicBoolean(false);
    private AtomicBoolean finishMutex = new AtomicBoolean(false);

    /**
     * currentDuration and totalDuration hold milliseconds cast to int; currentTime and
     * remainingTime hold m:ss strings, or null right after a reset.
     */
    private MutableLiveData<Integer> currentDuration = new MutableLiveData<>();
    private MutableLiveData<Integer> totalDuration = new MutableLiveData<>();
    private MutableLiveData<String> currentTime = new MutableLiveData<>();
    private MutableLiveData<String> remainingTime = new MutableLiveData<>();
    private MutableLiveData<MediaPlayerStates> mediaPlayerStates = new MutableLiveData<>();
    private PlayerNotificationManager.NotificationListener notificationListener;
    /**
     * Set by checkAdEligibility when a rewarded ad falls due while the app is paused or stopped;
     * only the accessor pair near the end reads or clears it.
     */
    private boolean isTrackChangedWhileBackground = false;

    /**
     * Static, so shared by every instance; while false, each location update first looks for a
     * story within 5000 m before tour tracking starts, and prepareMedia sets it back to false for
     * every new playlist.
     */
    private static boolean distanceControlled = false;
    /**
     * Lets the radius check in checkAutoPlay start or pause playback at most once per track, until
     * restartMediaPlayer or createMediaPlayerService clears it.
     */
    private AtomicBoolean mutexLocation = new AtomicBoolean(false);
    /**
     * Raised by updateMediaPlayerProgress once enough stories of the content are finished; the
     * dialog opens on the next track change or when the playlist ends, and both places lower it
     * again.
     */
    private boolean showRatingPopup = false;
    private MobileAdsHandler mobileAdsHandler;
    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, so a target held
     * nowhere else could be collected before its bitmap arrives.
     */
    private Target imageTarget;
    /**
     * True until the first STATE_READY after createMediaPlayerService, so onPlayerStateChanged can
     * skip the ready state of a restored playlist.
     */
    private boolean isInitialization = true;
    /**
     * Set for HTTP source errors in onPlayerError and cleared on STATE_READY; while it is set,
     * onPlay retries the player instead of toggling it.
     */
    private boolean networkErrorOccured = false;

    public MutableLiveData<MediaPlayerStates> getMediaPlayerStates() {
        return mediaPlayerStates;
    }

    /**
     * Reads the player directly, so it needs a live player; onTaskRemoved and onDestroy set that
     * field to null.
     */
    public int getCurrentListeningIndex() {
        return mediaPlayer.getCurrentWindowIndex();
    }

    public MutableLiveData<Integer> getCurrentDuration() {
        return currentDuration;
    }

    public MutableLiveData<String> getCurrentTime() {
        return currentTime;
    }

    public MutableLiveData<String> getRemainingTime() {
        return remainingTime;
    }

    public MutableLiveData<Integer> getTotalDuration() {
        return totalDuration;
    }

    /**
     * FETCHING covers buffering and thumbnail loading; NOT_STARTED covers the idle player and a
     * track that restartMediaPlayer has just reset.
     */
    public enum MediaPlayerStates {
        PLAYING,
        FETCHING,
        PAUSE,
        NOT_STARTED
    }

    /**
     * Result of checkAdEligibility, where null means no ad is due.
     */
    public enum AdStates {
        INTERSTITIAL,
        REWARDED
    }

    public void setMobileAdsHandler(MobileAdsHandler mobileAdsHandler) {
        this.mobileAdsHandler = mobileAdsHandler;
    }

    public PlayerNotificationManager getNotificationManager() {
        return notificationManager;
    }

    public MobileAdsHandler getMobileAdsHandler() {
        return mobileAdsHandler;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // LifecycleService needs its own onBind call to dispatch lifecycle events; its return
        // value is replaced by the binder that hands out this service.
        super.onBind(intent);
        return mediaPlayerBinder;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // With START_NOT_STICKY the system does not restart the service by itself after killing
        // it.
        return START_NOT_STICKY;
    }

    public SimpleExoPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Builds the notification manager, media session and player in that order, then restores the
     * saved playlist; it reads activityViewModel, so the binder sets that field first.
     */
    private void createMediaPlayerService() {
        notificationListener = new PlayerNotificationManager.NotificationListener() {
            @Override
            public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                stopForeground(true);
                if (mediaPlayer != null) {
                    mediaPlayer.setPlayWhenReady(false);
                }
            }

            @Override
            public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
                MyMediaPlayer.this.notification = notification;
                if (ongoing) {
                    startForeground(notificationId, notification);
                }
            }
        };

        // Notification id 3999 must match the id passed to startForeground in
        // onPlayerStateChanged, so both calls refer to the same notification.
        notificationManager = PlayerNotificationManager.createWithNotificationChannel(PiriApp.getInstance(), "piriPlayerNotifications", R.string.piri_player_notifications, 3999, getAdapter(), notificationListener);
        notificationManager.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationManager.setUsePlayPauseActions(true);

        //Notification is using fast forward and rewind buttons, so seek interval needs a value
        notificationManager.setFastForwardIncrementMs(15000L);
        notificationManager.setRewindIncrementMs(15000L);

        notificationManager.setUseChronometer(false);
        notificationManager.setColorized(true);
        notificationManager.setSmallIcon(R.drawable.icon_piri_logo);

        notificationManager.setVisibility(Notification.VISIBILITY_PUBLIC);

        // The session publishes transport state and metadata to the system, and
        // MyMediaPlayerSessionCallback receives the media-button commands sent to it.
        mediaSessionCompat = new MediaSessionCompat(this, "myMediaSession");
        mediaSessionCompat.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);
        mediaSessionCompat.setRatingType(RatingCompat.RATING_HEART);

        mediaSessionCompat.setMediaButtonReceiver(null);

        // Every later setState call reuses this builder, so these play, pause, play/pause and skip
        // actions carry over into each published state.
        mStateBuilder = new PlaybackStateCompat.Builder()
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                PlaybackStateCompat.ACTION_PAUSE
                );
        mediaSessionCompat.setCallback(new MyMediaPlayerSessionCallback(this));
        mediaSessionCompat.setPlaybackState(mStateBuilder.build());
        mediaSessionCompat.setActive(true);

        mMediaMetadataBuilder = new MediaMetadataCompat.Builder();
        // Metadata starts with the logo as display icon; getCurrentContentText later adds the
        // subtitle to this same builder.
        mMediaMetadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, BitmapFactory.decodeResource(getResources(), R.drawable.icon_piri_logo));

        mediaSessionCompat.setMetadata(mMediaMetadataBuilder.build());

        notificationManager.setMediaSessionToken(mediaSessionCompat.getSessionToken());

        mediaPlayer = new SimpleExoPlayer.Builder(PiriApp.getInstance()).build();

        // Speech content type; the second argument makes the player handle audio focus itself,
        // pausing when another app takes it.
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(C.USAGE_GAME)
                        .setContentType(C.CONTENT_TYPE_SPEECH)
                        .build(),
                true);

        // The saved playlist and its selected index come from temporary preferences, written
        // elsewhere whenever a playlist is chosen.
        MediaPlayerModel currentListening = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadObject(SharedPrefKeys.CURRENT_LISTENING, MediaPlayerModel.class);
        int currentListeningIndex = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadInt(SharedPrefKeys.CURRENT_LISTENING_SELECTION_NUMBER);

        imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageBitmap = bitmap;
                if (imageCallback != null) {
                    activityViewModel.getReloadThumbnailImage().setValue(true);
                    imageCallback.onBitmap(bitmap);
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // Failures are only logged, so the notification keeps whatever image it had.
                Crashlytics.logException(e);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };

        // Published before any restore, so observers start from NOT_STARTED even when no playlist
        // is saved.
        mediaPlayerStates.setValue(MediaPlayerStates.NOT_STARTED);

        if (currentListening != null && currentListening.getStories() != null && currentListening.getStories().size() > 0) {
            // A restored playlist becomes LISTENING unless it is HOME or has no type, so a
            // restored EXPERIENCE playlist no longer waits for a location trigger.
            if (currentListening.getMediaPlayerType() != null && currentListening.getMediaPlayerType() != MediaPlayerModel.MediaPlayerType.HOME) {
                currentListening.setMediaPlayerType(MediaPlayerModel.MediaPlayerType.LISTENING);
            }
            activityViewModel.setCurrentListening(currentListening);
            // The player is prepared and moved to the saved track with playWhenReady still false,
            // so nothing plays until a command arrives.
            mediaPlayer.prepare(prepareMedia(currentListening));
            mediaPlayer.seekTo(currentListeningIndex, C.TIME_UNSET);
        }
        // Marks the coming first STATE_READY as the restore, which onPlayerStateChanged skips
        // unless the player screen is showing.
        isInitialization = true;
        mediaPlayer.addListener(this);
        mutexLocation.set(false);
    }

    public String getLastIdentifier() {
        return lastIdentifier;
    }

    /**
     * Reports whether the caller must rebuild the playlist. Traced: stored null and "a" gives true
     * and stores "a"; a null argument gives true and keeps the stored value; "a" again gives
     * false; "b" gives true and stores "b".
     */
    public boolean shouldPrepareNewPlayList(String latestIdentifier) {
        if (lastIdentifier == null) {
            lastIdentifier = latestIdentifier;
            return true;
        } else if (latestIdentifier == null) {
            return true;
        } else if (lastIdentifier.equals(latestIdentifier)) {
            return false;
        } else {
            lastIdentifier = latestIdentifier;
            return true;
        }
    }

    /**
     * Builds one concatenated source whose window indexes match story indexes, first from
     * downloaded files and, on any exception, from the story URLs over HTTP.
     */
    public ConcatenatingMediaSource prepareMedia(MediaPlayerModel mediaPlayerModel) {
        // A new playlist must pass the 5000 m check in checkAutoPlay again before tour tracking
        // resumes.
        distanceControlled = false;
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();

        try {
            FileDataSourceFactory fileDataSourceFactory = new FileDataSourceFactory();
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            // The downloaded-content map links content tier ids to folders and is stored as JSON;
            // a missing map, a missing entry or a failing file lookup throws and sends the build
            // to the network branch below.
            HashMap<String, String> savedContentTier = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), type);
            String contentPath = savedContentTier.get(mediaPlayerModel.getContentTierId());

            // Demo playlists get only their first tracks: under 8 stories one track, 8 to 11 two,
            // 12 or more three. For 10 stories the loop adds indexes 0 and 1 and breaks at i = 2.
            if (mediaPlayerModel.isDemo()) {
                int storySize = mediaPlayerModel.getStories().size();
                for (int i = 0; i < storySize; i++) {
                    // storySize never changes inside the loop, so every pass takes the same branch
                    // and only the break point differs.
                    if (storySize < 8) {
                        if (i >= 1) {
                            break;
                        } else {
                            concatenatingMediaSource.addMediaSource(new ProgressiveMediaSource.Factory(fileDataSourceFactory).createMediaSource(Uri.fromFile(Helpers.findFileInDisk(new File(contentPath), mediaPlayerModel.getStories().get(i).getUrl()))));
                        }
                    } else if (storySize < 12) {
                        if (i >= 2) {
                            break;
                        } else {
                            concatenatingMediaSource.addMediaSource(new ProgressiveMediaSource.Factory(fileDataSourceFactory).createMediaSource(Uri.fromFile(Helpers.findFileInDisk(new File(contentPath), mediaPlayerModel.getStories().get(i).getUrl()))));
                        }
                    } else {
                        if (i >= 3) {
                            break;
                        } else {
                            concatenatingMediaSource.addMediaSource(new ProgressiveMediaSource.Factory(fileDataSourceFactory).createMediaSource(Uri.fromFile(Helpers.findFileInDisk(new File(contentPath), mediaPlayerModel.getStories().get(i).getUrl()))));
                        }
                    }
                }
            } else {
                // Non-demo playlists get every story in list order.
                for (Story story : mediaPlayerModel.getStories()) {
                    concatenatingMediaSource.addMediaSource(new ProgressiveMediaSource.Factory(fileDataSourceFactory).createMediaSource(Uri.fromFile(Helpers.findFileInDisk(new File(contentPath), story.getUrl()))));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Streams each story URL over HTTP with a user agent built from the package name.
            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(PiriApp.getInstance(), PiriApp.getInstance().getPackageName()));

            // Same demo limits as the file branch: 1, 2 or 3 tracks for fewer than 8, fewer than
            // 12, or 12 or more stories.
            if (mediaPlayerModel.isDemo()) {
                int storySize = mediaPlayerModel.getStories().size();

                for (int i = 0; i < mediaPlayerModel.getStories().size(); i++) {
                    if (storySize < 8) {
                        if (i >= 1) {
                            break;
                        } else {
                            concatenatingMediaSource.addMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mediaPlayerModel.getStories().get(i).getUrl())));
                        }
                    } else if (storySize < 12) {
                        if (i >= 2) {
                            break;
                        } else {
                            concatenatingMediaSource.addMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mediaPlayerModel.getStories().get(i).getUrl())));
                        }
                    } else {
                        if (i >= 3) {
                            break;
                        } else {
                            concatenatingMediaSource.addMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mediaPlayerModel.getStories().get(i).getUrl())));
                        }
                    }
                }
            } else {
                for (Story story : mediaPlayerModel.getStories()) {
                    concatenatingMediaSource.addMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(story.getUrl())));
                }
            }
        }

        return concatenatingMediaSource;
    }

    /**
     * Returns the play request, not the actual output, so it is true while buffering with play
     * requested and false at the end of a track.
     */
    public boolean isPlaying() {
        return mediaPlayer.getPlayWhenReady();
    }

    /**
     * Holds the Wi-Fi lock for streaming, reports FETCHING and loads the current track's thumbnail
     * into imageTarget, from disk when downloaded and otherwise from its URL.
     */
    public void actionsIfNotStartedState(MediaPlayerModel mediaPlayerModel) {
        holdWifiLock();
        mediaPlayerStates.setValue(MediaPlayerStates.FETCHING);

        try {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> savedContentTier = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), type);
            // The folder and story list come from the view model's current playlist, while the
            // fallback in the catch reads the story from the argument.
            String contentPath = savedContentTier.get(activityViewModel.getCurrentListening().getValue().getContentTierId());
            File thumbnail = Helpers.findFileInDisk(new File(contentPath), activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getThumbnailUrl());
            // A file that cannot be found becomes an exception so the catch branch loads the
            // remote thumbnail instead.
            if (thumbnail == null) throw new java.io.FileNotFoundException(contentPath);
            Picasso.get().load(thumbnail).into(imageTarget);
        } catch (Exception e) {
            e.printStackTrace();
            Picasso.get().load(mediaPlayerModel.getStories().get(mediaPlayer.getCurrentWindowIndex()).getThumbnailUrl()).into(imageTarget);
        }
    }

    @Override
    public void onPlay() {
        // Handles the play/pause command; an ad can pre-empt it, and after a network error it
        // retries instead of toggling.
        AdStates state = checkAdEligibility();
        // Ads are considered only when starting from a paused state; a pause request skips the ad
        // check.
        if (state != null && !mediaPlayer.getPlayWhenReady()) {
            if (state == AdStates.INTERSTITIAL) {
                // The interstitial path only raises the view model flag and leaves the play
                // request as it is, while the rewarded path keeps playback paused until the ad
                // handler reacts.
                activityViewModel.getShowInterstitialAd().setValue(true);
            } else {
                mediaPlayer.setPlayWhenReady(false);
                mobileAdsHandler.getShowAd().setValue(true);

            }
        } else if (networkErrorOccured) {
            // retry re-prepares the failed source, and the play request makes it start as soon as
            // it is ready again.
            mediaPlayer.retry();
            mediaPlayer.setPlayWhenReady(true);
        } else {
            // Plain toggle of the play request; onPlayerStateChanged then publishes the matching
            // state.
            mediaPlayer.setPlayWhenReady(!mediaPlayer.getPlayWhenReady());
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Maps each player state to a session state and a MediaPlayerStates value; STATE_READY
        // also decides between ads, starting a track and pausing.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                //BUFFERING
                mStateBuilder.setState(PlaybackStateCompat.STATE_BUFFERING, mediaPlayer.getCurrentPosition(), 1f);
                mediaSessionCompat.setPlaybackState(mStateBuilder.build());
                mediaPlayerStates.setValue(MediaPlayerStates.FETCHING);
                break;
            case Player.STATE_ENDED:
                // A pending rating prompt opens at the end of the playlist and is lowered so it is
                // not shown twice.
                if (showRatingPopup) {
                    showRatingPopup = false;
                    activityViewModel.getOpenRatingDialog().setValue(true);
                }
                try {
                    mediaPlayer.setPlayWhenReady(false);
                    mediaPlayerStates.setValue(MediaPlayerStates.PAUSE);
                    prepareMedia(activityViewModel.getCurrentListening().getValue());
                    // Playback is paused on the last window, which leaves the UI on the final
                    // story in PAUSE instead of NOT_STARTED.
                    mediaPlayer.seekTo(mediaPlayer.getCurrentTimeline().getWindowCount() - 1, -1L);
                    mStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, mediaPlayer.getCurrentPosition(), 1f);
                    mediaSessionCompat.setPlaybackState(mStateBuilder.build());
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }

                break;
            // default shares this branch, so every state other than buffering, ended and ready
            // reports STOPPED and NOT_STARTED; the order of case labels has no effect on matching.
            case Player.STATE_IDLE:
            default:
                mStateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, mediaPlayer.getCurrentPosition(), 1f);
                mediaSessionCompat.setPlaybackState(mStateBuilder.build());
                mediaPlayerStates.setValue(MediaPlayerStates.NOT_STARTED);

                break;
            case Player.STATE_READY:
                // Reaching READY means the source loaded, so onPlay toggles normally again.
                networkErrorOccured = false;

                // The first ready state after a restore is skipped unless the player screen is the
                // current fragment, so a restored playlist neither starts nor triggers an ad in
                // the background; any later ready state goes on.
                if (isInitialization && (activityViewModel.getReplaceCurrentFragment().getValue() == null || !activityViewModel.getReplaceCurrentFragment().getValue().getClass().getName().equals(PlayerFragment.class.getName()))) {
                    isInitialization = false;
                    break;
                } else {
                    isInitialization = false;
                }

                // Asked only when play is requested; a due ad pauses the player and publishes
                // PAUSE before the ad flag is raised.
                AdStates adStates = checkAdEligibility();
                if (playWhenReady && adStates != null) {
                    mediaPlayer.setPlayWhenReady(false);
                    mediaPlayerStates.setValue(MediaPlayerStates.PAUSE);
                    mStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, mediaPlayer.getCurrentPosition(), 1f);
                    mediaSessionCompat.setPlaybackState(mStateBuilder.build());

                    if (adStates == AdStates.INTERSTITIAL) {
                        activityViewModel.getShowInterstitialAd().setValue(true);
                    } else {
                        mobileAdsHandler.getShowAd().setValue(true);
                    }
                } else if (playWhenReady) {
                    // setupBeforePlay does its work once per track; on later ready states it
                    // returns at once and only PLAYING is published.
                    setupBeforePlay();
                    if (notification != null) {
                        // Re-enters the foreground with the notification stored by the listener,
                        // using the same id 3999.
                        startForeground(3999, notification);
                    }
                    mStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, mediaPlayer.getCurrentPosition(), 1f);
                    mediaSessionCompat.setPlaybackState(mStateBuilder.build());
                    mediaPlayerStates.setValue(MediaPlayerStates.PLAYING);
                } else {
                    try {
                        // EXPERIENCE keeps the service in the foreground while paused, since its
                        // location subscription has to keep running; other types leave the
                        // notification up but let it be dismissed.
                        if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType() != MediaPlayerModel.MediaPlayerType.EXPERIENCE) {
                            stopForeground(false);
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        // When the current playlist cannot be read, the service leaves the
                        // foreground as for a non-EXPERIENCE playlist.
                        stopForeground(false);
                    }

                    mStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, mediaPlayer.getCurrentPosition(), 1f);
                    mediaSessionCompat.setPlaybackState(mStateBuilder.build());
                    mediaPlayerStates.setValue(MediaPlayerStates.PAUSE);
                }
                break;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Crashlytics.logException(error);
        if (error.type == ExoPlaybackException.TYPE_SOURCE && error.getSourceException() instanceof HttpDataSource.HttpDataSourceException) {
            networkErrorOccured = true;
            activityViewModel.getPopupErrorMessage().setValue(getString(R.string.no_network_connection));
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        releaseWifiLock();
        if (notificationManager != null) {
            notificationManager.setPlayer(null);
        }

        stopForeground(true);
        if (mediaSessionCompat != null) {
            mediaSessionCompat.setActive(false);
            mediaSessionCompat.release();
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        releaseWifiLock();
        if (notificationManager != null) {
            notificationManager.setPlayer(null);
        }

        stopForeground(true);
        if (mediaSessionCompat != null) {
            mediaSessionCompat.setActive(false);
            mediaSessionCompat.release();
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (locationObserver != null) {
            locationObserver.dispose();
            locationObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNext() {
        // With 5 stories and current index 4, 5 - 1 > 4 is false, so nothing happens at the last
        // story.
        if (activityViewModel.getCurrentListening().getValue() != null && activityViewModel.getCurrentListening().getValue().getStories().size() - 1 > mediaPlayer.getCurrentWindowIndex()) {
            // Demo playlists hold only their free tracks (1 to 3), so skipping forward stops at the last.
            if (mediaPlayer.getCurrentWindowIndex() >= mediaPlayer.getCurrentTimeline().getWindowCount() - 1 && activityViewModel.getCurrentListening().getValue().isDemo()) {
                return;
            }

            mediaPlayer.seekTo(mediaPlayer.getCurrentWindowIndex() + 1, C.TIME_UNSET);
        }
    }

    /**
     * Logs the quit event for the track being left; nothing is logged while in NOT_STARTED.
     */
    private void onNextEvents() {
        if (mediaPlayerStates.getValue() != MediaPlayerStates.NOT_STARTED) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("tierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
            // Title and position are read from the player's current window at call time; when
            // called from onPositionDiscontinuity the player has already moved.
            properties.put("storyName", activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getTitle());

            if (mediaPlayerStates.getValue() == MediaPlayerStates.FETCHING) {
                // While FETCHING, the second is reported as 0.
                properties.put("second", 0);
            } else {
                // Milliseconds are truncated to whole seconds, so 61999 ms is logged as 61.
                properties.put("second", (int) TimeUnit.SECONDS.convert(mediaPlayer.getCurrentPosition(), TimeUnit.MILLISECONDS));
            }

            if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType().equals(MediaPlayerModel.MediaPlayerType.EXPERIENCE)) {
                properties.put("mode", "travel");
            } else {
                properties.put("mode", "listen");
            }

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            vendors.add(EventHandler.Vendor.NETMERA);
            EventHandler.getInstance().logEvents(vendors, EventConstants.QUIT_STORY_PLAYING, properties);
        }
    }

    @Override
    public void onPrevious() {
        if (activityViewModel.getCurrentListening().getValue() != null && mediaPlayer.getCurrentWindowIndex() >= 1) {
            mediaPlayer.seekTo(mediaPlayer.getCurrentWindowIndex() - 1, C.TIME_UNSET);
        }
    }

    /**
     * Logs the same quit event as onNextEvents with the same properties.
     */
    private void onPreviousEvents() {
        if (mediaPlayerStates.getValue() != MediaPlayerStates.NOT_STARTED) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("tierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
            properties.put("storyName", activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getTitle());

            if (mediaPlayerStates.getValue() == MediaPlayerStates.FETCHING) {
                properties.put("second", 0);
            } else {
                properties.put("second", (int) TimeUnit.SECONDS.convert(mediaPlayer.getCurrentPosition(), TimeUnit.MILLISECONDS));
            }

            if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType().equals(MediaPlayerModel.MediaPlayerType.EXPERIENCE)) {
                properties.put("mode", "travel");
            } else {
                properties.put("mode", "listen");
            }

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            vendors.add(EventHandler.Vendor.NETMERA);
            EventHandler.getInstance().logEvents(vendors, EventConstants.QUIT_STORY_PLAYING, properties);
        }
    }

    /**
     * Runs after every track change: pauses, loads the new thumbnail, opens a pending rating
     * prompt, resets per-track state, then either raises a due ad or lets checkAutoPlay decide on
     * playing.
     */
    private void commonsBeforeChangeTrack() {
        // Pausing first lets the ad check or checkAutoPlay alone decide whether the new track
        // plays.
        mediaPlayer.setPlayWhenReady(false);
        try {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> savedContentTier = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), type);
            String contentPath = savedContentTier.get(activityViewModel.getCurrentListening().getValue().getContentTierId());
            File thumbnail = Helpers.findFileInDisk(new File(contentPath), activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getThumbnailUrl());
            if (thumbnail == null) throw new java.io.FileNotFoundException(contentPath);
            Picasso.get().load(thumbnail).into(imageTarget);
        } catch (Exception e) {
            e.printStackTrace();
            Picasso.get().load(activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getThumbnailUrl()).into(imageTarget);
        }

        if (showRatingPopup) {
            // The asked flag is saved per content tier, so updateMediaPlayerProgress offers the
            // first-time prompt only once.
            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveBoolean(activityViewModel.getCurrentListening().getValue().getContentTierId() + "_askedRatingBefore", true);
            activityViewModel.getOpenRatingDialog().setValue(true);
            showRatingPopup = false;
        }

        // Re-emits the last activity state to the app's subscribers after the track change.
        PiriApp.getInstance().getActivityState().onNext(PiriApp.getInstance().getLastState());

        // Resetting clears mutex, finishMutex and mutexLocation, so start, finish and location
        // logic run again for the new track.
        restartMediaPlayer();

        // Same outcomes as onPlay: an interstitial only raises its flag, a rewarded ad keeps
        // playback paused, and with no ad due checkAutoPlay runs.
        AdStates state = checkAdEligibility();
        if (state != null) {
            if (state == AdStates.INTERSTITIAL) {
                activityViewModel.getShowInterstitialAd().setValue(true);
            } else {
                mediaPlayer.setPlayWhenReady(false);
                mobileAdsHandler.getShowAd().setValue(true);
            }
        } else {
            checkAutoPlay();
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Only seeks and automatic transitions count, and only when the index differs from the
        // selection. With selection 2: a move to 3 is NEXT, a move to 1 is PREVIOUS, and a seek
        // inside track 2 does nothing.
        if ((reason == Player.DISCONTINUITY_REASON_SEEK || reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) && activityViewModel.getCurrentListening().getValue() != null && mediaPlayer.getCurrentWindowIndex() != activityViewModel.getCurrentListening().getValue().getSelection()) {
            if (activityViewModel.getCurrentListening().getValue().getSelection() > mediaPlayer.getCurrentWindowIndex()) {
                //PREVIOUS
                onPreviousEvents();
                // Tells other components of the app that the playing media changed.
                sendBroadcast(new Intent("com.symetia.piri.MEDIA_CHANGED"));
                activityViewModel.getCurrentListening().getValue().setSelection(mediaPlayer.getCurrentWindowIndex());
            } else if (activityViewModel.getCurrentListening().getValue().getSelection() < mediaPlayer.getCurrentWindowIndex()) {
                //NEXT
                onNextEvents();
                sendBroadcast(new Intent("com.symetia.piri.MEDIA_CHANGED"));
                activityViewModel.getCurrentListening().getValue().setSelection(mediaPlayer.getCurrentWindowIndex());
            }

            // The shared steps run after either direction has updated the selection.
            commonsBeforeChangeTrack();
        }
    }

    /**
     * Resets per-track progress and the three guards, and reports NOT_STARTED until the new track
     * is ready.
     */
    public void restartMediaPlayer() {
        finishMutex.set(false);
        mutex.set(false);
        currentDuration.setValue(0);
        totalDuration.setValue(0);
        currentTime.setValue(null);
        remainingTime.setValue(null);
        mutexLocation.set(false);
        mediaPlayerStates.setValue(MediaPlayerStates.NOT_STARTED);
    }

    @Override
    public void on15Forward() {
        // Moves 15000 ms from the current position, the same step the notification buttons use;
        // the progress refresh updates the UI without waiting for the next tick.
        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 15000L);
        updateMediaPlayerProgress();
    }

    @Override
    public void on15Reverse() {
        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 15000L);
        updateMediaPlayerProgress();
    }

    @Override
    public void seekbarProgressChanged(int progress) {
        mediaPlayer.seekTo(progress);
        updateMediaPlayerProgress();
    }

    /**
     * Once per track: attaches the player to the notification, publishes progress, requests play,
     * logs and reports the start, and starts the ticker.
     */
    public void setupBeforePlay() {
        // getAndSet makes this body run once until restartMediaPlayer clears the flag, however
        // many ready states arrive.
        if (!mutex.getAndSet(true)) {
            // Attaching the player is what makes the notification manager post the player
            // notification.
            notificationManager.setPlayer(mediaPlayer);
            currentDuration.setValue(0);
            totalDuration.setValue((int) mediaPlayer.getDuration());
            mediaPlayer.setPlayWhenReady(true);

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("tierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
            properties.put("storyName", activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getTitle());
            properties.put("type", activityViewModel.getPlayerTriggerType());

            if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType().equals(MediaPlayerModel.MediaPlayerType.EXPERIENCE)) {
                properties.put("mode", "travel");
            } else {
                properties.put("mode", "listen");
            }

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            vendors.add(EventHandler.Vendor.NETMERA);
            vendors.add(EventHandler.Vendor.ADJUST);
            vendors.add(EventHandler.Vendor.FACEBOOK);
            vendors.add(EventHandler.Vendor.BRANCH);
            // The start event goes to six vendors; the quit and finish events go to three of them.
            EventHandler.getInstance().logEvents(vendors, EventConstants.START_STORY_TO_PLAY, properties);

            // The server gets a story START for every track start.
            ActionsRemote.sendStoryActions(activityViewModel.getCurrentListening().getValue(), mediaPlayer.getCurrentWindowIndex(), ListenedStory.StoryStatus.START);

            // The content START is sent only once per content tier, while the _started flag is
            // unset; updateMediaPlayerProgress deletes the flag when every story is finished.
            if (!SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadBoolean(activityViewModel.getCurrentListening().getValue().getContentTierId() + "_started")) {
                ActionsRemote.sendContentActions(activityViewModel.getCurrentListening().getValue(), ListenedContent.ContentStatus.START);
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveBoolean(activityViewModel.getCurrentListening().getValue().getContentTierId() + "_started", true);
            }

            mediaPlayerStates.setValue(MediaPlayerStates.PLAYING);
            // getTimer already stores the new ticker in the field; the assignment here stores the
            // same object.
            timer = getTimer();
            timer.start();
        }
    }

    /**
     * Ticks every second for 60 seconds, then onFinish starts the same ticker again, so it runs
     * until teardown cancels it and sets the field to null.
     */
    public CountDownTimer getTimer() {
        return timer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks while paused are ignored, so the shown progress stays where playback
                // stopped.
                if (mediaPlayer != null && mediaPlayer.getPlayWhenReady()) {
                    updateMediaPlayerProgress();
                }
            }

            @Override
            public void onFinish() {
                if (timer != null) {
                    timer.start();
                }
            }
        };
    }

    /**
     * Publishes the clamped position, the duration and the m:ss strings, then runs the finish
     * logic once per track near its end.
     */
    public void updateMediaPlayerProgress() {
        if (mediaPlayer.getDuration() > 0) {
            // Position is clamped to the range 0 to duration before publishing; with a duration of
            // 300000 ms, a position of 305000 is published as 300000.
            if (mediaPlayer.getCurrentPosition() < 0) {
                currentDuration.setValue(0);
            } else if (mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration()) {
                currentDuration.setValue((int) mediaPlayer.getDuration());
            } else {
                currentDuration.setValue((int) mediaPlayer.getCurrentPosition());
            }

            // totalDuration is refreshed when the player reports a different duration, which
            // happens once a source finishes loading.
            if (totalDuration.getValue() != null && mediaPlayer.getDuration() != totalDuration.getValue()) {
                totalDuration.setValue((int) mediaPlayer.getDuration());
            }

            // Only the first two strings are used here: elapsed and remaining.
            String[] times = getCurrentRemainingTime(currentDuration.getValue(), mediaPlayer.getDuration());
            currentTime.setValue(times[0]);
            remainingTime.setValue(times[1]);
        }

        // A track counts as finished at 95 % or within the last 15000 ms. With 300000 ms: position
        // 285000 gives 95 %; with 600000 ms, position 585000 gives 97.5 % and also has 15000 ms
        // left.
        if (mediaPlayer.getDuration() > 0 && (getProgressPercentage(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration()) >= 95 || mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition() <= 15000L)) {
            // getAndSet fires this once per track until restartMediaPlayer clears finishMutex.
            if (!finishMutex.getAndSet(true)) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("tierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
                properties.put("storyName", activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getTitle());

                ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
                vendors.add(EventHandler.Vendor.FIREBASE);
                vendors.add(EventHandler.Vendor.AMPLITUDE);
                vendors.add(EventHandler.Vendor.NETMERA);
                EventHandler.getInstance().logEvents(vendors, EventConstants.FINISH_PLAYING_STORY, properties);

                // HOME playlists send no COMPLETE, track no listened stories and never ask for a
                // rating.
                if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType() != MediaPlayerModel.MediaPlayerType.HOME) {
                    ActionsRemote.sendStoryActions(activityViewModel.getCurrentListening().getValue(), mediaPlayer.getCurrentWindowIndex(), ListenedStory.StoryStatus.COMPLETE);

                    // Finished story ids are saved per content tier; a missing or empty list
                    // starts a new one in the else branch below.
                    ArrayList<String> listened = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadObject(activityViewModel.getCurrentListening().getValue().getContentTierId() + "_listened", new ArrayList<String>().getClass());
                    if (listened != null && listened.size() > 0) {
                        boolean contains = false;
                        for (String storyId : listened) {
                            if (storyId.equals(activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getId())) {
                                contains = true;
                                break;
                            }
                        }

                        // A story already in the list changes nothing and lowers any pending
                        // prompt.
                        if (!contains) {
                            listened.add(activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getId());
                            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveObject(activityViewModel.getCurrentListening().getValue().getContentTierId() + "_listened", listened);

                            // The prompt needs more than half the stories finished, with integer
                            // division: for 6 stories half is 3, so the fourth finished story
                            // qualifies; for 5 stories half is 2, so the third does.
                            if (listened.size() > activityViewModel.getCurrentListening().getValue().getStories().size() / 2) {
                                // The first prompt comes once the half is passed, when the user
                                // was never asked and has no rating.
                                if (!SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadBoolean(activityViewModel.getCurrentListening().getValue().getContentTierId() + "_askedRatingBefore") && activityViewModel.getCurrentListening().getValue().getUserRating() == null) {
                                    showRatingPopup = true;
                                } else if (listened.size() == activityViewModel.getCurrentListening().getValue().getStories().size()) {
                                    if (activityViewModel.getCurrentListening().getValue().getUserRating() == null) {
                                        showRatingPopup = true;
                                    }

                                    // Deleting the flag lets setupBeforePlay send a new content
                                    // START the next time this content is played.
                                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(activityViewModel.getCurrentListening().getValue().getContentTierId() + "_started");

                                    ActionsRemote.sendContentActions(activityViewModel.getCurrentListening().getValue(), ListenedContent.ContentStatus.COMPLETE);
                                } else {
                                    showRatingPopup = false;
                                }
                            } else {
                                showRatingPopup = false;
                            }
                        } else {
                            showRatingPopup = false;
                        }
                    } else {
                        // The first finished story only starts the list; one story can never pass
                        // the half rule.
                        showRatingPopup = false;
                        ArrayList<String> addFirst = new ArrayList<>();
                        addFirst.add(activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getId());
                        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveObject(activityViewModel.getCurrentListening().getValue().getContentTierId() + "_listened", addFirst);
                    }
                } else {
                    showRatingPopup = false;
                }
            }
        }
    }

    /**
     * Rounds the percentage in float math: 150000 of 300000 gives 50, 1 of 3 gives 33. Callers
     * check the total is above zero first.
     */
    public int getProgressPercentage(long currentDuration, long totalDuration) {
        return Math.round((float) currentDuration * 100 / totalDuration);
    }

    /**
     * Returns elapsed, remaining and total as m:ss, each from whole seconds. For 65400 and 200000
     * ms: 65 and 200 s give "1:05", "2:15" and "3:20".
     */
    public String[] getCurrentRemainingTime(long currentDuration, long totalDuration) {
        int currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        return new String[]{getDuration(currentSeconds), String.format("%s", getDuration(totalSeconds - currentSeconds)), getDuration(totalSeconds)};
    }

    /**
     * Minutes are not capped at 60, so 3725 seconds format as "62:05".
     */
    private String getDuration(long seconds) {
        int min = (int) (seconds / 60);
        int sec = (int) (seconds % 60);

        return String.format(Locale.getDefault(), "%d:%s", min, controlTimeFormat(sec));
    }

    /**
     * Pads seconds to two digits, so 7 becomes "07" and 42 stays "42".
     */
    private String controlTimeFormat(int number) {
        return number < 10 ? "0" + number : "" + number;
    }

    /**
     * Decides what happens after a track change when no ad is due: LISTENING and HOME play at
     * once, while EXPERIENCE waits for a location inside the story's radius.
     */
    public void checkAutoPlay() {
        if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType().equals(MediaPlayerModel.MediaPlayerType.LISTENING) || activityViewModel.getCurrentListening().getValue().getMediaPlayerType().equals(MediaPlayerModel.MediaPlayerType.HOME)) {
            activityViewModel.setPlayerTriggerType("normal");
            mediaPlayer.setPlayWhenReady(true);
        } else if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType().equals(MediaPlayerModel.MediaPlayerType.EXPERIENCE)) {
            // A story without a location is never played by this method.
            if (activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getStoryLocation() != null) {
                // Subscribes only once; later calls rely on the same subscription, which reads the
                // current story again on each update.
                if (locationObserver == null) {
                    activityViewModel.getLatestLocation().subscribe(new Observer<Location>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            locationObserver = d;
                        }

                        @Override
                        public void onNext(final Location location) {
                            // A null player means the service was torn down; the service is
                            // rebuilt here instead of acting on this update.
                            if (mediaPlayer == null) {
                                Crashlytics.logException(new RuntimeException("Media player is null"));
                                createMediaPlayerService();
                            } else {

                                // Reattaches the player, so the notification stays up while
                                // location updates arrive.
                                notificationManager.setPlayer(mediaPlayer);
                                final StoryLocation storyLocation = activityViewModel.getCurrentListening().getValue().getStories().get(mediaPlayer.getCurrentWindowIndex()).getStoryLocation();

                                // Battery level stays 0 when it cannot be read, and the tracker is
                                // still called.
                                int batteryLevel = 0;
                                try {
                                    BatteryManager batteryManager = (BatteryManager) PiriApp.getInstance().getSystemService(BATTERY_SERVICE);
                                    batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                                } catch (Exception e) {
                                    Crashlytics.logException(e);
                                }

                                // Tour tracking starts only once some story lies within 5000 m of
                                // the device; after that, every update is tracked until
                                // prepareMedia resets the static flag.
                                if (!distanceControlled) {
                                    for (Story story : activityViewModel.getCurrentListening().getValue().getStories()) {
                                        if (Helpers.meterDistanceBetweenPoints(location, story.getStoryLocation()) <= 5000.0) {
                                            Helpers.locationTrackerForTour(batteryLevel, activityViewModel.getCurrentListening().getValue().getContentId(), activityViewModel.getCurrentListening().getValue().getContentTierId(), location, DeviceInfoGenerator.getNetworkType(PiriApp.getInstance()));
                                            distanceControlled = true;
                                            break;
                                        }
                                    }
                                } else {
                                    Helpers.locationTrackerForTour(batteryLevel, activityViewModel.getCurrentListening().getValue().getContentId(), activityViewModel.getCurrentListening().getValue().getContentTierId(), location, DeviceInfoGenerator.getNetworkType(PiriApp.getInstance()));
                                }

                                if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType().equals(MediaPlayerModel.MediaPlayerType.EXPERIENCE)) {
                                    // Entering the current story's radius acts once per track: a
                                    // paused player starts, a playing one is paused.
                                    if (Helpers.meterDistanceBetweenPoints(location, storyLocation) <= storyLocation.getRadius() && !mutexLocation.getAndSet(true)) {
                                        if (!mediaPlayer.getPlayWhenReady()) {
                                            // new Handler() binds to the calling thread's looper;
                                            // play is requested after 1250 ms, tagged as
                                            // location-triggered for setupBeforePlay's start
                                            // event.
                                            new Handler().postDelayed(() -> {
                                                activityViewModel.setPlayerTriggerType("locationTriggered");
                                                mediaPlayer.setPlayWhenReady(true);
                                            }, 1250L);
                                        } else {
                                            mediaPlayer.setPlayWhenReady(false);
                                        }
                                    }
                                } else {
                                    // Once the playlist is no longer EXPERIENCE, the subscription
                                    // is disposed and cleared, so a later checkAutoPlay can
                                    // subscribe again.
                                    if (locationObserver != null && !locationObserver.isDisposed()) {
                                        locationObserver.dispose();
                                        locationObserver = null;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        }
    }

    /**
     * Returned from onBind; clients get the service only through getInstance, which also replaces
     * the view model every method uses.
     */
    public class MediaPlayerBinder extends Binder {
        /**
         * The view model must be set before createMediaPlayerService, which uses it while
         * restoring the playlist. A bind builds the player and session only when none is live.
         */
        public MyMediaPlayer getInstance(MainActivityViewModel viewModel) {
            // The old view model is kept so the playlist it holds can be handed to the new one.
            MainActivityViewModel previous = activityViewModel;
            activityViewModel = viewModel;
            // A client binding again keeps the live player and hands it what is playing.
            if (mediaPlayer == null) {
                createMediaPlayerService();
            } else if (previous != null && previous != viewModel && previous.getCurrentListening().getValue() != null
                    && viewModel.getCurrentListening().getValue() == null) {
                // The selection is set to the player's window before the handover, so the new view
                // model shows the track that is actually playing.
                MediaPlayerModel current = previous.getCurrentListening().getValue();
                current.setSelection(mediaPlayer.getCurrentWindowIndex());
                viewModel.setCurrentListening(current);
            }
            return MyMediaPlayer.this;
        }
    }


    /**
     * Keeps Wi-Fi awake while streaming; the lock is created once and reused.
     */
    private void holdWifiLock() {
        WifiManager wifiManager = (WifiManager)
                getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiLock == null) {
            mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "PiriWifiLock");
        }
        // Not reference counted, so repeated acquire calls need only one release.
        mWifiLock.setReferenceCounted(false);
        if (!mWifiLock.isHeld()) {
            mWifiLock.acquire();
        }
    }


    /**
     * Releases the lock and sets it to null only when it is held; a lock that is not held stays
     * for reuse.
     */
    private void releaseWifiLock() {
        if (mWifiLock == null) {
            return;
        }
        if (mWifiLock != null && mWifiLock.isHeld()) {
            mWifiLock.release();
            mWifiLock = null;
        }
    }

    /**
     * Decides whether an ad must come before playback. Returns INTERSTITIAL for HOME playlists,
     * REWARDED for unpaid other playlists with ads, and null in every other case.
     */
    private AdStates checkAdEligibility() {
        // With no playlist in the view model, the saved one is restored and null is returned, so
        // no ad is shown on this call.
        if (activityViewModel.getCurrentListening().getValue() == null) {
            MediaPlayerModel savedListening = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadObject(SharedPrefKeys.CURRENT_LISTENING, MediaPlayerModel.class);
            if (savedListening != null) {
                Crashlytics.logException(new Exception("Content restored from disk"));
                activityViewModel.getCurrentListening().setValue(savedListening);
            } else {
                Crashlytics.logException(new Exception("Content cannot be found in disk too"));
            }

            return null;
        } else {
            // HOME playlists get an interstitial only with the app started or resumed, at least
            // 60000 ms after the last ad, and with interstitials enabled.
            if (activityViewModel.getCurrentListening().getValue().getMediaPlayerType().equals(MediaPlayerModel.MediaPlayerType.HOME)) {
                if (PiriApp.getInstance().getLastState() == PiriApp.ActivityStates.STARTED || PiriApp.getInstance().getLastState() == PiriApp.ActivityStates.RESUMED) {
                    long latestAdListen = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadLong(SharedPrefKeys.AD_LISTENED_DATE, 0);
                    if (latestAdListen + 60000L < System.currentTimeMillis() && mobileAdsHandler != null && mobileAdsHandler.isInterstitialEnabled()) {
                        return AdStates.INTERSTITIAL;
                    }
                }
            } else {
                // A subscription that is not EXPIRED, or a purchased playlist, means no ads.
                if (activityViewModel.getUser().getSubscription() != null && activityViewModel.getUser().getSubscription().getStatus() != Subscription.SubscriptionStates.EXPIRED) {
                    return null;
                } else if (activityViewModel.getCurrentListening().getValue().isPurchased()) {
                    return null;
                } else {
                    if (activityViewModel.getCurrentListening().getValue().isAdAvailable()) {
                        // Rewarded ads are checked only while continueTour is set and false; a
                        // null handler or value means no ad.
                        if (mobileAdsHandler != null && mobileAdsHandler.getContinueTour().getValue() != null && !mobileAdsHandler.getContinueTour().getValue()) {
                            long latestAdListen = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadLong(SharedPrefKeys.AD_LISTENED_DATE, 0);
                            // At least 600000 ms (10 minutes) since the last ad; in the foreground
                            // the rewarded ad is due at once.
                            if (latestAdListen + 600000L < System.currentTimeMillis()) {
                                if (PiriApp.getInstance().getLastState() == PiriApp.ActivityStates.STARTED || PiriApp.getInstance().getLastState() == PiriApp.ActivityStates.RESUMED) {
                                    return AdStates.REWARDED;
                                } else if (PiriApp.getInstance().getLastState() == PiriApp.ActivityStates.PAUSED || PiriApp.getInstance().getLastState() == PiriApp.ActivityStates.STOPPED) {
                                    latestAdListen = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadLong(SharedPrefKeys.AD_LISTENED_DATE, 0);
                                    // In the background the limit is 1200000 ms (20 minutes). Last
                                    // ad 15 minutes ago: only the background flag is set and null
                                    // is returned; 25 minutes ago: a notification is posted and
                                    // REWARDED is returned.
                                    if (latestAdListen + 1200000L < System.currentTimeMillis()) {
                                        //SHOW NOTIFICATION
                                        isTrackChangedWhileBackground = true;

                                        NotificationManager mNotificationManager =
                                                (NotificationManager) getApplicationContext()
                                                        .getSystemService(Context.NOTIFICATION_SERVICE);

                                        NotificationCompat.Builder mBuilder =
                                                new NotificationCompat.Builder(getApplicationContext(), "piriPlayerNotifications");

                                        mBuilder.setSmallIcon(R.drawable.icon_piri_logo);

                                        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                                        // Tapping opens the main activity with a fixed data URI
                                        // that the activity reads.
                                        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
                                        resultIntent.setData(Uri.parse("openAdFire"));

                                        PendingIntent resultPendingIntent =
                                                PendingIntent.getActivity(this, 101, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                                        mBuilder.setContentIntent(resultPendingIntent);
                                        mBuilder.setContentTitle(getString(R.string.piri_notice));
                                        mBuilder.setAutoCancel(true);
                                        mBuilder.setSound(notificationSound);
                                        mBuilder.setContentText(getString(R.string.notification_watch_ad));

                                        // Android O and later need the notification channel before
                                        // notify; it is created only if missing.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            if (mNotificationManager.getNotificationChannel("piriPlayerNotifications") == null) {
                                                NotificationChannel notificationChannel = new NotificationChannel("piriPlayerNotifications", getString(R.string.piri_player_notifications), NotificationManager.IMPORTANCE_HIGH);
                                                mNotificationManager.createNotificationChannel(notificationChannel);
                                            }

                                        }

                                        // Id 101 is reused, so a new notice replaces an older one.
                                        mNotificationManager.notify(101, mBuilder.build());
                                        return AdStates.REWARDED;
                                    } else {
                                        // Too soon for a background notice: the flag is set and
                                        // the method falls through to null.
                                        isTrackChangedWhileBackground = true;
                                    }
                                }
                            }
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
            }
        }
        // Every path that raised no ad ends here.
        return null;
    }

    public boolean isTrackChangedWhileBackground() {
        return isTrackChangedWhileBackground;
    }

    public void setTrackChangedWhileBackground(boolean trackChangedWhileBackground) {
        isTrackChangedWhileBackground = trackChangedWhileBackground;
    }

    /**
     * Created once and shared with the notification manager; each call reads the story at the
     * player's current window from the view model.
     */
    public PlayerNotificationManager.MediaDescriptionAdapter getAdapter() {
        if (adapter == null) {
            adapter = new PlayerNotificationManager.MediaDescriptionAdapter() {
                @Override
                public String getCurrentContentTitle(Player player) {
                    // The title is also pushed to the view model, so UI labels follow what the
                    // notification shows.
                    String title = activityViewModel.getCurrentListening().getValue().getStories().get(player.getCurrentWindowIndex()).getTitle();
                    activityViewModel.getCurrentListeningTitle().setValue(title);
                    return title;
                }

                @Nullable
                @Override
                public PendingIntent createCurrentContentIntent(Player player) {
                    // Tapping the notification opens the main activity with a deep-link URI for
                    // the player screen.
                    Intent intent = new Intent(MyMediaPlayer.this, MainActivity.class);
                    intent.setData(Uri.parse("piri://openplayer/"));
                    return PendingIntent.getActivity(MyMediaPlayer.this, 0, intent, 0);
                }

                @Nullable
                @Override
                public String getCurrentContentText(Player player) {
                    // Falls back to the playlist title when the story has no content title.
                    String subTitle = activityViewModel.getCurrentListening().getValue().getStories().get(player.getCurrentWindowIndex()).getContentTitle();
                    if (TextUtils.isEmpty(subTitle)) {
                        subTitle = activityViewModel.getCurrentListening().getValue().getTitle();
                    }
                    activityViewModel.getCurrentListeningSubTitle().setValue(subTitle);

                    // The subtitle is also written into the session metadata, so system media
                    // controls show the same text.
                    mMediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subTitle);
                    mediaSessionCompat.setMetadata(mMediaMetadataBuilder.build());
                    return subTitle;
                }

                @Nullable
                @Override
                public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
                    // Returns the cached bitmap, which can be null, and keeps the callback so
                    // imageTarget can deliver a newer image later.
                    imageCallback = callback;
                    return imageBitmap;
                }
            };
        }
        return adapter;
    }
}
