/*
 * Runs the app's single screen host. Each screen is swapped into R.id.container, and the activity
 * carries out what MainActivityViewModel's LiveData asks for: a new screen, a back press, dialogs,
 * errors, toasts and loading. Two groups of observers start once each, when the view model signals
 * them. The first handles deep links that need no session. The second binds the player, ads and
 * download services, runs the mini player and badge, and handles content deep links. After every
 * replace and back stack change, updateChrome decides whether the bottom navigation and mini
 * player show. onDestroy releases only what was registered or bound.
 */
package com.symetia.piri;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.C;
import com.squareup.picasso.Picasso;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.authenication.SignInMobconFragment;
import com.symetia.piri.campaigns.CampaignDetailFragment;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.databinding.ActivityMainBinding;
import com.symetia.piri.discover.DiscoverFragment;
import com.symetia.piri.guideDetail.GuideDetailFragment;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.more.MoreFragment;
import com.symetia.piri.more.PasswordSettingsFragment;
import com.symetia.piri.search.SearchFragment;
import com.symetia.piri.splash.SplashFragment;
import com.symetia.piri.subscription.FragmentIntroSubscription;
import com.symetia.piri.support.ContextWrapper;
import com.symetia.piri.support.DownloadManager;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.MobileAdsHandler;
import com.symetia.piri.support.MyMediaPlayer;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.UserContentAccessStatus;

