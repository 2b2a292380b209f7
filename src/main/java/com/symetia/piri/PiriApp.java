/*
 * Sets up process-wide state at launch. onCreate stores the instance for static lookup, starts the
 * analytics, crash-report, messaging and attribution libraries, schedules or cancels background
 * location work from a cached config, runs a one-time purge of stored data and applies the saved
 * night mode. It then registers itself for activity lifecycle callbacks. Each MainActivity
 * transition is recorded in lastState and pushed to a BehaviorSubject that other code can
 * subscribe to. Resume and pause of every activity are forwarded to Adjust. getLocale normalises
 * the stored language preference to "tr" or "en".
 */
package com.symetia.piri;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netmera.Netmera;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.LocationTracker;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

public class PiriApp extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until MainActivity reports its first lifecycle callback; only MainActivity transitions
     * change it.
     */
    public ActivityStates getLastState() {
        return lastState;
    }

    public enum ActivityStates{CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED}

    private ActivityStates lastState;
    /**
     * A BehaviorSubject gives each new subscriber the latest state first, so a late observer
     * learns whether MainActivity is already resumed without waiting for the next transition.
     */
    private BehaviorSubject<ActivityStates> activityState = BehaviorSubject.create();

    public BehaviorSubject<ActivityStates> getActivityState() {
        return activityState;
    }

    public static PiriApp getInstance() {
        return instance;
    }

    /**
     * Assigned at the start of onCreate, so getInstance returns null before the Application has
     * been created.
     */
    private static PiriApp instance;

    /**
     * Returns only "tr" or "en" and saves the result, so later calls read it back from TEMPORARY
     * preferences. A stored "de" is rewritten to "en". With nothing stored, a device language of
     * "tr" gives "tr" and anything else gives "en".
     */
    public String getLocale(){
        String localeStr = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LANGUAGE_PREFERENCE);
        if(localeStr != null) {
            if (localeStr.equals("tr"))
                return localeStr;
            else {
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.LANGUAGE_PREFERENCE, "en");
                return "en";
            }
        } else {
            // No stored preference, so the device's default language code decides.
            String defaultLocale = Locale.getDefault().getLanguage();
            if (defaultLocale.equals("tr")) {
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.LANGUAGE_PREFERENCE, "tr");
                return "tr";
            } else {
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.LANGUAGE_PREFERENCE, "en");
                return "en";
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any library setup, so getInstance works for code that runs during the rest of
        // onCreate.
        instance = this;

        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
        Netmera.init(this,"YOUR_NETMERA_SENDER_ID","YOUR_NETMERA_API_KEY");

        Fabric.with(this,
                new Crashlytics.Builder().core(new CrashlyticsCore.Builder()
                        .disabled(false)
                        .build()).build());

        Branch.getAutoInstance(this);

        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setSendInBackground(true);
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(config);

        // The location config is kept as JSON in TEMPORARY preferences. Gson yields null for a
        // missing value, which takes the cancel branch below. enableLocationService decides using
        // the stored user id.
        ConfigResponse.Location locationServiceConfig = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LOCATION_TRACKING_SERVICE), ConfigResponse.Location.class);
        if (locationServiceConfig != null && locationServiceConfig.enableLocationService(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID))) {
            // Runs LocationTracker at WorkManager's minimum allowed period of fifteen minutes.
            PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(LocationTracker.class, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).build();
            // KEEP leaves an already scheduled "locationTracker" job untouched, so relaunching the
            // app does not restart its timer.
            WorkManager.getInstance().enqueueUniquePeriodicWork("locationTracker", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
        } else {
            // A disabled or missing config stops any tracking scheduled earlier under the same
            // unique name.
            WorkManager.getInstance().cancelUniqueWork("locationTracker");
        }

        AppEventsLogger.activateApp(this);

        // One-time content purge that keeps the user id and access token
        if(!SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).loadBoolean(SharedPrefKeys.IS_CONTENT_PURGED_ONCE)){
            // FIRST_OPEN goes to these four vendors before the stored data is cleared.
            List<EventHandler.Vendor> vendors = new ArrayList<>();
            vendors.add(EventHandler.Vendor.AMPLITUDE);
            vendors.add(EventHandler.Vendor.ADJUST);
            vendors.add(EventHandler.Vendor.NETMERA);
            vendors.add(EventHandler.Vendor.BRANCH);
            EventHandler.getInstance().logEvents(vendors, EventConstants.FIRST_OPEN, null);

            // Captured before Helpers.logout so they can be written back once the purge is done.
            String userId = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID);
            String accessToken = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN);
            try {
                // If a recorded-user file exists, its user.id replaces the id from preferences. A
                // missing "user" object or unreadable JSON throws, is logged, and the preference
                // id is kept.
                File file = new File(this.getFilesDir().getAbsolutePath(), "RecordedUser_.json");
                if(file.exists()){
                    String result = FileUtils.readFileToString(file);
                    JsonElement root = new JsonParser().parse(result);
                    JsonObject userRecord = root.getAsJsonObject();
                    if(userRecord.get("user").getAsJsonObject().get("id") != null)
                        userId = userRecord.get("user").getAsJsonObject().get("id").getAsString();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }

            Helpers.logout();
            // The flag lives in PERMANENT preferences, so this block runs only until it has
            // completed once.
            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).saveBoolean(SharedPrefKeys.IS_CONTENT_PURGED_ONCE, true);

            // Null values are skipped, so a user who was never signed in stays signed out.
            if(userId != null)
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.USER_ID, userId);
            if(accessToken != null)
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.ACCESS_TOKEN, accessToken);
        }

        // MODE_NIGHT_UNSPECIFIED is the fallback when no choice has been saved.
        int nightModePreference = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadInt(SharedPrefKeys.NIGHT_MODE_STATE, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);

        // Follow-system, auto-battery and unset all map to following the system on Android 10 (API
        // 29) and later, and to light mode on older versions. An explicit choice of any other mode
        // is applied as stored.
        if(nightModePreference == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM || nightModePreference == AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY || nightModePreference == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        } else
            AppCompatDelegate.setDefaultNightMode(nightModePreference);


        // Registered at the end of onCreate. No activity exists yet during Application.onCreate,
        // so no MainActivity transition is missed.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Each callback below updates lastState and emits on the subject only for MainActivity;
        // other activities leave both unchanged.
        if(activity instanceof MainActivity){
            lastState = ActivityStates.CREATED;
            activityState.onNext(ActivityStates.CREATED);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if(activity instanceof MainActivity){
            lastState = ActivityStates.STARTED;
            activityState.onNext(ActivityStates.STARTED);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if(activity instanceof MainActivity){
            lastState = ActivityStates.RESUMED;
            activityState.onNext(ActivityStates.RESUMED);
        }
        // Adjust session tracking follows every activity, not only MainActivity.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if(activity instanceof MainActivity){
            lastState = ActivityStates.PAUSED;
            activityState.onNext(ActivityStates.PAUSED);
        }

        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if(activity instanceof MainActivity){
            lastState = ActivityStates.STOPPED;
            activityState.onNext(ActivityStates.STOPPED);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if(activity instanceof MainActivity){
            lastState = ActivityStates.DESTROYED;
            activityState.onNext(ActivityStates.DESTROYED);
        }
    }
}
