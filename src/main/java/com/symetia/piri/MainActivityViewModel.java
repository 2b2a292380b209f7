/*
 * Holds the main screen's shared state and one-shot events as LiveData, so the activity and its
 * fragments can observe the same player, deep-link, loading, config and inbox values. Incoming
 * URIs go through handleData, which picks a branch by substring and pushes an id or URL into the
 * matching deep-link event. Player changes flow from changeCurrentListening or setCurrentListening
 * into the current model, a log event, a saved selection index, and the title, subtitle, image and
 * media URL fields set by updateUI. The signed-in user lives in a static field backed by
 * preferences and a serialized file, and setting it fires the inbox refresh event.
 */
package com.symetia.piri;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;
import com.netmera.Netmera;
import com.netmera.NetmeraInbox;
import com.netmera.NetmeraInboxFilter;
import com.netmera.NetmeraPushObject;
import com.symetia.piri.inviteYourFriends.InviteYourFriendsFragment;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.User;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.ConfigRemote;
import com.symetia.piri.restAPI.remotes.ContentRemote;
import com.symetia.piri.restAPI.remotes.UserRemote;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.MyBillingClient;
import com.symetia.piri.support.SerializableManager;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;
import com.symetia.piri.support.events.EventHandler;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivityViewModel extends ViewModel {

    /**
     * Static, so every instance of this ViewModel sees the same user, and the value outlives any
     * single instance for as long as the process runs; getUser fills it lazily from "user.json"
     * when it is null.
     */
    private static User user;

    /**
     * The playlist model being played, whose selection index picks the active story; only
     * setCurrentListening writes it, so the clamp, log and UI updates always run together.
     */
    private MutableLiveData<MediaPlayerModel> currentListening = new MutableLiveData<>();
    private MutableLiveData<Story> deeplinkStory = new MutableLiveData<>();
    private MutableLiveData<String> currentListeningTitle = new MutableLiveData<>();
    private MutableLiveData<String> currentListeningImageUrl = new MutableLiveData<>();
    private MutableLiveData<String> currentListeningMediaUrl = new MutableLiveData<>();
    private MutableLiveData<String> currentListeningSubTitle = new MutableLiveData<>();
    private MutableLiveData<Fragment> replaceCurrentFragment = new MutableLiveData<>();
    private SingleLiveEvent<DialogFragment> dialogLayout = new SingleLiveEvent<>();
    private MutableLiveData<List<NetmeraPushObject>> pushNotificationList = new MutableLiveData<>();
    private MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    private MutableLiveData<ConfigResponse.Data> config = new MutableLiveData<>();
    private SingleLiveEvent<String> popupErrorMessage = new SingleLiveEvent<>();
    private SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    private NetmeraInbox netmeraInbox;
    private MutableLiveData<MainContent> downloadRequested = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> showLoading = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> showNonBlockingLoading = new SingleLiveEvent<>();
    /**
     * A BehaviorSubject replays the most recent location to each new subscriber, so late observers
     * get the last known position at once; it starts with no value.
     */
    private BehaviorSubject<Location> latestLocation = BehaviorSubject.create();
    private MyBillingClient billingClient;
    private SingleLiveEvent<Boolean> startSessionRequiredObservables = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> startSessionNotRequiredObservables = new SingleLiveEvent<>();
    private SingleLiveEvent<String> mobconDeeplink = new SingleLiveEvent<>();
    private SingleLiveEvent<String> webActivityDeeplink = new SingleLiveEvent<>();
    private SingleLiveEvent<String> regularBrowserDeeplink = new SingleLiveEvent<>();
    private SingleLiveEvent<String> contentDetailDeeplink = new SingleLiveEvent<>();
    private SingleLiveEvent<String> storyDetailDeeplink = new SingleLiveEvent<>();
    private SingleLiveEvent<String> guideDetailDeeplink = new SingleLiveEvent<>();
    private SingleLiveEvent<String> cityDetailDeeplink = new SingleLiveEvent<>();
    private SingleLiveEvent<String> campaignDetailDeeplink = new SingleLiveEvent<>();
    private SingleLiveEvent<String> createPasswordDeeplink = new SingleLiveEvent<>();
    private MutableLiveData<Bundle> dialogOptionalUpdate = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> startDownloadManager = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> updateNetmera = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> openAdsFromNotification = new SingleLiveEvent<>();
    /**
     * Starts false and is only handed out through its getter; the callers coordinate
     * download-manager access by flipping it atomically.
     */
    private AtomicBoolean downloadManagerMutex = new AtomicBoolean(false);
    private SingleLiveEvent<Boolean> backPressed = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> reloadThumbnailImage = new SingleLiveEvent<>();
    /**
     * Starts as an empty string rather than null, so readers can compare it without a null check
     * before anything sets it.
     */
    private String playerTriggerType = "";
    private SingleLiveEvent<Boolean> isPopupIsAliveInPlayer = new SingleLiveEvent<>();
    private SingleLiveEvent<SparseArray<MediaPlayerModel>> logMediaPlayer = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> openRatingDialog = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> showInterstitialAd = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> isDailyJourneyEnabled = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> showRateUsDialog = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getShowRateUsDialog() {
        return showRateUsDialog;
    }

    public void setIsDailyJourneyEnabled(boolean isDailyJourneyEnabled) {
        this.isDailyJourneyEnabled.setValue(isDailyJourneyEnabled);
    }

    public SingleLiveEvent<Boolean> getIsDailyJourneyEnabled() {
        return isDailyJourneyEnabled;
    }

    public MutableLiveData<Boolean> getOpenRatingDialog() {
        return openRatingDialog;
    }


    public SingleLiveEvent<Boolean> getIsPopupIsAliveInPlayer() {
        return isPopupIsAliveInPlayer;
    }

    public MutableLiveData<Bundle> getDialogOptionalUpdate() {
        return dialogOptionalUpdate;
    }

    public MutableLiveData<Story> getDeeplinkStory() {
        return deeplinkStory;
    }

    public SingleLiveEvent<String> getGuideDetailDeeplink() {
        return guideDetailDeeplink;
    }

    public SingleLiveEvent<SparseArray<MediaPlayerModel>> getLogMediaPlayer() {
        return logMediaPlayer;
    }

    public String getPlayerTriggerType() {
        return playerTriggerType;
    }

    public void setPlayerTriggerType(String playerTriggerType) {
        this.playerTriggerType = playerTriggerType;
    }

    public BehaviorSubject<Location> getLatestLocation() {
        return latestLocation;
    }

    /**
     * Builds a new billing client on each call, replacing any earlier one; the activity is passed
     * only as a weak reference, so the client does not keep it from being collected.
     */
    public void setBillingClient(WeakReference<MainActivity> activityRef) {
        this.billingClient = new MyBillingClient(activityRef);
    }

    public SingleLiveEvent<Boolean> getShowLoading() {
        return showLoading;
    }

    public SingleLiveEvent<Boolean> getShowInterstitialAd() {
        return showInterstitialAd;
    }

    public MutableLiveData<MainContent> getDownloadRequested() {
        return downloadRequested;
    }

    public SingleLiveEvent<Boolean> getOpenAdsFromNotification() {
        return openAdsFromNotification;
    }

    public SingleLiveEvent<String> getRegularBrowserDeeplink() {
        return regularBrowserDeeplink;
    }

    /**
     * Reads the user from disk only while the static field is empty; after setUser has run, the
     * in-memory value is returned and the file is not read again.
     */
    public User getUser() {
        if (user == null)
            user = SerializableManager.readSerializable("user.json");

        return user;
    }

    public MyBillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * Lazy load: a fetch starts only while no config value is set, and the same LiveData is
     * returned at once, so observers receive the data when the remote call fills it; the error
     * event is passed along so the call can report failures as a popup.
     */
    public MutableLiveData<ConfigResponse.Data> getConfig() {
        if (config.getValue() == null)
            ConfigRemote.getConfig(popupErrorMessage, config);

        return config;
    }

    public SingleLiveEvent<Boolean> getShowNonBlockingLoading() {
        return showNonBlockingLoading;
    }

    public SingleLiveEvent<Boolean> getReloadThumbnailImage() {
        return reloadThumbnailImage;
    }

    /**
     * Persists the user in three places (id and token in temporary preferences, the whole object
     * in preferences, and "user.json"), then merges vendor ids saved under BRANCH_PIRI_VENDORS
     * into the user's list.
     */
    public void setUser(User user) {
        if (user != null) {
            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.USER_ID, user.getId());
            // The token is saved only when present, so a user object without a token leaves any
            // earlier access token in place.
            if (user.getToken() != null)
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.ACCESS_TOKEN, user.getToken());

            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveObject(SharedPrefKeys.USER, user);
            SerializableManager.saveSerializable(user, "user.json");

            String branchVendors = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.BRANCH_PIRI_VENDORS);
            if (!TextUtils.isEmpty(branchVendors)) {
                // The stored vendors are a comma-separated list; for example "a,b" splits into
                // ["a", "b"].
                String[] branchVendorsSplit = branchVendors.split(",");

                ArrayList<String> userVendors = user.getVendors();
                if (userVendors != null) {
                    boolean isDifferent = false;
                    // Appends each stored vendor the user lacks directly to the user's own list;
                    // with user vendors [a] and stored "a,b", b is added, the list becomes [a, b]
                    // and isDifferent turns true.
                    for (int i = 0; i < branchVendorsSplit.length; i++) {
                        if (!userVendors.contains(branchVendorsSplit[i])) {
                            userVendors.add(branchVendorsSplit[i]);
                            isDifferent = true;
                        }
                    }

                    // The update request is sent only when at least one vendor was added, so a
                    // repeat call with the same data makes no network call.
                    if (isDifferent) {
                        UserRequest request = new UserRequest();
                        request.setVendors(userVendors);
                        UserRemote.updateUser(user.getId(), request);
                    }
                } else {
                    UserRequest request = new UserRequest();
                    request.setVendors(new ArrayList<>(Arrays.asList(branchVendorsSplit)));
                    UserRemote.updateUser(user.getId(), request);
                }
            }
        }

        // Runs even when user is null, so a null argument clears the static user and the event
        // handler's user id while skipping all persistence.
        EventHandler.getInstance().setUserId(user);
        MainActivityViewModel.user = user;

        // Every call, including a null user, fires the inbox refresh event so observers reload the
        // notification inbox.
        updateNetmera.setValue(true);
    }

    public AtomicBoolean getDownloadManagerMutex() {
        return downloadManagerMutex;
    }

    public SingleLiveEvent<String> getPopupErrorMessage() {
        return popupErrorMessage;
    }

    public NetmeraInbox getNetmeraInbox() {
        return netmeraInbox;
    }

    public MutableLiveData<List<NetmeraPushObject>> getPushNotificationList() {
        return pushNotificationList;
    }

    public MutableLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    public MutableLiveData<MediaPlayerModel> getCurrentListening() {
        return currentListening;
    }

    public MutableLiveData<String> getCurrentListeningImageUrl() {
        return currentListeningImageUrl;
    }

    public MutableLiveData<String> getCurrentListeningSubTitle() {
        return currentListeningSubTitle;
    }

    public MutableLiveData<String> getCurrentListeningTitle() {
        return currentListeningTitle;
    }

    public MutableLiveData<Fragment> getReplaceCurrentFragment() {
        return replaceCurrentFragment;
    }

    public SingleLiveEvent<DialogFragment> getDialogLayout() {
        return dialogLayout;
    }

    public SingleLiveEvent<Boolean> getStartDownloadManager() {
        return startDownloadManager;
    }

    public SingleLiveEvent<String> getToastMessage() {
        return toastMessage;
    }

    /**
     * Changes the selection on the current model in place and then goes through
     * setCurrentListening, so an out-of-range index is clamped and the log, saved index and UI
     * fields update as for a new model.
     */
    public void changeCurrentListening(int selection) {
        MediaPlayerModel value = currentListening.getValue();
        value.setSelection(selection);
        setCurrentListening(value);
    }

    /**
     * If the selection points past the last story it is reset to 0; with 3 stories and selection
     * 3, the check 3 < 4 holds and playback starts at the first story.
     */
    public void setCurrentListening(MediaPlayerModel currentListening) {
        int selection = currentListening.getSelection();
        if (currentListening.getStories().size() < selection + 1) {
            selection = 0;
            currentListening.setSelection(selection);
        }

        // The log event carries the model keyed by the selection it was set with, so observers get
        // both in one value.
        SparseArray<MediaPlayerModel> mediaPlayerModelSparseArray = new SparseArray<>();
        mediaPlayerModelSparseArray.put(selection, currentListening);
        this.logMediaPlayer.setValue(mediaPlayerModelSparseArray);

        // The selection index is saved before the LiveData changes, so the stored index already
        // matches when observers react.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveInt(SharedPrefKeys.CURRENT_LISTENING_SELECTION_NUMBER, selection);
        this.currentListening.setValue(currentListening);

        updateUI(currentListening);
    }

    /**
     * Title, image and media URL come from the selected story, while the subtitle is the model's
     * own title; the selection must be a valid index into the stories list.
     */
    public void updateUI(MediaPlayerModel currentListening) {
        currentListeningImageUrl.setValue(currentListening.getStories().get(currentListening.getSelection()).getThumbnailUrl());
        currentListeningTitle.setValue(currentListening.getStories().get(currentListening.getSelection()).getTitle());
        currentListeningMediaUrl.setValue(currentListening.getStories().get(currentListening.getSelection()).getUrl());
        currentListeningSubTitle.setValue(currentListening.getTitle());
    }

    public SingleLiveEvent<String> getContentDetailDeeplink() {
        return contentDetailDeeplink;
    }

    public SingleLiveEvent<String> getCreatePasswordDeeplink() {
        return createPasswordDeeplink;
    }

    public SingleLiveEvent<String> getMobconDeeplink() {
        return mobconDeeplink;
    }

    public SingleLiveEvent<String> getWebActivityDeeplink() {
        return webActivityDeeplink;
    }

    public SingleLiveEvent<String> getCampaignDetailDeeplink() {
        return campaignDetailDeeplink;
    }

    public SingleLiveEvent<String> getCityDetailDeeplink() {
        return cityDetailDeeplink;
    }

    public SingleLiveEvent<String> getStoryDetailDeeplink() {
        return storyDetailDeeplink;
    }

    public SingleLiveEvent<Boolean> getStartSessionRequiredObservables() {
        return startSessionRequiredObservables;
    }

    public SingleLiveEvent<Boolean> getBackPressed() {
        return backPressed;
    }

    public SingleLiveEvent<Boolean> getStartSessionNotRequiredObservables() {
        return startSessionNotRequiredObservables;
    }

    public SingleLiveEvent<Boolean> getUpdateNetmera() {
        return updateNetmera;
    }

    /**
     * Only the intent's data URI is used; an intent without data changes nothing.
     */
    public void handleIntent(Intent intent) {
        handleData(intent.getData());
    }

    /**
     * Branches are tested in order and the first substring match wins, so "mobileconnect_error"
     * must come before "mobileconnect", and any URI containing "content" goes to content detail
     * even if it also contains a later keyword.
     */
    public void handleData(Uri data) {
        if (data != null) {
            // URIs carrying "?link_click_id" are skipped entirely and produce no event.
            if (!data.toString().contains("?link_click_id")) {

                if (data.toString().contains("mobileconnect_error")) {

                    popupErrorMessage.setValue(PiriApp.getInstance().getString(R.string.an_error_occurred));

                } else if (data.toString().contains("mobileconnect")) {
                    // Most branches first clear any pending browser deep link so it is not opened
                    // alongside the new target; the refresh, ad and player branches leave it
                    // untouched.
                    regularBrowserDeeplink.setValue(null);

                    mobconDeeplink.setValue(data.toString());

                } else if (data.toString().contains("password")) {
                    regularBrowserDeeplink.setValue(null);

                    setSegmentAfter(createPasswordDeeplink, data.toString(), "password/");

                } else if (data.toString().contains("content")) {
                    regularBrowserDeeplink.setValue(null);

                    setSegmentAfter(contentDetailDeeplink, data.toString(), "content/");

                } else if (data.toString().contains("tour")) {
                    regularBrowserDeeplink.setValue(null);

                    setSegmentAfter(contentDetailDeeplink, data.toString(), "tour/");

                } else if (data.toString().contains("cities")) {
                    regularBrowserDeeplink.setValue(null);

                    setSegmentAfter(cityDetailDeeplink, data.toString(), "cities/");

                } else if (data.toString().contains("stories")) {
                    regularBrowserDeeplink.setValue(null);

                    setSegmentAfter(storyDetailDeeplink, data.toString(), "stories/");

                } else if (data.toString().contains("guides")) {
                    regularBrowserDeeplink.setValue(null);

                    setSegmentAfter(guideDetailDeeplink, data.toString(), "guides/");

                } else if (data.toString().contains("campaigns")) {
                    regularBrowserDeeplink.setValue(null);

                    setSegmentAfter(campaignDetailDeeplink, data.toString(), "campaigns/");

                } else if (data.toString().contains("open_url")) {
                    regularBrowserDeeplink.setValue(null);

                    String[] urlParts = data.toString().split("piri://open_url/");
                    if (urlParts.length > 1)
                        webActivityDeeplink.setValue("piriwebview://" + urlParts[1].replace("https://", "").replace("http://", ""));
                    else
                        Crashlytics.logException(new RuntimeException(data.toString()));

                } else if (data.toString().equals("refreshNetmeraInbox")) {

                    updateNetmera.setValue(true);

                } else if (data.toString().equals("openAdFire")) {

                    openAdsFromNotification.setValue(true);

                } else if (data.toString().contains("openplayer")) {

                    replaceCurrentFragment.setValue(PlayerFragment.newInstance(FragmentList.HOME));

                } else if (data.toString().contains("inviteyourfriends")) {
                    regularBrowserDeeplink.setValue(null);

                    replaceCurrentFragment.setValue(new InviteYourFriendsFragment());

                } else if (data.toString().contains("shortlink.example")) {
                    // Only this branch sets the browser deep link to a value, passing the full URI
                    // unchanged.
                    regularBrowserDeeplink.setValue((data.toString()));

                } else {
                    // Any URI matching no keyword is reported to Crashlytics as an exception
                    // carrying the URI text, and no event fires.
                    Crashlytics.logException(new RuntimeException(data.toString()));
                }
            }
        }
    }

    /**
     * Split takes a regular expression and only the text between the first and second occurrence
     * of the separator is kept; for "a/content/7" with "content/" the result is "7", and a missing
     * separator is logged to Crashlytics instead.
     */
    private static void setSegmentAfter(SingleLiveEvent<String> target, String text, String separator) {
        String[] parts = text.split(separator);
        if (parts.length > 1)
            target.setValue(parts[1]);
        else
            Crashlytics.logException(new RuntimeException(text));
    }

    /**
     * Asks Netmera for the inbox including expired objects; on success it stores the inbox and
     * publishes the count for status 2 and the push list, while on error nothing changes.
     */
    void fetchAndUpdateNetmera() {
        NetmeraInboxFilter inboxFilter = new NetmeraInboxFilter.Builder().includeExpiredObjects(true).build();
        Netmera.fetchInbox(inboxFilter, (netmeraInbox, netmeraError) -> {
            if (netmeraError == null) {
                this.netmeraInbox = netmeraInbox;
                unreadCount.setValue(netmeraInbox.countForStatus(2));
                pushNotificationList.setValue(netmeraInbox.pushObjects());
            }
        });
    }

    /**
     * Loads the story for the given id into deeplinkStory, where observers of that LiveData
     * receive the result.
     */
    public void getStory(String id) {
        ContentRemote.getStory(deeplinkStory, id);
    }

    /**
     * The saved downloads are a JSON map from content tier id to file path; Gson yields null for a
     * missing string, so null is returned when the map is absent, empty or lacks the current tier
     * id.
     */
    public String getFilePath() {
        String downloadedContentsJSON = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.DOWNLOADED_CONTENTS);
        HashMap<String, String> downloadedContents = APIClient.getGson().fromJson(downloadedContentsJSON, new TypeToken<HashMap<String, String>>() {
        }.getType());
        if (downloadedContents != null && !downloadedContents.isEmpty() && downloadedContents.containsKey(currentListening.getValue().getContentTierId())) {
            return downloadedContents.get(currentListening.getValue().getContentTierId());
        }
        return null;
    }
}
