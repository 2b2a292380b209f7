/*
 * Runs the full-screen player: it binds the player layout to a per-fragment view model and the
 * activity-wide view model, and ties the activity's shared media player LiveData (total length,
 * position, time strings, state) to a seek bar, time labels, a play/pause switcher and an image
 * pager. Setup has two stages: onCreateView inflates the view, subscribes to app activity states
 * and registers a media-changed receiver, and then each STARTED or RESUMED state runs
 * runWhenActivityRuns after 400 ms, which removes and re-adds its observers so repeated runs do
 * not stack them. A countdown timer either moves the image pager to follow playback time, or holds
 * off for 15 seconds after a user swipe. onActivityResult handles results from the options dialog
 * (request 126) and the image gallery (111), and subscriptions are disposed in onDestroy and
 * before opening the map.
 */
package com.symetia.piri.mediaPlayer;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentPlayerBinding;
import com.symetia.piri.dialogs.UserRatingDialog;
import com.symetia.piri.imageGallery.ImageGalleryDialog;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.content.ContentMedia;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.MyMediaPlayer;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlayerFragment extends Fragment {
    /**
     * Stores the origin screen in the arguments under the key "from", so it survives when the
     * system re-creates the fragment.
     */
    public static PlayerFragment newInstance(FragmentList from) {
        Bundle args = new Bundle();
        args.putSerializable("from",from);
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    PlayerFragmentViewModel viewModel;
    private MainActivityViewModel activityViewModel;
    /**
     * Disposable for the subscription to app activity states, stored by onSubscribe; null means no
     * live subscription, and onCreateView uses that to choose between subscribing and replaying
     * the last state.
     */
    private Disposable activityStatesObserver;
    /**
     * The fragment never assigns this itself; it arrives through the setter so that openMaps and
     * onDestroy can dispose it.
     */
    private Disposable locationObserver;
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;

    public Disposable getActivityStatesObserver() {
        return activityStatesObserver;
    }

    public Disposable getLocationObserver() {
        return locationObserver;
    }

    public void setActivityStatesObserver(Disposable activityStatesObserver) {
        this.activityStatesObserver = activityStatesObserver;
    }

    public void setLocationObserver(Disposable locationObserver) {
        this.locationObserver = locationObserver;
    }

    FragmentPlayerBinding binding;
    MyMediaPlayer mediaPlayer;
    /**
     * Holds only one timer at a time; every place that replaces it cancels the old one first, so
     * two tickers never move the pager together.
     */
    private CountDownTimer countDownTimer;
    /**
     * Becomes true once playback has a positive position or once autoplay has been tried, and goes
     * back to false when the position is null or 0; the autoplay block claims it with getAndSet so
     * autoplay is tried at most once per reset.
     */
    private AtomicBoolean mutex = new AtomicBoolean(false);
    PlayerFragmentPagerAdapter adapter;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    // MyMediaPlayer announces each previous, next or automatic advance: the screen shows the story now playing.
    private final BroadcastReceiver mediaChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the current listening model and the index from the activity's player again, so
            // titles and images follow tracks that change outside this screen.
            viewModel.setMediaPlayerContent(activityViewModel.getCurrentListening().getValue(), ((MainActivity) getActivity()).myMediaPlayer.getCurrentListeningIndex());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false);
        // The first model is scoped to this fragment; the second is scoped to the activity, so its
        // LiveData is the same instance other screens of that activity read and write.
        viewModel = ViewModelProviders.of(this).get(PlayerFragmentViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);


        // On the first view this subscribes, and onSubscribe stores the disposable. When the view
        // is rebuilt with the subscription still alive, the last known state is pushed into the
        // stream again, so the existing observer reruns setup against the new binding.
        if (activityStatesObserver == null) {
            PiriApp.getInstance().getActivityState().subscribe(activityStateObserver());
        } else {
            PiriApp.getInstance().getActivityState().onNext(PiriApp.getInstance().getLastState());
        }
        // A TextView with marquee ellipsizing only scrolls while it is selected.
        binding.playerScreenTitle.setSelected(true);
        // Window insets, and so the display cutout, can only be read after the view is attached;
        // the listener therefore runs on the first global layout and then removes itself. Example:
        // a cutout whose first rect ends at bottom 80 px gives a spacer height of 204 px, while a
        // rect with bottom 0 gives 97 dp converted to pixels. Below Android P the height is left
        // alone.
        layoutListener = () -> {
            // make room for the display cutout, if any
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout dc = getActivity().getWindow().getDecorView().getRootWindowInsets()
                        .getDisplayCutout();
                if (dc != null) {

                    // Only the first bounding rect is used, even when the device reports several
                    // cutouts.
                    if (dc.getBoundingRects().size() > 0) {
                        Rect rect = dc.getBoundingRects().get(0);
                        if (rect.bottom != 0) {
                            binding.playerNodgeView.getLayoutParams().height = rect.bottom+124;
                        } else {
                            binding.playerNodgeView.getLayoutParams().height = Math.round(Helpers.convertDpToPixel(97,binding.playerNodgeView.getContext()));
                        }
                    }
                }
            }
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        };
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The receiver is registered on the activity for the life of this view and removed in
        // onDestroyView. On Android 13 and later, RECEIVER_NOT_EXPORTED lets only broadcasts from
        // this app reach it.
        IntentFilter mediaChanged = new IntentFilter("com.symetia.piri.MEDIA_CHANGED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getActivity().registerReceiver(mediaChangedReceiver, mediaChanged, Context.RECEIVER_NOT_EXPORTED);
        else
            getActivity().registerReceiver(mediaChangedReceiver, mediaChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so the receiver never calls into a destroyed
        // binding.
        getActivity().unregisterReceiver(mediaChangedReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // The ticker starts again, on the new view, when the fragment starts again.
            viewModel.getIsPagerDraggedByUser().setValue(false);
        }
    }

    private Observer<PiriApp.ActivityStates> activityStateObserver() {

        return new Observer<PiriApp.ActivityStates>() {
            @Override
            public void onSubscribe(Disposable d) {
                activityStatesObserver = d;
            }

            @Override
            public void onNext(PiriApp.ActivityStates activityStates) {
                // Other states are ignored. The handler built with no arguments runs the delayed
                // setup on the looper of the thread that emitted the state.
                if (activityStates == PiriApp.ActivityStates.STARTED || activityStates == PiriApp.ActivityStates.RESUMED) {
                    activityViewModel.getIsPopupIsAliveInPlayer().setValue(true);
                    new Handler().postDelayed(() -> {
                        runWhenActivityRuns();
                    }, 400);
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava ends a subscription after onError, so from here on the fragment receives
                // no more states until a new subscription is made.
                Crashlytics.logException(e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Can run many times, once per STARTED or RESUMED state. Each LiveData source has its old
     * observers on this fragment removed before a new one is added, so each source keeps one
     * observer. The player wiring runs only when the host is MainActivity and its player exists;
     * the pager-drag and rating observers are wired in every case.
     */
    private void runWhenActivityRuns() {
        if (getActivity() instanceof MainActivity) {
            mediaPlayer = ((MainActivity) getActivity()).myMediaPlayer;
            // A tap anywhere on the screen toggles playback only while an accessibility service is
            // enabled; otherwise the tap does nothing.
            binding.mainView.setOnClickListener(v -> {
                try {
                    AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);

                    if (accessibilityManager.isEnabled())
                        playerPlayPause();

                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            });
            ((MainActivity) getActivity()).getTouchMutex().set(false);
            // The listener is created once and reused, so running setup again does not build a new
            // one.
            binding.playerBar.setOnSeekBarChangeListener(getSeekbarListener());
            binding.playerScreenTitle.setSelected(true);
            if (mediaPlayer != null) {
                binding.playerBar.setOnTouchListener((v, event) -> {
                    if (mediaPlayer != null && (mediaPlayer.getMediaPlayerStates().equals(MyMediaPlayer.MediaPlayerStates.PLAYING) ||
                            mediaPlayer.getMediaPlayerStates().equals(MyMediaPlayer.MediaPlayerStates.PAUSE)
                    )) {
                        return true;
                    }
                    return false;
                });
                viewModel.setMediaPlayerContent(activityViewModel.getCurrentListening().getValue(), mediaPlayer.getCurrentListeningIndex());
                mediaPlayer.getTotalDuration().removeObservers(this);
                // When a positive length arrives that differs from the bar's progress, the bar's
                // max becomes that length, so progress and position share the player's units; for
                // example, a length of 180000 sets the max to 180000. If the player is already
                // playing, the switcher also moves to the pause child.
                mediaPlayer.getTotalDuration().observe(this, length -> {
                    if (length != null && length > 0) {
                        if (binding.playerBar.getProgress() != length) {
                            binding.playerBar.incrementProgressBy(1);
                            binding.playerBar.setMax(length);
                            if (mediaPlayer.isPlaying()) {
                                binding.playerScreenPlayPause.setDisplayedChild(2);
                            }
                        }
                    }
                });

                // Read once during setup as "subtitle.title"; the media-changed receiver refreshes
                // the view model but does not rebuild this description.
                String contentDescription = viewModel.getSubTitle().getValue()
                        + "."
                        + viewModel.getTitle().getValue();

                binding.mainView.setContentDescription(contentDescription);

                mediaPlayer.getCurrentDuration().removeObservers(this);
                // Each position update starts a one-second linear animation from the bar's current
                // progress to the new value. For example, going from 5000 to 6000 slides the bar
                // smoothly instead of jumping, provided updates arrive about once a second.
                mediaPlayer.getCurrentDuration().observe(this, currentDuration -> {
                    if (currentDuration != null && currentDuration != 0) {
                        if (currentDuration > 0) {
                            mutex.set(true);
                        }
                    } else {
                        mutex.set(false);
                    }
                    if (currentDuration != null && binding.playerBar.getProgress() != currentDuration) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(binding.playerBar, "progress", currentDuration); // animate towards the current position
                        animation.setDuration(1000); //in milliseconds
                        animation.setInterpolator(new LinearInterpolator());
                        animation.start();
                    }
                });
                mediaPlayer.getCurrentTime().removeObservers(this);
                // Builds a spoken form of an "m:ss" string. For example, "1:05" becomes "1" plus
                // the singular minute string plus "05" plus the plural seconds string, because
                // Integer.valueOf("05") is 5, and this is formatted into elapsed_time. The string
                // must hold numbers on both sides of a colon, or the split and parse throw.
                mediaPlayer.getCurrentTime().observe(this, s -> {
                    binding.playerBarCurrent.setText(s);
                    if (s != null) {
                        String[] minutesAndSeconds = s.split(":");
                        StringBuilder builder = new StringBuilder();
                        builder.append(minutesAndSeconds[0]);
                        if (Integer.valueOf(minutesAndSeconds[0]) != 1) {
                            builder.append(getString(R.string.minutes));
                        } else {
                            builder.append(getString(R.string.minute));
                        }
                        builder.append(minutesAndSeconds[1]);

                        if (Integer.valueOf(minutesAndSeconds[1]) != 1) {
                            builder.append(getString(R.string.seconds));
                        } else {
                            builder.append(getString(R.string.second));
                        }
                        binding.playerBarCurrent.setContentDescription(getString(R.string.elapsed_time, builder));
                    } else {
                        binding.playerBarCurrent.setContentDescription(null);
                    }
                });

                mediaPlayer.getRemainingTime().removeObservers(this);
                // Uses the same spoken-time building as elapsed time, but puts the result into the
                // remaining_time string for the end label.
                mediaPlayer.getRemainingTime().observe(this, s -> {
                    binding.playerBarFinal.setText(s);
                    if (s != null) {
                        String[] minutesAndSeconds = s.split(":");
                        StringBuilder builder = new StringBuilder();
                        builder.append(minutesAndSeconds[0]);
                        if (Integer.valueOf(minutesAndSeconds[0]) != 1) {
                            builder.append(getString(R.string.minutes));
                        } else {
                            builder.append(getString(R.string.minute));
                        }
                        builder.append(minutesAndSeconds[1]);

                        if (Integer.valueOf(minutesAndSeconds[1]) != 1) {
                            builder.append(getString(R.string.seconds));
                        } else {
                            builder.append(getString(R.string.second));
                        }
                        binding.playerBarFinal.setContentDescription(getString(R.string.remaining_time, builder));
                    } else {
                        binding.playerBarFinal.setContentDescription(null);
                    }
                });

                // Autoplay is tried only when a state exists and is not PLAYING. The location
                // manager start and the player state observer below run in every case.
                if (mediaPlayer.getMediaPlayerStates().getValue() != null && !mediaPlayer.getMediaPlayerStates().getValue().equals(MyMediaPlayer.MediaPlayerStates.PLAYING)) {
                    // getAndSet checks and claims the flag in one step. If an ad was open, this
                    // only clears the ad flag, so coming back from an ad does not start playback.
                    // Autoplay is also skipped when the track changed while the app was in the
                    // background.
                    if (!mutex.getAndSet(true)) {
                        if (getActivity() != null && ((MainActivity) getActivity()).mobileAdsHandler != null && ((MainActivity) getActivity()).mobileAdsHandler.isAdOpened()) {
                            ((MainActivity) getActivity()).mobileAdsHandler.setAdOpened(false);
                        } else {
                            //Autoplay
                            if (!mediaPlayer.isTrackChangedWhileBackground())
                                mediaPlayer.checkAutoPlay();
                        }
                    }
                }

                // The location manager starts only when fine location permission is already
                // granted; the check is made against the application context.
                if (ContextCompat.checkSelfPermission(PiriApp.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    ((MainActivity) getActivity()).startLocationManager();
                }

                mediaPlayer.getMediaPlayerStates().removeObservers(this);
                // Switcher children map as 0 to the play icon, 1 to loading and 2 to the pause
                // icon. Each content description names the action a tap would take, and states not
                // listed leave the view as it is.
                mediaPlayer.getMediaPlayerStates().observe(this, status -> {
                    if (status != null) {
                        if (status.equals(MyMediaPlayer.MediaPlayerStates.PLAYING)) {
                            binding.playerScreenPlayPause.setDisplayedChild(2);
                            binding.playerScreenPlayPause.setContentDescription(getString(R.string.pause));
                        } else if (status.equals(MyMediaPlayer.MediaPlayerStates.FETCHING)) {
                            binding.playerScreenPlayPause.setDisplayedChild(1);
                            binding.playerScreenPlayPause.setContentDescription(getString(R.string.loading));
                        } else if (status.equals(MyMediaPlayer.MediaPlayerStates.PAUSE)) {
                            binding.playerScreenPlayPause.setDisplayedChild(0);
                            binding.playerScreenPlayPause.setContentDescription(getString(R.string.play));
                        } else if (status.equals(MyMediaPlayer.MediaPlayerStates.NOT_STARTED)) {
                            binding.playerScreenPlayPause.setDisplayedChild(0);
                            binding.playerScreenPlayPause.setContentDescription(getString(R.string.play));
                        }
                    }
                });
            }
        }
        viewModel.getIsPagerDraggedByUser().removeObservers(this);
        // A user swipe stops the image-following ticker and starts a one-shot 15 s timer; when
        // that timer sets the flag back to false, this observer runs again and restarts the
        // ticker. The image the user picked therefore stays for 15 seconds.
        viewModel.getIsPagerDraggedByUser().observe(this, isDragged -> {
            if (isDragged) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(15000, 15000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        viewModel.getIsPagerDraggedByUser().setValue(false);
                    }
                }.start();
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Integer.MAX_VALUE ms is about 24.8 days, so this acts as an endless one-second
                // ticker until it is cancelled.
                countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                    @Override
                    public void onTick(long millisUnfinished) {
                        if (viewModel.getImages().getValue() != null && mediaPlayer.getCurrentDuration().getValue() != null && adapter != null) {
                            int index = 0;
                            // Picks the last image whose start time, in seconds, is at or before
                            // the position in milliseconds divided by 1000. For example, at 95000
                            // ms (95 s) with start times 0, 60 and 120, the index is 1; if nothing
                            // matches, the index stays 0. This selects the latest image only when
                            // the list is ordered by start time.
                            for (int i = 0; i < viewModel.getImages().getValue().size(); i++) {
                                ContentMedia image = viewModel.getImages().getValue().get(i);
                                if (mediaPlayer.getCurrentDuration().getValue() / 1000 >= image.getStartTime()) {
                                    index = i;
                                }
                            }
                            viewModel.setSelectedStoryImage(index);
                            // A programmatic page change goes from idle to settling with no
                            // dragging step, so it never counts as a user swipe in
                            // onPageScrollStateChanged.
                            binding.playerImageSlider.setCurrentItem(index);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
            }
        });

        // This observer is tied to the view lifecycle rather than to the fragment, and is attached
        // only while the fragment is added and not being removed.
        if (!isRemoving() && isAdded()) {
            activityViewModel.getOpenRatingDialog().removeObservers(getViewLifecycleOwner());
            activityViewModel.getOpenRatingDialog().observe(getViewLifecycleOwner(), shouldOpenRating -> {
                if (shouldOpenRating != null && shouldOpenRating) {
                    rateContent();
                }
            });
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        adapter = new PlayerFragmentPagerAdapter(getChildFragmentManager());
        binding.playerImageSlider.setAdapter(adapter);
        binding.pageIndicatorView.setViewPager(binding.playerImageSlider);
        // Each non-empty image list rebuilds all pages and the indicator count, while a null or
        // empty list keeps the old pages. The previous page listener is removed first so only one
        // stays attached.
        viewModel.getImages().observe(getViewLifecycleOwner(), images -> {
            if (images != null && images.size() > 0) {
                adapter.getFragments().clear();
                for (int i = 0; i < images.size(); i++) {
                    adapter.addFragment(PlayerFragmentImageFragment.newInstance(images.get(i), i));
                }
                binding.pageIndicatorView.setCount(images.size());
                if (pageChangeListener != null) {
                    binding.playerImageSlider.removeOnPageChangeListener(pageChangeListener);
                }
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        viewModel.setSelectedStoryImage(position);
                        binding.pageIndicatorView.setSelection(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Only a drag followed by settling counts as a user swipe. The previous
                        // scroll state is kept in the view model between callbacks.
                        if (viewModel.getPreviousPagerState() == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                            viewModel.getIsPagerDraggedByUser().setValue(true);
                        }
                        viewModel.setPreviousPagerState(state);
                    }
                };
                binding.playerImageSlider.addOnPageChangeListener(pageChangeListener);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private SeekBar.OnSeekBarChangeListener getSeekbarListener() {
        if (onSeekBarChangeListener == null) {
            onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The animator changes progress with fromUser set to false, so only real drags
                    // seek the player and there is no feedback loop.
                    if (fromUser) {
                        mediaPlayer.seekbarProgressChanged(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };
        }
        return onSeekBarChangeListener;
    }

    public void onBackPressed() {
        // Only signals the activity through the shared model; the activity decides what going back
        // means.
        activityViewModel.getBackPressed().setValue(true);
    }

    public void options() {

        // Request code 126 is matched in onActivityResult: result 126 switches to experience mode
        // and opens the map, and result 130 resumes playback.
        PlayerFragmentOptions fragmentOptions = PlayerFragmentOptions.newInstance(viewModel.getOptionsBundle(mediaPlayer.getCurrentListeningIndex()));
        fragmentOptions.setTargetFragment(this, 126);
        fragmentOptions.show(getFragmentManager(), PlayerFragmentOptions.class.getName());
    }

    public void openListView() {
        // The loading flag is set before the bottom sheet is shown.
        activityViewModel.getShowLoading().setValue(true);
        PlayerFragmentListBottom bottom = new PlayerFragmentListBottom();
        bottom.setTargetFragment(this, 30);
        bottom.show(getFragmentManager(), PlayerFragmentListBottom.class.getName());
    }

    public void playerPlayPause() {
        // Marks the action as started by the user; the 15-second skip methods below do not set a
        // trigger type.
        activityViewModel.setPlayerTriggerType("normal");
        mediaPlayer.onPlay();
    }

    public void playerNext() {
        activityViewModel.setPlayerTriggerType("normal");
        mediaPlayer.onNext();
    }

    public void playerPrevious() {
        activityViewModel.setPlayerTriggerType("normal");
        mediaPlayer.onPrevious();
    }

    public void player15Forward() {
        mediaPlayer.on15Forward();
    }

    public void player15Reverse() {
        mediaPlayer.on15Reverse();
    }

    /**
     * Needs content that has a map; otherwise it logs an exception whose message is the content
     * id, or null. It logs an OPEN_MAP event with the tier id to two vendors, then disposes the
     * state and location subscriptions, so the next onCreateView subscribes again from scratch. A
     * map fragment already in the manager is reused through its class-name tag.
     */
    public void openMaps() {
        if (viewModel.getMediaPlayerContent().getValue() != null && viewModel.getMediaPlayerContent().getValue().getContentMap() != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("tierId", activityViewModel.getCurrentListening().getValue().getContentTierId());
            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendors, EventConstants.OPEN_MAP, hashMap);
            Fragment fragment = getFragmentManager().findFragmentByTag(PlayerFragmentMap.class.getName());
            if (activityStatesObserver != null && !activityStatesObserver.isDisposed()) {
                activityStatesObserver.dispose();
                activityStatesObserver = null;
            }
            if (locationObserver != null && !locationObserver.isDisposed()) {
                locationObserver.dispose();
                locationObserver = null;
            }
            if (fragment != null) {
                activityViewModel.getReplaceCurrentFragment().setValue(fragment);
            } else
                activityViewModel.getReplaceCurrentFragment().setValue(PlayerFragmentMap.newInstance(viewModel.getSubTitle().getValue()));
        } else {
            Crashlytics.logException(new RuntimeException(viewModel.getMediaPlayerContent().getValue() != null ? viewModel.getMediaPlayerContent().getValue().getContentId() : null));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The model is marked EXPERIENCE and published again so its observers see the change, then
        // the listening is switched at the current index and autoplay is checked before the map
        // opens.
        if (requestCode == 126 && resultCode == 126) {
            MediaPlayerModel mediaPlayerModel = activityViewModel.getCurrentListening().getValue();
            mediaPlayerModel.setMediaPlayerType(MediaPlayerModel.MediaPlayerType.EXPERIENCE);
            activityViewModel.getCurrentListening().setValue(mediaPlayerModel);
            activityViewModel.changeCurrentListening(mediaPlayer.getCurrentListeningIndex());
            if (mediaPlayer != null) {
                mediaPlayer.checkAutoPlay();
            }
            openMaps();
        } else if (requestCode == 111 && resultCode == 111) {
            if (data != null) {
                ImageGalleryDialog gallery = new ImageGalleryDialog();
                Bundle galleryArguments = new Bundle();
                // The gallery opens at the index returned in the result, or at 0 when none is
                // given.
                galleryArguments.putInt("index", data.getIntExtra("index", 0));
                gallery.setTargetFragment(this, 111);
                gallery.setArguments(galleryArguments);
                gallery.show(getFragmentManager(), ImageGalleryDialog.class.getName());
            }
        } else if (requestCode == 126 && resultCode == 130) {
            // Resumes playback only when the player is not already playing, so a result that
            // arrives while playing does not toggle it to pause.
            if (mediaPlayer.getMediaPlayerStates().getValue() != MyMediaPlayer.MediaPlayerStates.PLAYING) {
                activityViewModel.setPlayerTriggerType("normal");
                mediaPlayer.onPlay();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs after onDestroyView; nulling the fields keeps "null means not subscribed"
        // true for any later check.
        if (activityStatesObserver != null && !activityStatesObserver.isDisposed()) {
            activityStatesObserver.dispose();
            activityStatesObserver = null;
        }
        if (locationObserver != null && !locationObserver.isDisposed()) {
            locationObserver.dispose();
            locationObserver = null;
        }
    }

    public void rateContent() {

        FragmentManager fm = getFragmentManager();
        // Returns early while a rating dialog is already visible, so repeated signals do not stack
        // dialogs.
        if (fm != null && fm.findFragmentByTag(UserRatingDialog.class.getName()) != null
                && fm.findFragmentByTag(UserRatingDialog.class.getName()).isVisible()) {
            return;
        }
        UserRatingDialog.newInstance(viewModel.getMediaPlayerContent().getValue().getContentImageUrl(),
                viewModel.getMediaPlayerContent().getValue().getContentId(),
                viewModel.getMediaPlayerContent().getValue().getContentTierId())
                .show(getFragmentManager(), UserRatingDialog.class.getName());
        // LiveData delivers its latest value to new observers, and setup re-observes this flag;
        // resetting it to false stops the dialog from opening again on the next setup.
        activityViewModel.getOpenRatingDialog().setValue(false);
    }
}