import io.branch.referral.Branch;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The one activity: fragments never open one another, they post to MainActivityViewModel, and
 * this acts on it (screens, back stack, popups, toasts, loading, the mini player, the services and
 * deep links).
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any observer or service connection runs; the player and download
     * services receive it through their binders.
     */
    public MainActivityViewModel activityViewModel;
    /**
     * Null until the player service connects and again after it disconnects; each use in this
     * class checks for null first.
     */
    public MyMediaPlayer myMediaPlayer;
    /**
     * Null until the ads service connects; whichever of the two connections arrives second hands
     * the handler to the player, so the order of connection does not matter.
     */
    public MobileAdsHandler mobileAdsHandler;

    private ActivityMainBinding binding;
    /**
     * Handed out through getTouchMutex; this class itself never sets it.
     */
    private final AtomicBoolean touchMutex = new AtomicBoolean(false);
    /**
     * The single loading dialog on screen, or null; showLoading both creates and clears it.
     */
    private Dialog loadingDialog;
    /**
     * Each flag is set on the first signal and never reset, so repeated signals from the view
     * model do not register observers or bind services twice.
     */
    private boolean sessionRequiredStarted;
    private boolean sessionNotRequiredStarted;
    /**
     * True while replaceFragment runs, so a replace started from inside another one can tell it is
     * nested.
     */
    private boolean replacing;
    private LocationListener locationListener;
    /**
     * Non-null once the download service has connected; later downloads reuse it, and onDestroy
     * unbinds only when it is set.
     */
    private DownloadManager.DownloadManagerBinder downloadBinder;
    /**
     * The screen that called hideEverything; updateChrome keeps the chrome hidden while that same
     * instance is current.
     */
    private Fragment chromeHiddenFor;

    private final ServiceConnection mediaPlayerConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The player is given the view model, which it reports back to.
            myMediaPlayer = ((MyMediaPlayer.MediaPlayerBinder) service).getInstance(activityViewModel);
            myMediaPlayer.setMobileAdsHandler(mobileAdsHandler);
            // onStartCommand builds the player on the session that getInstance made.
            startService(new Intent(MainActivity.this, MyMediaPlayer.class));
            myMediaPlayer.getMediaPlayerStates().observe(MainActivity.this, state -> {
                // Child 2 of playerPlayPause shows for PLAYING and child 1 for FETCHING. Child 0
                // shows for every other state, including null.
                if (state == MyMediaPlayer.MediaPlayerStates.PLAYING)
                    binding.playerPlayPause.setDisplayedChild(2);
                else if (state == MyMediaPlayer.MediaPlayerStates.FETCHING)
                    binding.playerPlayPause.setDisplayedChild(1);
                else
                    binding.playerPlayPause.setDisplayedChild(0);
            });
            // The seek bar's range follows the total duration, and its position follows the
            // current one.
            myMediaPlayer.getTotalDuration().observe(MainActivity.this, total -> binding.bottomPlayerSeekBar.setMax(total));
            myMediaPlayer.getCurrentDuration().observe(MainActivity.this, current -> binding.bottomPlayerSeekBar.setProgress(current));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Later calls through myMediaPlayer are skipped by their null checks.
            myMediaPlayer = null;
        }
    };

    private final ServiceConnection mobileAdsConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mobileAdsHandler = ((MobileAdsHandler.MobileAdsBinder) service).getInstance(MainActivity.this);
            // When the player connected first it got a null handler, so it receives this one here.
            if (myMediaPlayer != null)
                myMediaPlayer.setMobileAdsHandler(mobileAdsHandler);
            // The ad shows only when the flag is true and an ad is already loaded; otherwise the
            // signal is dropped.
            mobileAdsHandler.getShowAd().observe(MainActivity.this, show -> {
                if (show != null && show && mobileAdsHandler.getmRewardedVideoAd().isLoaded())
                    mobileAdsHandler.getmRewardedVideoAd().show();
            });
            // A rewarded ad closed before its reward offers the subscription that skips ads.
            mobileAdsHandler.getShowSkipPopup().observe(MainActivity.this, skip -> {
                MediaPlayerModel listening = activityViewModel.getCurrentListening().getValue();
                // The subscription screen needs the listening's tier and title, so without a
                // current listening the popup is skipped.
                if (skip != null && skip && listening != null)
                    replaceFragment(FragmentIntroSubscription.newInstance(listening.getContentTierId(), FragmentList.MEDIA_PLAYER, "skipAd", listening.getTitle()));
            });
            // The first ad is loaded only after both observers are attached.
            mobileAdsHandler.loadRewardedVideoAd();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mobileAdsHandler = null;
        }
    };

    // NetmeraPushReceiver announces each push with the data "refreshNetmeraInbox"; handleData then refreshes the inbox.
    private final BroadcastReceiver inboxRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A push announcement goes through the same handleIntent as the intents that launch
            // the app.
            activityViewModel.handleIntent(intent);
        }
    };

    // Branch's session hands over the data of the link that opened the app: its campaign token and partner vendors
    // wait, under the keys of the same names, for the next sign-in or sign-up to send them.
    private final Branch.BranchReferralInitListener branchLinkListener = (linkData, error) -> {
        // On an error nothing is stored. A key missing from the link leaves any value saved
        // earlier in place.
        if (error == null)
            for (SharedPrefKeys key : new SharedPrefKeys[]{SharedPrefKeys.BRANCH_REFERRAL, SharedPrefKeys.BRANCH_PIRI_VENDORS})
                if (linkData.has(key.getValue()))
                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(key, linkData.optString(key.getValue()));
    };

    private final ServiceConnection downloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadManager.DownloadManagerBinder) service;
            // The download that caused the bind starts as soon as the service connects.
            downloadBinder.getInstance(activityViewModel).download();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * The app language chosen in settings (LANGUAGE_PREFERENCE) applies to the activity's resources.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // PiriApp's locale is read when the activity is attached, before onCreate runs.
        super.attachBaseContext(ContextWrapper.wrap(newBase, new Locale(PiriApp.getInstance().getLocale())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activityViewModel = ViewModelProviders.of(this).get(MainActivityViewModel.class);
        // The layout gets this activity and the view model as its activity and handler variables.
        // The lifecycle owner lets the layout observe LiveData.
        binding.setActivity(this);
        binding.setHandler(activityViewModel);
        binding.setLifecycleOwner(this);
        // A tap on the mini player opens the player, as the notification's link does.
        binding.bottomMediaPlayer.setOnClickListener(v -> replaceFragment(PlayerFragment.newInstance(FragmentList.HOME)));
        // The view model holds this activity only through a WeakReference, since a ViewModel
        // outlives an activity that is recreated.
        activityViewModel.setBillingClient(new WeakReference<>(this));

        // A commitNow in replaceFragment never touches the back stack, so that path calls
        // updateChrome itself; pushes and pops arrive here.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateChrome);

        activityViewModel.getReplaceCurrentFragment().observe(this, this::replaceFragment);
        // Any emitted value means back, whatever its content.
        activityViewModel.getBackPressed().observe(this, pressed -> onBackPressed());
        // Each dialog is shown under its class name as the tag.
        activityViewModel.getDialogLayout().observe(this, dialog -> dialog.show(getSupportFragmentManager(), dialog.getClass().getName()));
        // An error ends the loading that the failed request began.
        activityViewModel.getPopupErrorMessage().observe(this, message -> {
            // A null or empty message shows nothing and leaves the loading in place.
            if (!TextUtils.isEmpty(message)) {
                showLoading(false, false);
                // The dialog theme follows night mode; see isDarkTheme.
                new AlertDialog.Builder(this, isDarkTheme() ? R.style.AlertDialogThemeNight : R.style.AlertDialogTheme)
                        .setMessage(message).setPositiveButton(android.R.string.ok, null).show();
            }
        });
        activityViewModel.getToastMessage().observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
        activityViewModel.getShowLoading().observe(this, show -> showLoading(show, false));
        // The non-blocking loading is made cancelable, so the user can dismiss it with back; the
        // blocking one cannot be dismissed that way.
        activityViewModel.getShowNonBlockingLoading().observe(this, show -> showLoading(show, true));
        // Any value triggers a fresh fetch and update.
        activityViewModel.getUpdateNetmera().observe(this, update -> activityViewModel.fetchAndUpdateNetmera());
        activityViewModel.getStartSessionNotRequiredObservables().observe(this, start -> startSessionNotRequiredObservables());
        activityViewModel.getStartSessionRequiredObservables().observe(this, start -> startSessionRequiredObservables());

        IntentFilter inboxRefresh = new IntentFilter("com.netmera.push.intent.RECEIVE");
        // The announcement's data has no scheme.
        inboxRefresh.addDataScheme("");
        // From API 33 the receiver is registered as not exported, so only broadcasts sent inside
        // the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(inboxRefreshReceiver, inboxRefresh, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(inboxRefreshReceiver, inboxRefresh);

        // The launch intent is handled the same way as later ones in onNewIntent.
        activityViewModel.handleIntent(getIntent());
        Branch.getInstance().initSession(branchLinkListener, getIntent().getData(), this);
        // The splash screen opens only on a fresh start; after recreation the FragmentManager
        // restores the screens it had.
        if (savedInstanceState == null)
            replaceFragment(new SplashFragment());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent instead of the launch one.
        setIntent(intent);
        activityViewModel.handleIntent(intent);
        Branch.getInstance().initSession(branchLinkListener, intent.getData(), this);
    }

    /**
     * Deep links that need no session: password reset, Mobile Connect, web pages and the browser.
     */
    private void startSessionNotRequiredObservables() {
        if (sessionNotRequiredStarted)
            return;
        sessionNotRequiredStarted = true;
        // Each of these links acts once and is then cleared; see observeOnce.
        observeOnce(activityViewModel.getCreatePasswordDeeplink(), token -> replaceFragment(PasswordSettingsFragment.newInstance(token)));
        observeOnce(activityViewModel.getWebActivityDeeplink(), url -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        // This link is not cleared; a null value is ignored.
        activityViewModel.getRegularBrowserDeeplink().observe(this, url -> {
            if (url != null)
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
        // This observer takes the event before a showing Mobile Connect screen could, so that
        // screen is opened anew (with its "from"), and the new one handles the link.
        activityViewModel.getMobconDeeplink().observe(this, deeplink -> {
            // A second Mobile Connect link while that screen is showing keeps the showing screen's
            // "from". For example, a screen opened from MORE gets a replacement that still returns
            // to MORE. In any other case "from" is HOME.
            if (deeplink != null)
                replaceFragment(SignInMobconFragment.newInstance(currentFragment() instanceof SignInMobconFragment
                        ? (FragmentList) currentFragment().getArguments().getSerializable("from") : FragmentList.HOME, deeplink));
        });
    }

    /**
     * What needs a signed-in session: the player, ads and download services, the mini player, the
     * unread badge and the deep links to content.
     */
    private void startSessionRequiredObservables() {
        // The flag stays set, and that is what tells onDestroy to unbind both services.
        if (sessionRequiredStarted)
            return;
        sessionRequiredStarted = true;
        // The two binds connect asynchronously and in either order; both connections cope with
        // that.
        bindService(new Intent(this, MobileAdsHandler.class), mobileAdsConnection, Context.BIND_AUTO_CREATE);
        bindService(new Intent(this, MyMediaPlayer.class), mediaPlayerConnection, Context.BIND_AUTO_CREATE);

        // Each logged listening is handed to preparePlayList.
        activityViewModel.getLogMediaPlayer().observe(this, this::preparePlayList);
        // A change of listening can show or hide the mini player.
        activityViewModel.getCurrentListening().observe(this, listening -> updateChrome());
        activityViewModel.getCurrentListeningImageUrl().observe(this, url -> {
            // A null or empty URL leaves the previous image in place.
            if (!TextUtils.isEmpty(url))
                Picasso.get().load(url).into(binding.playerLogo);
        });
        activityViewModel.getUnreadCount().observe(this, count -> {
            // The badge shows only for a count above zero.
            binding.unreadNotificationCount.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
            binding.unreadNotificationCount.setText(String.valueOf(count));
        });
        activityViewModel.getStartDownloadManager().observe(this, start -> {
            // A download starts only for a true signal while a download request is waiting in the
            // view model.
            if (start != null && start && activityViewModel.getDownloadRequested().getValue() != null) {
                // Android connects a connection once: a later request goes to the service already bound.
                if (downloadBinder != null)
                    downloadBinder.getInstance(activityViewModel).download();
                else
                    bindService(new Intent(this, DownloadManager.class), downloadConnection, Context.BIND_AUTO_CREATE);
            }
        });
        // The content id reaches ContentDetailFragment under the key "contentId".
        observeOnce(activityViewModel.getContentDetailDeeplink(), id -> {
            Bundle bundle = new Bundle();
            bundle.putString("contentId", id);
            replaceFragment(ContentDetailFragment.newInstance(bundle));
        });
        // Unlike the observeOnce links, these three are not cleared after use.
        activityViewModel.getCityDetailDeeplink().observe(this, id -> replaceFragment(CityDetailFragment.newInstance(id)));
        activityViewModel.getGuideDetailDeeplink().observe(this, id -> replaceFragment(GuideDetailFragment.newInstance(id)));
        activityViewModel.getCampaignDetailDeeplink().observe(this, id -> replaceFragment(CampaignDetailFragment.newInstance(id)));
        // The story id is fetched by getStory, and the story comes back through getDeeplinkStory
        // below.
        observeOnce(activityViewModel.getStoryDetailDeeplink(), activityViewModel::getStory);
        // The eligibility check chooses one of four outcomes: play, show loading, buy, or sign in.
        activityViewModel.getDeeplinkStory().observe(this, story -> Helpers.isUserEligibleToPlayStory(activityViewModel.getUser(), story, new UserContentAccessStatus() {
            @Override
            public void onEligibleToPlay(@NotNull MainContent mainContent) {
                // The position is the index of the story whose id matches, and the last match
                // wins. With story ids a, b, c and story b, the position is 1; with no match it
                // stays 0.
                int position = 0;
                for (int i = 0; i < mainContent.getStories().size(); i++) {
                    if (mainContent.getStories().get(i).getId().equals(story.getId()))
                        position = i;
                }
                // Setting the current listening also reaches updateChrome, which brings up the
                // mini player.
                activityViewModel.setCurrentListening(new MediaPlayerModel(mainContent.getId(), mainContent.getId(),
                        mainContent.getTierId(), mainContent.getStories(), mainContent.getType(),
                        MediaPlayerModel.MediaPlayerType.LISTENING, mainContent.isPurchased(), mainContent.isAdDisplayable(),
                        mainContent.getTitle(), mainContent.getImageUrl(), mainContent.getMap(), position, mainContent.getUserRating()));
                replaceFragment(PlayerFragment.newInstance(FragmentList.HOME));
            }

            @Override
            public void showLoading(boolean b) {
                // The check's loading uses the same blocking loading as the rest of the activity.
                activityViewModel.getShowLoading().setValue(b);
            }

            @Override
            public void openPurchase(@NotNull String contentId, @NotNull String contentTierId) {
                // The content detail screen gets both the content id and the tier to buy.
                Bundle bundle = new Bundle();
                bundle.putString("contentId", contentId);
                bundle.putString("contentTierId", contentTierId);
                replaceFragment(ContentDetailFragment.newInstance(bundle));
            }

            @Override
            public void showLogin(String contentId) {
                // contentId is not used; the sign-in screen returns to HOME.
                replaceFragment(SignInMainFragment.newInstance(FragmentList.HOME));
            }
        }));
    }

    /**
     * A link is acted on once and cleared: HomeFragmentViewModel hands on again whatever value is left.
     */
    private void observeOnce(MutableLiveData<String> link, Observer<String> action) {
        // The value is set to null before the action runs. That setValue calls this observer
        // again, right away, with null, and the null check skips it. The action then runs on the
        // saved value, and a later delivery finds nothing left.
        link.observe(this, value -> {
            if (value != null) {
                link.setValue(null);
                action.onChanged(value);
            }
        });
    }

    /**
     * A new current listening: it is kept as CURRENT_LISTENING for the next start of the player,
     * and the player gets the playlist when the content changed, at the selected story.
     */
    private void preparePlayList(SparseArray<MediaPlayerModel> log) {
        // Only the first entry is read. Its key is the index of the selected story and its value
        // the listening.
        int selection = log.keyAt(0);
        MediaPlayerModel model = log.valueAt(0);
        // The listening is saved before the null check, so it is kept even while the player is not
        // connected.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveObject(SharedPrefKeys.CURRENT_LISTENING, model);
        if (myMediaPlayer == null || myMediaPlayer.getMediaPlayer() == null)
            return;
        // shouldPrepareNewPlayList decides from the model's identifier whether the playlist is
        // rebuilt.
        if (myMediaPlayer.shouldPrepareNewPlayList(model.getIdentifier()))
            myMediaPlayer.getMediaPlayer().prepare(myMediaPlayer.prepareMedia(model));
        // The player seeks only when it is on another item, and then to that item's default
        // position. For example, selection 2 while playing item 0 calls seekTo(2, C.TIME_UNSET).
        if (myMediaPlayer.getMediaPlayer().getCurrentWindowIndex() != selection)
            myMediaPlayer.getMediaPlayer().seekTo(selection, C.TIME_UNSET);
        // A player that has not started yet gets its first-start actions with this model.
        if (myMediaPlayer.getMediaPlayerStates().getValue() == MyMediaPlayer.MediaPlayerStates.NOT_STARTED)
            myMediaPlayer.actionsIfNotStartedState(model);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The class name is both the fragment's tag and the back stack entry's name.
        String tag = fragment.getClass().getName();
        // A screen this creates may open another one from its onCreateView (a pending deep link):
        // that replace runs once this one is done.
        boolean nested = replacing;
        // The previous value is restored below, so only the outermost call ever sees replacing as
        // false.
        replacing = true;
        // The splash screen hands over without staying under the next screen, and so does the screen
        // under a Home opened on an empty back stack (after a sign-in popped it): Back leaves from there.
        if (currentFragment() == null || currentFragment() instanceof SplashFragment
                || fragment instanceof HomeFragment && fragmentManager.getBackStackEntryCount() == 0) {
            // commitNow applies the swap at once. It cannot be combined with addToBackStack, so
            // these screens are never put on the back stack.
            fragmentManager.beginTransaction().replace(R.id.container, fragment, tag).commitNow();
        } else {
            // commit only queues the transaction; the pending work is run below.
            fragmentManager.beginTransaction().replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
        }
        // The outer call runs every pending transaction, including any queued by a nested call. A
        // nested call leaves its commit for the outer call to run.
        if (!nested)
            fragmentManager.executePendingTransactions();
        replacing = nested;
        // Called here because the commitNow path raises no back stack change.
        updateChrome();
    }

    private Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The bottom navigation shows on the four tabs' screens and the screens opened from them, not
     * on the splash, onboarding and sign-in screens nor on the player, nor on a screen that hid it
     * (hideEverything); the mini player shows wherever the navigation does, once something is
     * being listened to.
     */
    private void updateChrome() {
        Fragment current = currentFragment();
        // Before the first screen there is nothing to decide.
        if (current == null)
            return;
        String name = current.getClass().getName();
        // The navigation is hidden for any class under the splash, landing or authenication
        // packages, for the player, and for the screen that called hideEverything. For example,
        // SignInMainFragment hides it, while HomeFragment shows it.
        boolean navigation = !(name.startsWith("com.symetia.piri.splash") || name.startsWith("com.symetia.piri.landing")
                || name.startsWith("com.symetia.piri.authenication") || current instanceof PlayerFragment || current == chromeHiddenFor);
        // The mini player needs both the navigation and a current listening.
        showChrome(navigation, navigation && activityViewModel.getCurrentListening().getValue() != null);
        changeUIWithFragmentClassName(name);
    }

    private void showChrome(boolean navigation, boolean player) {
        binding.bottomNavigationBar.setVisibility(navigation ? View.VISIBLE : View.GONE);
        binding.bottomNavigationLine.setVisibility(navigation ? View.VISIBLE : View.GONE);
        binding.bottomMediaPlayer.setVisibility(player ? View.VISIBLE : View.GONE);
        binding.bottomPlayerSeekBar.setVisibility(player ? View.VISIBLE : View.GONE);
    }

    private void showLoading(Boolean show, boolean cancelable) {
        if (show != null && show) {
            // No second dialog opens over a showing one, which keeps its own cancelable setting. A
            // dismissed one, for example one cancelled with back, is replaced by a new dialog.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(new ProgressBar(this));
                loadingDialog.setCancelable(cancelable);
                loadingDialog.show();
            }
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public boolean isDarkTheme() {
        // Only the night bits of uiMode are compared.
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Location fixes go to activityViewModel.getLatestLocation(). Callers ask for the permission
     * first.
     */
    public void startLocationManager() {
        // Returns at once when updates are already running or the fine location permission has not
        // been granted.
        if (locationListener != null || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = location -> activityViewModel.getLatestLocation().onNext(location);
        // GPS fixes arrive at most every 1000 ms and after at least 5 m of movement, and each one
        // is pushed with onNext.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 5f, locationListener);
    }

    public void setColorViewColor(@ColorRes int color) {
        // color is a resource id, resolved here to a color value.
        binding.colorView.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public void hideEverything() {
        // The hiding lasts while this instance is current; the next updateChrome for any other
        // screen shows the chrome again.
        chromeHiddenFor = currentFragment();
        showChrome(false, false);
    }

    public AtomicBoolean getTouchMutex() {
        return touchMutex;
    }

    /**
     * Marks the bottom navigation tab that the screen of that class belongs to.
     */
    public void changeUIWithFragmentClassName(String fragmentClassName) {
        int selected = ContextCompat.getColor(this, R.color.main_navigation_selected);
        int unselected = ContextCompat.getColor(this, R.color.main_navigation_unselected);
        // A screen of none of the four tab classes leaves every tab unselected.
        binding.navigationHomeText.setTextColor(fragmentClassName.equals(HomeFragment.class.getName()) ? selected : unselected);
        binding.navigationSearchText.setTextColor(fragmentClassName.equals(SearchFragment.class.getName()) ? selected : unselected);
        binding.navigationDiscoverText.setTextColor(fragmentClassName.equals(DiscoverFragment.class.getName()) ? selected : unselected);
        binding.navigationMoreText.setTextColor(fragmentClassName.equals(MoreFragment.class.getName()) ? selected : unselected);
    }

    /**
     * After a sign-in opened from a screen, that screen continues what it asked the sign-in for
     * (request and result 999).
     */
    public void callOnFragmentActivityResult() {
        Fragment current = currentFragment();
        if (current != null)
            current.onActivityResult(999, 999, null);
    }

    public void onHomeSelected() {
        // Each tab opens a new instance. It goes on the back stack, except for Home on an empty
        // stack.
        replaceFragment(new HomeFragment());
    }

    public void onSearchSelected() {
        replaceFragment(new SearchFragment());
    }

    public void onDiscoverSelected() {
        replaceFragment(new DiscoverFragment());
    }

    public void onMoreSelected() {
        replaceFragment(new MoreFragment());
    }

    public void onMediaPlayPause() {
        // Ignored until the player service has connected.
        if (myMediaPlayer != null)
            myMediaPlayer.onPlay();
    }

    public void onMediaNext() {
        if (myMediaPlayer != null)
            myMediaPlayer.onNext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mobileAdsHandler != null)
            mobileAdsHandler.onResume(this);
    }

    @Override
    protected void onPause() {
        // The ads handler pauses before the activity's own onPause.
        if (mobileAdsHandler != null)
            mobileAdsHandler.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mobileAdsHandler != null)
            mobileAdsHandler.onDestroy(this);
        if (locationListener != null)
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        unregisterReceiver(inboxRefreshReceiver);
        // unbindService throws for a connection that was never bound, so each service is unbound
        // only where its bind ran.
        if (sessionRequiredStarted) {
            unbindService(mediaPlayerConnection);
            unbindService(mobileAdsConnection);
        }
        if (downloadBinder != null)
            unbindService(downloadConnection);
        super.onDestroy();
    }
}
