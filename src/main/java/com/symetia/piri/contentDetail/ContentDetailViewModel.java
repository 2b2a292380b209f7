/*
 * Backs a content detail screen. It holds the loaded MainContent in contentDetail, which
 * ContentRemote fills, and turns user actions into one-shot SingleLiveEvent signals or into
 * navigation through the shared MainActivityViewModel. Most methods dereference
 * contentDetail.getValue() without a null check, so a loaded value must be present before they
 * run, and setActivityViewModel must be called before any method that uses activityViewModel. Each
 * playback path logs analytics, posts the content to getDownloadRequested (openPlayer and every
 * path in startListeningWithAnswer, and startListening's non-tour path), stores a MediaPlayerModel
 * as the current listening item and swaps in a PlayerFragment. Access checks read the user's
 * status, subscription and purchase flag, and local file state comes from a JSON map kept in
 * temporary shared preferences and keyed by tier id.
 */
package com.symetia.piri.contentDetail;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.guideDetail.GuideDetailFragment;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Subscription;
import com.symetia.piri.models.User;
import com.symetia.piri.models.content.Content;
import com.symetia.piri.models.content.ContentSuggestion;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.remotes.ContentRemote;
import com.symetia.piri.restAPI.requests.AddFavoriteRequest;
import com.symetia.piri.support.ActivityViewModelBinder;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Implements ActivityViewModelBinder so the host can inject the shared activity view model;
 * navigation and the current player item are written to that object, not held here.
 */
public class ContentDetailViewModel extends ViewModel implements ActivityViewModelBinder {

    /**
     * Holds the content every other method reads. It is filled by loadContentDetail through
     * ContentRemote.
     */
    private MutableLiveData<MainContent> contentDetail=new MutableLiveData<>();
    /**
     * Carries the content to buy. startListening sets it only for a non-guest without access,
     * after the remote-listen and language checks pass.
     */
    private SingleLiveEvent<MainContent> openPurchaseFragment=new SingleLiveEvent<>();
    /**
     * Raised in startListening's tour branch, both for remote-listen content and for users who
     * already have access.
     */
    private SingleLiveEvent<Boolean> askPermissionForExperience=new SingleLiveEvent<>();
    /**
     * Handed to ActionsRemote so the add or delete favorite result reaches the screen.
     */
    private SingleLiveEvent<String> favoriteActions=new SingleLiveEvent<>();
    private SingleLiveEvent<ContentSuggestion> openSuggestion=new SingleLiveEvent<>();
    private SingleLiveEvent<String> openSearch=new SingleLiveEvent<>();
    private MainActivityViewModel activityViewModel;
    /**
     * Chooses the path in startListening: true runs the access and permission checks, false starts
     * playback at once.
     */
    private boolean isTour=false;
    /**
     * Only stored and exposed here. No method in this class reads it for a decision.
     */
    private boolean isSamePlaylistPlaying=false;
    /**
     * Recorded by startListening and reused by startListeningWithAnswer, so the answered prompt
     * plays the selection made before it.
     */
    private int userSelection=0;
    private SingleLiveEvent<Boolean> confirmDelete=new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> askForPermission=new SingleLiveEvent<>();
    /**
     * Besides signalling the UI, startListening reads this value as a shown-once flag. After it
     * becomes true, the next tour start skips the warning and opens purchase.
     */
    private SingleLiveEvent<Boolean> showLanguageWarning=new SingleLiveEvent<>();
    /**
     * Lazy cache for getFilePath. It stays null until a stored path is found for the current tier.
     */
    private String filePath;
    private SingleLiveEvent<Boolean> openComments=new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> openMakeComment=new SingleLiveEvent<>();


    /**
     * Written only by checkUpdate and its setter; not computed on read.
     */
    private boolean updateRequired;

    /**
     * Compares the version of the locally stored copy for this tier with the loaded version.
     * Example: stored copy has no version, so it becomes "1.0.0"; loaded "1.1.0" gives true,
     * loaded "1.0.0" gives false. No loaded content or no stored copy also gives false.
     */
    public void checkUpdate(){
        if(contentDetail.getValue() != null) {

            // Looks up the stored content JSON by tier id and casts it to MainContent. A null
            // result means nothing is stored for this tier.
            MainContent mainContent = (MainContent) Helpers.getContentJsonExists(contentDetail.getValue().getTierId());
            if (mainContent != null) {

                // Stored content without a version is treated as the initial version
                if(mainContent.getVersion() == null) mainContent.setVersion("1.0.0");

                // A loaded content with a null version never requires an update, whatever the
                // stored version is.
                if(contentDetail.getValue().getVersion()!= null && !mainContent.getVersion().equals(contentDetail.getValue().getVersion()))
                    setUpdateRequired(true);
                else setUpdateRequired(false);
            } else {
                setUpdateRequired(false);
            }
        }else {
            setUpdateRequired(false);
        }
    }

