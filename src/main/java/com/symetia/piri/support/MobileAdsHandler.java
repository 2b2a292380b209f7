/*
 * A bound service that manages one rewarded video ad and turns its listener callbacks into UI
 * signals. A client binds, calls the binder's getInstance with its activity to create the ad and
 * register this service as listener, and then calls loadRewardedVideoAd. Load, reward, click and
 * close callbacks update shared flags. They also push values into single-shot live events for the
 * tour and skip popup and into a loading subject. Most outcomes are logged as ad events to the
 * same three analytics vendors. The client forwards the activity's resume, pause and destroy calls
 * so the ad follows that lifecycle.
 */
package com.symetia.piri.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.symetia.piri.MainActivity;
import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MobileAdsHandler extends LifecycleService implements RewardedVideoAdListener{

    /**
     * Held weakly so the service does not keep a finished activity alive; resume, pause and
     * destroy replace it with the activity passed in.
     */
    private WeakReference<Activity> activityWeakReference;
    private RewardedVideoAd mRewardedVideoAd;
    private SingleLiveEvent<Boolean> showSkipPopup = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> continueTour = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> showAd = new SingleLiveEvent<>();
    /**
     * Set in onRewarded and read on close to choose between the rewarded and cancelled paths;
     * cleared whenever a new ad finishes loading.
     */
    private boolean isRewarded = false;
    private final MobileAdsBinder mediaPlayerBinder = new MobileAdsBinder();
    /**
     * A BehaviorSubject replays its latest value to new subscribers: true when a load starts,
     * false once it loads or fails.
     */
    private BehaviorSubject<Boolean> onLoading = BehaviorSubject.create();
    private boolean isAdOpened = false;
    private boolean isInterstitialEnabled = false;
    /**
     * Set when the user leaves the app through the ad, so the close handler does not send a
     * second, not-clicked status for the same ad.
     */
    private boolean isAdClicked = false;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * service.
     */
    private final Handler retryHandler = new Handler();

    public void setInterstitialEnabled(boolean interstitialEnabled) {
        isInterstitialEnabled = interstitialEnabled;
    }

    public boolean isInterstitialEnabled() {
        return isInterstitialEnabled;
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return mediaPlayerBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_NOT_STICKY tells the system not to recreate the service after killing it for
        // memory.
        return START_NOT_STICKY;
    }

    public SingleLiveEvent<Boolean> getShowSkipPopup() {
        return showSkipPopup;
    }

    public RewardedVideoAd getmRewardedVideoAd() {
        return mRewardedVideoAd;
    }

    public SingleLiveEvent<Boolean> getContinueTour() {
        return continueTour;
    }

    public SingleLiveEvent<Boolean> getShowAd() {
        return showAd;
    }

    public BehaviorSubject<Boolean> getOnLoading() {
        return onLoading;
    }

    public boolean isAdOpened() {
        return isAdOpened;
    }

    public void setAdOpened(boolean showing) {
        isAdOpened = showing;
    }

    public class MobileAdsBinder extends Binder {

        /**
         * Must run before loadRewardedVideoAd, which uses mRewardedVideoAd without a null check;
         * each call replaces the ad instance and the stored activity.
         */
        public MobileAdsHandler getInstance(Activity activity){
            MobileAds.initialize(activity);
            activityWeakReference = new WeakReference<>(activity);
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
            mRewardedVideoAd.setRewardedVideoAdListener(MobileAdsHandler.this);
            continueTour.setValue(false);
            return MobileAdsHandler.this;
        }

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Per-ad flags are cleared here so leftovers from the previous ad cannot pick the wrong
        // path on the next close.
        isAdClicked = false;
        continueTour.setValue(false);
        isRewarded = false;
        onLoading.onNext(false);

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("status", "success");
        // The mediation adapter name is added only when the SDK reports one.
        if (mRewardedVideoAd!=null && mRewardedVideoAd.getMediationAdapterClassName()!=null)
            properties.put("ad_network_class_name", mRewardedVideoAd.getMediationAdapterClassName());
        ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
        vendorList.add(EventHandler.Vendor.FIREBASE);
        vendorList.add(EventHandler.Vendor.AMPLITUDE);
        vendorList.add(EventHandler.Vendor.NETMERA);
        EventHandler.getInstance().logEvents(vendorList, EventConstants.AD_IMPRESSION, properties);
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        isAdOpened =true;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if (isRewarded) {
            // The not-clicked status is sent only when no click was reported earlier; the activity
            // is cast to MainActivity, and any exception from that path, including a missing
            // current listening item, is logged rather than thrown.
            if (!isAdClicked && activityWeakReference!=null && activityWeakReference.get()!=null){
                try {
                    ActionsRemote.sendAdStatus(Objects.requireNonNull(((MainActivity)activityWeakReference.get()).activityViewModel.getCurrentListening().getValue()).getContentId(),
                            Objects.requireNonNull(((MainActivity)activityWeakReference.get()).activityViewModel.getCurrentListening().getValue()).getContentTierId(), false);
                }catch (Exception e){
                    Crashlytics.logException(e);
                }
            }
            // Stores the close time, overwriting the timestamp saved in onRewarded.
            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveLong(SharedPrefKeys.AD_LISTENED_DATE, System.currentTimeMillis());
            continueTour.setValue(true);
            showSkipPopup.setValue(false);
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("status", "rewarded");
            ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
            vendorList.add(EventHandler.Vendor.FIREBASE);
            vendorList.add(EventHandler.Vendor.AMPLITUDE);
            vendorList.add(EventHandler.Vendor.NETMERA);
            EventHandler.getInstance().logEvents(vendorList, EventConstants.AD_IMPRESSION, properties);
        } else {
            // Closing without a reward starts a fresh load right away and asks the UI to show the
            // skip popup.
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("status", "cancelled");
            ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
            vendorList.add(EventHandler.Vendor.FIREBASE);
            vendorList.add(EventHandler.Vendor.AMPLITUDE);
            vendorList.add(EventHandler.Vendor.NETMERA);
            EventHandler.getInstance().logEvents(vendorList, EventConstants.AD_IMPRESSION, properties);

            loadRewardedVideoAd();
            showSkipPopup.setValue(true);
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Only the flag and timestamp change here; UI signals wait for the close callback.
        isRewarded = true;
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveLong(SharedPrefKeys.AD_LISTENED_DATE, TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis()));
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // A click reports status true right away; the close handler then skips its own report
        // because of this flag.
        isAdClicked = true;
        if (activityWeakReference!=null && activityWeakReference.get()!=null){
            try {
                ActionsRemote.sendAdStatus(Objects.requireNonNull(((MainActivity)activityWeakReference.get()).activityViewModel.getCurrentListening().getValue()).getContentId(),
                        Objects.requireNonNull(((MainActivity)activityWeakReference.get()).activityViewModel.getCurrentListening().getValue()).getContentTierId(), true);
            }catch (Exception e){
                Crashlytics.logException(e);
            }

        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("status", "fail");
        properties.put("errorCode", errorCode);
        ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
        vendorList.add(EventHandler.Vendor.FIREBASE);
        vendorList.add(EventHandler.Vendor.AMPLITUDE);
        vendorList.add(EventHandler.Vendor.NETMERA);
        EventHandler.getInstance().logEvents(vendorList, EventConstants.AD_IMPRESSION, properties);
        // The tour is allowed to continue even when no ad loads, and a new load is posted 15000 ms
        // (15 seconds) later; onDestroy clears that pending post.
        continueTour.setValue(true);
        onLoading.onNext(false);
        // retry loading after a delay
        retryHandler.postDelayed(this::loadRewardedVideoAd, 15000);
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Logs the request, marks loading true for subscribers, then starts the load; the result
     * arrives in onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
     */
    public void loadRewardedVideoAd() {
        ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
        vendorList.add(EventHandler.Vendor.FIREBASE);
        vendorList.add(EventHandler.Vendor.AMPLITUDE);
        vendorList.add(EventHandler.Vendor.NETMERA);
        EventHandler.getInstance().logEvents(vendorList, EventConstants.AD_REQUEST, null);
        onLoading.onNext(true);
        mRewardedVideoAd.loadAd("YOUR_AD_UNIT_ID", new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
    }

    /**
     * Does nothing until getInstance has created the ad; otherwise refreshes the activity
     * reference and resumes the ad.
     */
    public void onResume(Activity activity) {
        if (mRewardedVideoAd!=null){
            activityWeakReference=new WeakReference<>(activity);
            mRewardedVideoAd.resume(activity);
        }
    }

    public void onDestroy(Activity activity) {
        super.onDestroy();
        // Drops any pending retry so a delayed load cannot run after the ad is destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        if (mRewardedVideoAd!=null){
            activityWeakReference=new WeakReference<>(activity);
            mRewardedVideoAd.destroy(activity);
        }
    }

    @Override
    public void onDestroy() {
        // Pending retry posts are removed before the service itself is torn down.
        retryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onPause(Activity activity) {
        // Pausing likewise needs an existing ad and refreshes the activity reference first.
        if (mRewardedVideoAd!=null){
            activityWeakReference=new WeakReference<>(activity);
            mRewardedVideoAd.pause(activity);
        }
    }
}