    public SingleLiveEvent<Boolean> getOpenComments() {
        return openComments;
    }

    public SingleLiveEvent<Boolean> getOpenMakeComment() {
        return openMakeComment;
    }

    public boolean isUpdateRequired() {
        return updateRequired;
    }

    public void setUpdateRequired(boolean updateRequired) {
        this.updateRequired = updateRequired;
    }

    public SingleLiveEvent<Boolean> getShowLanguageWarning() {
        return showLanguageWarning;
    }

    public SingleLiveEvent<Boolean> getAskForPermission() {
        return askForPermission;
    }

    public SingleLiveEvent<Boolean> getConfirmDelete() {
        return confirmDelete;
    }

    /**
     * Gives openPurchaseFragment an explicit null value from the start rather than leaving it
     * unset.
     */
    public ContentDetailViewModel() {
        this.openPurchaseFragment.setValue(null);
    }

    public MutableLiveData<MainContent> getContentDetail() {
        return contentDetail;
    }

    public int getUserSelection() {
        return userSelection;
    }

    public SingleLiveEvent<MainContent> getOpenPurchaseFragment() {
        return openPurchaseFragment;
    }

    /**
     * Must run before startDemo, the startListening family, openPlayer, curatorClick and the
     * eligibility checks, which dereference this field.
     */
    @Override
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.activityViewModel=activityViewModel;
    }

    /**
     * ContentRemote receives contentDetail itself and writes the result into it. Failures go to
     * the caller's errorMessage event.
     */
    public void loadContentDetail(SingleLiveEvent<String> errorMessage, String id,String tierId) {
        ContentRemote.getContentDetail(errorMessage,contentDetail,id,tierId);
    }

    public SingleLiveEvent<Boolean> getAskPermissionForExperience() {
        return askPermissionForExperience;
    }

    public boolean isSamePlaylistPlaying() {
        return isSamePlaylistPlaying;
    }

    public void setSamePlaylistPlaying(boolean samePlaylistPlaying) {
        isSamePlaylistPlaying = samePlaylistPlaying;
    }

    /**
     * Parses the DOWNLOADED_CONTENTS map (tier id to string) and returns true when the current
     * tier id is one of its keys. A missing or empty stored string makes Gson return null, which
     * gives false.
     */
    public boolean isContentDownloaded(){
        HashMap<String,String> downloadedContents=APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), new TypeToken<HashMap<String, String >>() {}.getType());
        if(downloadedContents!=null && !downloadedContents.isEmpty()){
            for(String tierId:downloadedContents.keySet()){
                // Dereferences contentDetail inside the loop, so a non-empty map with no loaded
                // content throws here.
                if(tierId.equals(contentDetail.getValue().getTierId())){
                    return true;
                }
            }
        }

        return false;
    }

    public SingleLiveEvent<String> getFavoriteActions() {
        return favoriteActions;
    }

    public SingleLiveEvent<ContentSuggestion> getOpenSuggestion() {
        return openSuggestion;
    }

    public void setIsTour(boolean isTour) {
        this.isTour = isTour;
    }

    /**
     * Starts a trial playback. It logs a Facebook StartTrial event with the tier id as fb_order_id
     * and CLICK_DEMO_TOUR to three vendors, then opens the player. Unlike the normal start it
     * posts no download request and ignores isTour.
     */
    public void startDemo(int selection) {
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("tierId", contentDetail.getValue().getTierId());

        ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
        vendorList.add(EventHandler.Vendor.FIREBASE);
        vendorList.add(EventHandler.Vendor.AMPLITUDE);
        vendorList.add(EventHandler.Vendor.NETMERA);


        Bundle params = new Bundle();
        params.putString("fb_order_id", contentDetail.getValue().getTierId());
        EventHandler.getInstance().getFacebookEvents().logEvent("StartTrial", 0.0, params);

        EventHandler.getInstance().logEvents(vendorList, EventConstants.CLICK_DEMO_TOUR, hashMap);
        // The player id gets a "_demo" suffix (id "42" becomes "42_demo"), and true is passed in
        // the slot where the normal start passes isPurchased().
        MediaPlayerModel mediaPlayerModel=new MediaPlayerModel(contentDetail.getValue().getId() + "_demo"
                , contentDetail.getValue().getId(), contentDetail.getValue().getTierId()
                , contentDetail.getValue().getStories(), contentDetail.getValue().getType()
                , MediaPlayerModel.MediaPlayerType.LISTENING
                , true
                , contentDetail.getValue().isAdDisplayable()
                , contentDetail.getValue().getTitle()
                , contentDetail.getValue().getImageUrl()
                , contentDetail.getValue().getMap()
                ,selection
                ,contentDetail.getValue().getUserRating());

        activityViewModel.setCurrentListening(mediaPlayerModel);
        activityViewModel.getReplaceCurrentFragment().setValue(PlayerFragment.newInstance(FragmentList.CONTENT_DETAIL));
    }


    /**
     * For a guest it navigates to sign-in as a side effect and returns false. Otherwise it returns
     * true only when the content is not purchased and the subscription is missing or EXPIRED.
     */
    public boolean isEligibleToOpenPurchase(){
        if(activityViewModel.getUser().getUserStatus()== User.UserStatus.GUEST){
            activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.CONTENT_DETAIL));
            return false;
        }else return !contentDetail.getValue().isPurchased() && (activityViewModel.getUser().getSubscription() == null ||activityViewModel.getUser().getSubscription().getStatus().equals(Subscription.SubscriptionStates.EXPIRED));
    }

    /**
     * The selection is stored before branching, so the later answer path uses it even when this
     * call opens no player.
     */
    public void startListening(int userSelection) {
        this.userSelection=userSelection;
        // No player opens on this path. The call ends in sign-in navigation, a permission request,
        // the language warning or the purchase event.
        if(isTour){
            if(activityViewModel.getUser().getUserStatus()== User.UserStatus.GUEST){
                activityViewModel.getReplaceCurrentFragment().setValue(SignInMainFragment.newInstance(FragmentList.CONTENT_DETAIL));
            }else if (!contentDetail.getValue().isPurchased() && (activityViewModel.getUser().getSubscription() == null ||activityViewModel.getUser().getSubscription().getStatus().equals(Subscription.SubscriptionStates.EXPIRED))) {
                if(contentDetail.getValue().getAccessMode() == Content.AccessMode.REMOTE_LISTEN){
                    askPermissionForExperience.setValue(true);
                }else if(!SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, Locale.getDefault().getLanguage()).equals(contentDetail.getValue().getLanguage()) && (showLanguageWarning.getValue() == null || showLanguageWarning.getValue().equals(false)))
                    showLanguageWarning.setValue(true);
                else openPurchaseFragment.setValue(contentDetail.getValue());
            } else {
                // Users who purchased or hold a non-expired subscription go straight to the
                // experience permission prompt.
                askPermissionForExperience.setValue(true);
            }
        }else {
            // The non-tour start plays immediately in LISTENING mode, with no access check of its
            // own.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "listen");

            ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
            vendorList.add(EventHandler.Vendor.FIREBASE);
            vendorList.add(EventHandler.Vendor.AMPLITUDE);

            EventHandler.getInstance().logEvents(vendorList, EventConstants.CLICK_START_IN_CONTENT_DETAIL, hashMap);

            HashMap<String, String> map = new HashMap<>();
            map.put("tierId", contentDetail.getValue().getTierId());

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            vendors.add(EventHandler.Vendor.NETMERA);
            vendors.add(EventHandler.Vendor.ADJUST);
            vendors.add(EventHandler.Vendor.BRANCH);


            Bundle param = new Bundle();
            param.putString("fb_order_id", contentDetail.getValue().getTierId());
            // Facebook StartTrial is logged directly here, while the later vendor list leaves
            // FACEBOOK out.
            EventHandler.getInstance().getFacebookEvents().logEvent("StartTrial", 0.0, param);

            EventHandler.getInstance().logEvents(vendors, EventConstants.START_CONTENT, map);


            // Marks this as a manual start. The tour answer path uses "locationTriggered" instead.
            activityViewModel.setPlayerTriggerType("normal");

            // The download request is posted before the player item is set and the fragment is
            // replaced.
            activityViewModel.getDownloadRequested().setValue(contentDetail.getValue());

            // The player id equals the content id, and the real purchase flag is passed through.
            MediaPlayerModel mediaPlayerModel=new MediaPlayerModel(contentDetail.getValue().getId()
                    , contentDetail.getValue().getId(), contentDetail.getValue().getTierId()
                    , contentDetail.getValue().getStories(), contentDetail.getValue().getType()
                    , MediaPlayerModel.MediaPlayerType.LISTENING
                    , contentDetail.getValue().isPurchased()
                    , contentDetail.getValue().isAdDisplayable()
                    , contentDetail.getValue().getTitle()
                    , contentDetail.getValue().getImageUrl()
                    , contentDetail.getValue().getMap()
                    ,userSelection
                    ,contentDetail.getValue().getUserRating());

            activityViewModel.setCurrentListening(mediaPlayerModel);
            activityViewModel.getReplaceCurrentFragment().setValue(PlayerFragment.newInstance(FragmentList.CONTENT_DETAIL));
        }
    }

    /**
     * Resumes rather than starts. It logs CONTINUE_CONTENT and opens the player without setting a
     * new current listening item, so it relies on one already held by the activity view model.
     */
    public void openPlayer(){

        HashMap<String, String> map = new HashMap<>();
        map.put("tierId", contentDetail.getValue().getTierId());

        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);
        vendors.add(EventHandler.Vendor.NETMERA);
        vendors.add(EventHandler.Vendor.ADJUST);
        vendors.add(EventHandler.Vendor.FACEBOOK);
        vendors.add(EventHandler.Vendor.BRANCH);

        EventHandler.getInstance().logEvents(vendors, EventConstants.CONTINUE_CONTENT, map);

        activityViewModel.getDownloadRequested().setValue(contentDetail.getValue());
        activityViewModel.getReplaceCurrentFragment().setValue(PlayerFragment.newInstance(FragmentList.CONTENT_DETAIL));
    }

    /**
     * Answers the prompt raised by the tour path without re-checking access. false plays in
     * LISTENING mode with trigger "normal", true plays in EXPERIENCE mode with
     * "locationTriggered". Both use the stored userSelection.
     */
    public void startListeningWithAnswer(boolean isTourSelected){

        if(!isTourSelected) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "listen");

            ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
            vendorList.add(EventHandler.Vendor.FIREBASE);
            vendorList.add(EventHandler.Vendor.AMPLITUDE);

            EventHandler.getInstance().logEvents(vendorList, EventConstants.CLICK_START_IN_CONTENT_DETAIL, hashMap);

            HashMap<String, String> map = new HashMap<>();
            map.put("tierId", contentDetail.getValue().getTierId());

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            vendors.add(EventHandler.Vendor.NETMERA);
            vendors.add(EventHandler.Vendor.ADJUST);
            vendors.add(EventHandler.Vendor.FACEBOOK);
            vendors.add(EventHandler.Vendor.BRANCH);

            EventHandler.getInstance().logEvents(vendors, EventConstants.START_CONTENT, map);


            activityViewModel.setPlayerTriggerType("normal");

            activityViewModel.getDownloadRequested().setValue(contentDetail.getValue());

            MediaPlayerModel mediaPlayerModel = new MediaPlayerModel(contentDetail.getValue().getId()
                    , contentDetail.getValue().getId(), contentDetail.getValue().getTierId()
                    , contentDetail.getValue().getStories(), contentDetail.getValue().getType()
                    , MediaPlayerModel.MediaPlayerType.LISTENING
                    , contentDetail.getValue().isPurchased()
                    , contentDetail.getValue().isAdDisplayable()
                    , contentDetail.getValue().getTitle()
                    , contentDetail.getValue().getImageUrl()
                    , contentDetail.getValue().getMap()
                    , userSelection
                    , contentDetail.getValue().getUserRating());

            activityViewModel.setCurrentListening(mediaPlayerModel);
            activityViewModel.getReplaceCurrentFragment().setValue(PlayerFragment.newInstance(FragmentList.CONTENT_DETAIL));

        }else{


            // The click event is tagged "travel" instead of "listen"; the START_CONTENT vendor
            // list is the same as in the other branch.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "travel");

            ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
            vendorList.add(EventHandler.Vendor.FIREBASE);
            vendorList.add(EventHandler.Vendor.AMPLITUDE);

            EventHandler.getInstance().logEvents(vendorList, EventConstants.CLICK_START_IN_CONTENT_DETAIL, hashMap);

            HashMap<String, String> map = new HashMap<>();
            map.put("tierId", contentDetail.getValue().getTierId());

            ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.FIREBASE);
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            vendors.add(EventHandler.Vendor.NETMERA);
            vendors.add(EventHandler.Vendor.ADJUST);
            vendors.add(EventHandler.Vendor.FACEBOOK);
            vendors.add(EventHandler.Vendor.BRANCH);

            EventHandler.getInstance().logEvents(vendors, EventConstants.START_CONTENT, map);


            activityViewModel.setPlayerTriggerType("locationTriggered");

            activityViewModel.getDownloadRequested().setValue(contentDetail.getValue());

            // EXPERIENCE mode here is the only difference in the player item from the listen
            // branch.
            MediaPlayerModel mediaPlayerModel = new MediaPlayerModel(contentDetail.getValue().getId()
                    , contentDetail.getValue().getId(), contentDetail.getValue().getTierId()
                    , contentDetail.getValue().getStories(), contentDetail.getValue().getType()
                    , MediaPlayerModel.MediaPlayerType.EXPERIENCE
                    , contentDetail.getValue().isPurchased()
                    , contentDetail.getValue().isAdDisplayable()
                    , contentDetail.getValue().getTitle()
                    , contentDetail.getValue().getImageUrl()
                    , contentDetail.getValue().getMap()
                    , userSelection
                    , contentDetail.getValue().getUserRating());

            activityViewModel.setCurrentListening(mediaPlayerModel);
            activityViewModel.getReplaceCurrentFragment().setValue(PlayerFragment.newInstance(FragmentList.CONTENT_DETAIL));
        }
    }

    /**
     * Chooses add or delete from the loaded content's current favorite flag. This method does not
     * change that flag, so contentDetail stays as it was after the call.
     */
    public void favoriteActions(String id,String tierId) {
        if(!contentDetail.getValue().isFavorite()){
            ActionsRemote.addFavorite(favoriteActions, new AddFavoriteRequest(id, tierId));
        }else {
            ActionsRemote.deleteFavorite(favoriteActions, new AddFavoriteRequest(id, tierId));
        }
    }

    /**
     * Only forwards the chosen suggestion to observers; no logging or navigation happens here.
     */
    public void openSuggestion(ContentSuggestion suggestion) {
        this.openSuggestion.setValue(suggestion);
    }

    public SingleLiveEvent<String> getOpenSearch() {
        return openSearch;
    }

    /**
     * True with a non-expired subscription or a purchased content. For a non-guest this is the
     * exact negation of isEligibleToOpenPurchase. It has no guest check and no navigation side
     * effect.
     */
    public boolean isUserEligibleToDownload() {
        return (activityViewModel.getUser().getSubscription()!= null && !activityViewModel.getUser().getSubscription().getStatus().equals(Subscription.SubscriptionStates.EXPIRED))|| contentDetail.getValue().isPurchased();
    }

    /**
     * A miss leaves the cache null, so the preferences are parsed again on the next call. Once a
     * path is cached it is returned even if the stored map or contentDetail later changes.
     */
    public String getFilePath() {
       if(filePath==null) {
            HashMap<String, String> downloadedContents = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), new TypeToken<HashMap<String, String>>() {
            }.getType());
            if(downloadedContents!=null && !downloadedContents.isEmpty()) {
                if (downloadedContents.containsKey(contentDetail.getValue().getTierId())) {
                    filePath = downloadedContents.get(contentDetail.getValue().getTierId());
                }
            }
        }
        return filePath;
    }

    /**
     * position indexes the creator list directly. An index outside the list throws.
     */
    public void curatorClick(int position) {
        // Logs the guide's name and id with source "content_detail", then opens the guide screen
        // with the same creator's id.
        HashMap<String, String> curatorName = new HashMap<>();
        curatorName.put("guide", contentDetail.getValue().getCreatorList().get(position).getName());
        curatorName.put("guideId", contentDetail.getValue().getCreatorList().get(position).getId());
        curatorName.put("source", "content_detail");

        ArrayList<EventHandler.Vendor> vendors = new ArrayList<>();
        vendors.add(EventHandler.Vendor.FIREBASE);
        vendors.add(EventHandler.Vendor.AMPLITUDE);

        EventHandler.getInstance().logEvents(vendors, EventConstants.CLICK_GUIDE, curatorName);
        activityViewModel.getReplaceCurrentFragment().setValue(GuideDetailFragment.newInstance(contentDetail.getValue().getCreatorList().get(position).getId()));
    }

    /**
     * Sets true on every call, so each tap emits a new event.
     */
    public void openComments() {
        openComments.setValue(true);
    }

    /**
     * Sets true on every call, so each tap emits a new event.
     */
    public void openMakeComment() {
        openMakeComment.setValue(true);
    }
}
