/*
 * Static helpers for the app's screens and background work. They turn failed API responses into
 * Turkish or English messages, decide whether a story can be played and which update or popup
 * dialog to show, delete downloaded content, and report free storage. Location points for tours
 * and for standalone content are stored in files through SerializableManager and sent with
 * ActionsRemote. The three static fields are shared by both location trackers, so a point from one
 * changes how the next point from the other is filtered. logout clears the files and TEMPORARY
 * preferences that the other methods read.
 */
package com.symetia.piri.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.accessibility.AccessibilityManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.models.Error;
import com.symetia.piri.models.LocationTrackingModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.StoryLocation;
import com.symetia.piri.models.Subscription;
import com.symetia.piri.models.User;
import com.symetia.piri.models.content.ContentSuggestion;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.remotes.ContentRemote;
import com.symetia.piri.restAPI.requests.LocationTrackingRequest;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.events.EventHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class Helpers {

    /**
     * Last point built by either tracker. locationTrackerForTour measures its 10 meter check
     * against it, and locationTrackerForStandalone also overwrites it, so the two trackers share
     * this value.
     */
    private static LocationTrackingModel locationTrackingModel;
    /**
     * Wall-clock millis when locationTrackerForTour last kept a point. It starts at 0, so the
     * first call is never skipped on time.
     */
    private static long lastMillis;
    /**
     * Wall-clock millis of the last upload from locationTrackerForTour. It starts at 0, so the
     * first kept point is sent at once.
     */
    private static long lastDataSendMillis;

    /**
     * The date and time come out in the default time zone as day-month-year with a 24-hour clock,
     * for example "dd-MM-yyyy HH:mm".
     */
    public static String convertTimestap(long timestamp) {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTimeInMillis(timestamp);
        return DateFormat.format("dd-MM-yyyy HH:mm", cal).toString();
    }

    /**
     * Null response gives the generic error text. A 401 whose data is InvalidAccessToken gives the
     * signed-in-elsewhere text. Any other parsed error gives the server's message. Any failure to
     * read or parse falls back to the generic text. Turkish strings are chosen only when the
     * locale is exactly "tr"; every other locale gets English.
     */
    public static String getErrorMessage(Response response) {
        String res = null;
        if (response == null) {
            if (PiriApp.getInstance().getLocale().equals("tr")) {
                res = PiriApp.getInstance().getString(R.string.an_error_occurred_tr);
            } else {
                res = PiriApp.getInstance().getString(R.string.an_error_occurred_en);
            }
            return res;
        } else {
            // A 401 is handled apart only so that the data field can be checked for
            // InvalidAccessToken.
            if (response.code() == 401) {
                try {
                    Gson gson = APIClient.getGson();
                    // OkHttp's ResponseBody.string() consumes the body, so it can be read once. A
                    // successful Retrofit response has a null errorBody(), which throws here and
                    // lands in the catch.
                    Error error = gson.fromJson(response.errorBody().string(), Error.class);
                    if (error.getData() != null)
                        if (error.getData().equals("InvalidAccessToken")) {
                            if (PiriApp.getInstance().getLocale().equals("tr")) {
                                res = PiriApp.getInstance().getString(R.string.connected_from_another_device_tr);
                            } else {
                                res = PiriApp.getInstance().getString(R.string.connected_from_another_device_en);
                            }
                            return res;
                        } else {
                            return error.getMessage();
                        }
                    else {
                        return error.getMessage();
                    }
                } catch (Exception e) {
                    // Parse failures are reported to Crashlytics before the generic message is
                    // returned.
                    Crashlytics.logException(e);
                    if (PiriApp.getInstance().getLocale().equals("tr")) {
                        res = PiriApp.getInstance().getString(R.string.an_error_occurred_tr);
                    } else {
                        res = PiriApp.getInstance().getString(R.string.an_error_occurred_en);
                    }
                    return res;
                }
            } else {
                try {
                    Gson gson = APIClient.getGson();
                    // For codes other than 401 only the message field is used, and the data field
                    // is ignored.
                    Error error = gson.fromJson(response.errorBody().string(), Error.class);
                    return error.getMessage();
                } catch (Exception e) {
                    Crashlytics.logException(e);
                    if (PiriApp.getInstance().getLocale().equals("tr")) {
                        res = PiriApp.getInstance().getString(R.string.an_error_occurred_tr);
                    } else {
                        res = PiriApp.getInstance().getString(R.string.an_error_occurred_en);
                    }
                    return res;
                }
            }
        }
    }

    /**
     * A null context gives false. Otherwise AccessibilityManager.isEnabled reports whether any
     * accessibility service is on.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        if (context != null) {
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            return am.isEnabled();
        }
        return false;
    }

    /**
     * Downloaded folders are wiped first, then the user id is dropped from EventHandler and the
     * cached purchase and subscription files are removed. Clearing the TEMPORARY preferences last
     * also removes USER_ID, DOWNLOADED_CONTENTS and POPUP_ID_LIST. After that,
     * locationTrackerForStandalone stops at its USER_ID check.
     */
    public static void logout() {
        wipeTourData();
        EventHandler.getInstance().setUserId(null);
        SerializableManager.removeSerializable("in_app_purchase.json");
        SerializableManager.removeSerializable("subscription.json");
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).clearData();
    }

    /**
     * The method returns before the outcome is known, and the callback receives the result later.
     * Content that is not a tour is always playable. A tour is playable when it is purchased, or
     * when the user has a subscription that is not EXPIRED. Otherwise guests get showLogin and
     * other users get openPurchase.
     */
    public static void isUserEligibleToPlayStory(final User user, Story story, final UserContentAccessStatus userContentAccessStatus) {

        List<Subscription> subscriptions = new ArrayList<>();

        ContentRemote.getContentDetail(new SingleObserver<MainContent>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator turns on when the request is subscribed. Each branch
                // below, except openPurchase, turns it off before reporting.
                userContentAccessStatus.showLoading(true);
            }

            @Override
            public void onSuccess(MainContent mainContent) {
                // An active, non-expired subscription plays anything. The expired case falls
                // through to the same tour and purchase checks used when there is no subscription.
                if (user.getSubscription() != null) {
                    if (user.getSubscription().getStatus() == Subscription.SubscriptionStates.EXPIRED) {
                        if (mainContent.getType().equals("tour")) {
                            if (mainContent.isPurchased()) {
                                userContentAccessStatus.showLoading(false);
                                userContentAccessStatus.onEligibleToPlay(mainContent);
                                return;
                            } else {
                                if (user.getUserStatus() == User.UserStatus.GUEST) {
                                    userContentAccessStatus.showLoading(false);
                                    userContentAccessStatus.showLogin(mainContent.getId());
                                    return;
                                } else {
                                    userContentAccessStatus.openPurchase(mainContent.getId(), mainContent.getTierId());
                                    return;
                                }
                            }
                        } else {
                            userContentAccessStatus.showLoading(false);
                            userContentAccessStatus.onEligibleToPlay(mainContent);
                            return;
                        }
                    } else {
                        userContentAccessStatus.showLoading(false);
                        userContentAccessStatus.onEligibleToPlay(mainContent);
                        return;
                    }
                } else {
                    // With no subscription, the rules match the EXPIRED branch above.
                    if (mainContent.getType().equals("tour")) {
                        if (mainContent.isPurchased()) {
                            userContentAccessStatus.showLoading(false);
                            userContentAccessStatus.onEligibleToPlay(mainContent);
                            return;
                        } else {
                            if (user.getUserStatus() == User.UserStatus.GUEST) {
                                userContentAccessStatus.showLoading(false);
                                userContentAccessStatus.showLogin(mainContent.getId());
                                return;
                            } else {
                                userContentAccessStatus.openPurchase(mainContent.getId(), mainContent.getTierId());
                                return;
                            }
                        }
                    } else {
                        userContentAccessStatus.showLoading(false);
                        userContentAccessStatus.onEligibleToPlay(mainContent);
                        return;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error only the loading indicator is hidden. No eligibility callback fires, so
                // the caller gets no play, login or purchase decision.
                Crashlytics.logException(e);
                userContentAccessStatus.showLoading(false);
            }
        }, story.getContentId());
    }

    /**
     * The destination takes its coordinates from a StoryLocation, ContentSuggestion or
     * LocationTrackingModel. Any other type keeps the default 0,0 coordinates of a new Location,
     * so the distance is measured to that point.
     */
    public static double meterDistanceBetweenPoints(Location currentLocation, Object locationObject) {

        double distance = 0d;

        Location destination = new Location("");

        if (locationObject instanceof StoryLocation) {
            destination.setLatitude(((StoryLocation) locationObject).getLat());
            destination.setLongitude(((StoryLocation) locationObject).getLon());
        } else if (locationObject instanceof ContentSuggestion) {
            destination.setLatitude(((ContentSuggestion) locationObject).getLat());
            destination.setLongitude(((ContentSuggestion) locationObject).getLon());
        } else if (locationObject instanceof LocationTrackingModel){
            destination.setLatitude(((LocationTrackingModel) locationObject).getLatitude());
            destination.setLongitude(((LocationTrackingModel) locationObject).getLongitude());
        }
        // Location.distanceTo returns meters as a float, which is widened to double here.
        distance = currentLocation.distanceTo(destination);
        return distance;
    }

    /**
     * Each folder is removed in its own try block, so a failure on the external Downloads folder
     * does not skip the internal files folder. Each rm is waited for before the method moves on.
     */
    private static void wipeTourData() {

        Context context = PiriApp.getInstance().getApplicationContext();
        try {
            // getExternalFilesDir can return null when shared storage is unavailable, which is why
            // the null check comes before exists().
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir != null && dir.exists()) {
                // The Downloads folder itself is removed, not only its contents.
                runAndWait("rm -rf " + dir.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Context.getFilesDir creates the folder again on a later call, so removing it here
            // does not break later writes through getFilesDir.
            File dir = context.getFilesDir();
            if (dir != null && dir.exists()) {
                runAndWait("rm -rf " + dir.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a shell command, waits for it to end and releases the process and its streams.
     */
    private static void runAndWait(String command) throws Exception {
        // Runtime.exec(String) splits the command on whitespace, so a path passed to rm must
        // contain no spaces to arrive as one argument.
        Process process = Runtime.getRuntime().exec(command);
        try {
            // Closing stdin tells the child that no input will come.
            process.getOutputStream().close();
            // The exit code is not read, so a failed rm returns normally. Only exec failing or the
            // wait being interrupted throws.
            process.waitFor();
        } finally {
            // The finally block closes both output streams and destroys the process even when
            // waitFor is interrupted.
            process.getInputStream().close();
            process.getErrorStream().close();
            process.destroy();
        }
    }

    /**
     * Free bytes on the data partition that the app may use. For example, 1,000,000 available
     * blocks of 4096 bytes give 4,096,000,000. The multiplication is done in long.
     */
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    /**
     * Only MEDIA_MOUNTED counts, so storage mounted read-only, or not mounted, reports 0.
     */
    public static long getAvailableExternalMemorySize() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return availableBlocks * blockSize;
        } else {
            return 0;
        }
    }

    /**
     * Deletes a content folder by tag from the internal files folder if it exists there, otherwise
     * from the external Downloads folder. Then it drops the tag's cached content JSON and its
     * DOWNLOADED_CONTENTS entry. True means these steps ran and rm has ended.
     */
    public static boolean deleteFolder(String tag) {

        // The internal files folder is checked first. The external Downloads folder is used only
        // when the tag is not found internally.
        File fileDir = new File(PiriApp.getInstance().getFilesDir(), tag);
        if (fileDir != null && fileDir.exists()) {
            try {
                runAndWait("rm -rf " + fileDir.getAbsolutePath());
                // Drops the cached content JSON, the same file that getContentJsonExists reads.
                SerializableManager.removeSerializable(tag + "_content.json");

                Gson gson = APIClient.getGson();
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                SharedPrefUtils sharedPrefUtils = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
                // DOWNLOADED_CONTENTS holds a JSON map keyed by tag. Only the entry for this tag
                // is removed.
                HashMap<String, String> downloadedContents = gson.fromJson(sharedPrefUtils.loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), type);

                if (downloadedContents != null && !downloadedContents.isEmpty()) {
                    downloadedContents.remove(tag);
                }

                // When no map was stored, Gson writes JSON null, which reads back as null on the
                // next call.
                sharedPrefUtils.saveString(SharedPrefKeys.DOWNLOADED_CONTENTS, gson.toJson(downloadedContents));

                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        } else {
            // This branch runs rm even when the tag is missing from the Downloads folder too. rm
            // -rf ends without error on a missing path, so the cache and preference cleanup still
            // runs and true is returned.
            fileDir = new File(PiriApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), tag);
            try {
                runAndWait("rm -rf " + fileDir.getAbsolutePath());
                SerializableManager.removeSerializable(tag + "_content.json");

                Gson gson = APIClient.getGson();
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                SharedPrefUtils sharedPrefUtils = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
                HashMap<String, String> downloadedContents = gson.fromJson(sharedPrefUtils.loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), type);

                if (downloadedContents != null && !downloadedContents.isEmpty()) {
                    downloadedContents.remove(tag);
                }

                sharedPrefUtils.saveString(SharedPrefKeys.DOWNLOADED_CONTENTS, gson.toJson(downloadedContents));

                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Returns whatever SerializableManager holds under the contentId plus "_content.json" key, the
     * file deleteFolder removes.
     */
    public static Object getContentJsonExists(String contentId) {
        return SerializableManager.readSerializable(contentId + "_content.json");
    }

    /**
     * Only the direct children of file are searched, with no recursion. The match is against the
     * last path segment of fileName, with any query string removed. For example,
     * "audio/intro.mp3?v=2" is matched as "intro.mp3". Null means read permission is missing on
     * Android M and later, the folder cannot be listed or is empty, or no child matches.
     */
    public static File findFileInDisk(File file, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                PiriApp.getInstance().getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // listFiles returns null when file is not a directory or cannot be read. It is called
        // again on each use, so the folder is listed up to three times.
        if (file.listFiles() != null && file.listFiles().length > 0) {
            String[] names = fileName.split("/");
            String lastName;

            // Drop a query string from the last path segment
            if (names[names.length - 1].contains("?")) {
                lastName = names[names.length - 1].split("\\?")[0];
            } else {
                lastName = names[names.length - 1];
            }

            // The first child with an exactly equal name is returned; the comparison is
            // case-sensitive.
            for (File fileList : file.listFiles()) {
                if (fileList.getName().equals(lastName)) {
                    return fileList;
                }
            }
            return null;
        } else return null;
    }

    /**
     * Pixels equal dp times densityDpi divided by 160. At 480 dpi, 10 dp becomes 30 pixels.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * Inverse of convertDpToPixel: at 480 dpi, 30 pixels become 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return px / (metrics.densityDpi / 160f);
    }

    /**
     * Compares dotted versions segment by segment as integers; missing segments count as 0.
     * Returns -1, 0 or 1.
     */
    private static int compareVersions(String version, String other) {
        // The dot is escaped because split takes a regex.
        String[] parts = version.split("\\.");
        String[] otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            // Example: "3.10" against "3.9.1" compares 3 with 3, then 10 with 9, and returns 1.
            // "3.5" against "3.5.0" returns 0.
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part != otherPart) {
                return part < otherPart ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Versions are compared segment by segment against the installed one; each value below holds
     * that comparison (-1 older, 0 equal, 1 newer). Returns null when nothing should be shown.
     */
    public static PopupType whatPopupToShow(ConfigResponse.Data data) {

        String installedAndroidVersion;
        try {
            installedAndroidVersion = PiriApp.getInstance().getPackageManager()
                    .getPackageInfo(PiriApp.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
            // When the installed version cannot be read, this fixed version is used in its place.
            installedAndroidVersion = "3.5.0";
        }
        // Stays 0, so each comparison below asks whether a value is newer than installed (greater
        // than 0) or older (less than 0).
        int trueAndroidVersion = 0;

        int trueMinRequiredAndroidUpdate = 0;
        int trueAndroidVersionUpdate = 0;
        if (data.getAppVersions() != null && data.getAppVersions().getAndroid() != null) {
            // An empty minimum becomes "0", which is never newer than an installed version, so it
            // cannot force an update.
            String minRequiredAndroidVersion = !TextUtils.isEmpty(data.getAppVersions().getAndroid().getMinRequiredVersion()) ?
                    data.getAppVersions().getAndroid().getMinRequiredVersion() :
                    "0";
            // compareVersions throws NumberFormatException if a version has characters other than
            // digits and dots.
            trueMinRequiredAndroidUpdate = compareVersions(minRequiredAndroidVersion, installedAndroidVersion);
            String androidVersionUpdate = !TextUtils.isEmpty(data.getAppVersions().getAndroid().getVersion()) ?
                    data.getAppVersions().getAndroid().getVersion() :
                    "0";
            trueAndroidVersionUpdate = compareVersions(androidVersionUpdate, installedAndroidVersion);
        }
        int trueAndroidVersionPopup;
        if (data.getPopup() != null && !TextUtils.isEmpty(data.getPopup().getAndroidVersion())) {
            trueAndroidVersionPopup = compareVersions(data.getPopup().getAndroidVersion(), installedAndroidVersion);
        } else {
            // MAX_VALUE marks that there is no popup version, a value that cannot be confused with
            // -1, 0 or 1.
            trueAndroidVersionPopup = Integer.MAX_VALUE;
        }

        SharedPrefUtils sharedPrefUtils = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        Gson gson = APIClient.getGson();
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();

        // POPUP_ID_LIST is a JSON list of popup ids already shown. This method only reads it.
        List<Integer> popupIdList = gson.fromJson(sharedPrefUtils.loadString(SharedPrefKeys.POPUP_ID_LIST), type);

        boolean isNotified = false;
        if (popupIdList != null && !popupIdList.isEmpty() && data.getPopup() != null) {
            for (int i : popupIdList) {
                if (i == data.getPopup().getId()) {
                    isNotified = true;
                    break;
                }
            }
        }

        // A newer required minimum wins over everything else. Next comes a newer available
        // version, and only then a popup on its own.
        if (trueMinRequiredAndroidUpdate > trueAndroidVersion) {
            return PopupType.FORCE_UPDATE;
        } else if (trueAndroidVersionUpdate > trueAndroidVersion) {
            // Example: installed 3.5.0, latest 3.6 and popup version 3.4 give an update value of 1
            // and a popup value of -1. If the popup has not been shown, the result is
            // RECOMMEND_UPDATE; otherwise it is JUST_UPDATE.
            if (trueAndroidVersionPopup == Integer.MAX_VALUE || trueAndroidVersionPopup < trueAndroidVersion) {

                if (data.getPopup() != null && !isNotified) {
                    return PopupType.RECOMMEND_UPDATE;
                } else {
                    return PopupType.JUST_UPDATE;
                }
            } else {
                // A popup version equal to or newer than the installed one lands here, because 0
                // is not below 0.
                if (!isNotified) {
                    return PopupType.POPUP_NEEDS_UPDATE;
                } else {
                    return PopupType.JUST_UPDATE;
                }
            }
        } else if (trueAndroidVersionPopup != Integer.MAX_VALUE && trueAndroidVersion >= trueAndroidVersionPopup) {
            if (!isNotified) {
                return PopupType.JUST_POPUP;
            }
        }
        return null;
    }

    /**
     * Keeps a tour point unless it is both under 10 seconds and under 10 meters from the last kept
     * one. Each kept point is appended to the tour's file, and the whole file is uploaded at most
     * about once a minute.
     */
    public static void locationTrackerForTour(int contentId, String token, String tourId, Location location, String source) {

        // Now in seconds minus 10, compared with lastMillis in seconds. Last at 100 s and now at
        // 105 s gives 95 - 100 = -5, which means too recent. Now at 112 s gives 2, so the point is
        // kept.
        long differenceBetweenLastAndCurrentSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - 10;
        long lastDayMillis = TimeUnit.MILLISECONDS.toSeconds(lastMillis);

        long diff = (differenceBetweenLastAndCurrentSeconds - lastDayMillis);

        // Skip points recorded less than 10 seconds ago within 10 meters of the last one
        if (diff < 0 && locationTrackingModel != null
                && !(meterDistanceBetweenPoints(location, locationTrackingModel) >= 10)) {
            // Skipped points leave lastMillis unchanged, so the 10 second window keeps counting
            // from the last kept point.
            return;
        }

        locationTrackingModel = new LocationTrackingModel(contentId, location, source);

        // location_stored_tours lists each tour id that has a point file.
        // locationTrackingLaterUpload walks this list, and contains() keeps ids unique.
        ArrayList<String> storedTours = SerializableManager.readSerializable("location_stored_tours");

        if (storedTours == null) {
            storedTours = new ArrayList<>();
            storedTours.add(tourId);
        } else {
            if (!storedTours.contains(tourId)) {
                storedTours.add(tourId);
            }
        }
        SerializableManager.saveSerializable(storedTours, "location_stored_tours");

        LocationTrackingRequest locationTrackingRequest = SerializableManager.readSerializable("my_location_data_" + tourId + ".geo");
        if (locationTrackingRequest == null) {
            ArrayList<LocationTrackingModel> locationTrackingModels = new ArrayList<>();
            locationTrackingModels.add(locationTrackingModel);
            // The token and tourId are stored only when the tour's file is first created. Later
            // calls append points without changing them.
            locationTrackingRequest = new LocationTrackingRequest(locationTrackingModels, token, tourId);
        } else {
            ArrayList<LocationTrackingModel> locationTrackingArray = locationTrackingRequest.getLocationTrackingArray();
            if (locationTrackingArray == null) {
                locationTrackingArray = new ArrayList<>();
            }
            locationTrackingArray.add(locationTrackingModel);
            locationTrackingRequest.setLocationTrackingArray(locationTrackingArray);
        }

        SerializableManager.saveSerializable(locationTrackingRequest, "my_location_data_" + tourId + ".geo");

        // The same arithmetic with 60 seconds: diff above 0 means more than a minute since
        // lastDataSendMillis.
        differenceBetweenLastAndCurrentSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - 60;
        lastDayMillis = TimeUnit.MILLISECONDS.toSeconds(lastDataSendMillis);

        diff = (differenceBetweenLastAndCurrentSeconds - lastDayMillis);

        if (diff > 0) {
            // Sends every point stored for the tour so far, not only the new ones, with no
            // completer.
            ActionsRemote.sendLocationData(null, locationTrackingRequest);
            lastDataSendMillis = System.currentTimeMillis();
        }

        // Updated for every kept point, whether or not it was sent.
        lastMillis = System.currentTimeMillis();
    }

    /**
     * Each tour file with more than one point is split into runs of consecutive points on the same
     * day, counted as whole days since the epoch in UTC. Every run but the last goes through
     * sendPartialLocationData, and the last run goes through sendLocationData. The request objects
     * are changed in memory but not saved back.
     */
    public static void locationTrackingLaterUpload() {
        // The cast is unchecked, so a file holding another type fails only when the loop reads an
        // element.
        List<String> storedTours = (List<String>) SerializableManager.readSerializable("location_stored_tours");
        if (storedTours != null && storedTours.size() > 0) {
            for (String tourTag : storedTours) {
                LocationTrackingRequest req = SerializableManager.readSerializable("my_location_data_" + tourTag + ".geo");
                if (req != null && req.getLocationTrackingArray() != null) {
                    if (req.getLocationTrackingArray().size() > 1) {
                        List<LocationTrackingModel> list = new ArrayList<>();
                        // 0 means no previous point yet.
                        long lastDayofYear = 0;
                        for (LocationTrackingModel model : req.getLocationTrackingArray()) {
                            long dayofYear = TimeUnit.MILLISECONDS.toDays(model.getTimestamp());
                            if (lastDayofYear != 0 && dayofYear != lastDayofYear) {
                                // The list is copied because it is cleared on the next line. For
                                // points on days 100, 100 and 101, the first two are sent here
                                // with 101, the day that starts the next run.
                                req.setLocationTrackingArray(new ArrayList<>(list));
                                ActionsRemote.sendPartialLocationData(null, req, dayofYear);
                                list.clear();
                                list.add(model);
                                lastDayofYear = TimeUnit.MILLISECONDS.toDays(model.getTimestamp());
                            } else {
                                list.add(model);
                                lastDayofYear = TimeUnit.MILLISECONDS.toDays(model.getTimestamp());
                            }
                        }
                        req.setLocationTrackingArray(new ArrayList<>(list));
                        ActionsRemote.sendLocationData(null, req);
                    } else {
                        ActionsRemote.sendLocationData(null, req);
                    }
                }
            }
        }
    }

    /**
     * Meters a standalone point must be from the last stored one before it is kept.
     */
    private static final double stableDistance = 500;
    /**
     * Completes completer with success and does nothing else when no USER_ID is stored. Otherwise
     * appends to a single file shared by all contents and sends through completer.
     */
    public static void locationTrackerForStandalone(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer, int contentId, Location location, String source) {

        // USER_ID serves only as a signed-in check. The request below carries a null token and
        // tourId.
        String loadedToken = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID, null);

        if (loadedToken == null) {
            if (completer != null) {
                completer.set(ListenableWorker.Result.success());
            }
            return;
        }

        // One file is shared by all standalone content, unlike the per-tour files.
        LocationTrackingRequest locationTrackingRequest = SerializableManager.readSerializable("last_location_data_sent.geo");
        // Overwrites the shared last point, which locationTrackerForTour's next 10 meter check is
        // measured against.
        locationTrackingModel = new LocationTrackingModel(contentId, location, source);

        if (locationTrackingRequest == null) {
            ArrayList<LocationTrackingModel> locationTrackingModels = new ArrayList<>();
            locationTrackingModels.add(locationTrackingModel);
            locationTrackingRequest = new LocationTrackingRequest(locationTrackingModels, null, null);
        } else {
            ArrayList<LocationTrackingModel> locationTrackingArray = locationTrackingRequest.getLocationTrackingArray();
            if (locationTrackingArray == null) {
                locationTrackingArray = new ArrayList<>();
                locationTrackingArray.add(locationTrackingModel);
            } else if (locationTrackingArray.size() > 0) {
                LocationTrackingModel lastModel = locationTrackingArray.get(locationTrackingArray.size() - 1);
                // Example: a point 300 m from the last stored one completes with success and saves
                // nothing. A point 600 m away is appended.
                if (meterDistanceBetweenPoints(location, lastModel) >= stableDistance) {
                    locationTrackingArray.add(locationTrackingModel);
                } else {
                    if (completer != null) {
                        completer.set(ListenableWorker.Result.success());
                    }
                    return;
                }
            } else {
                locationTrackingArray = new ArrayList<>();
                locationTrackingArray.add(locationTrackingModel);
            }
            locationTrackingRequest.setLocationTrackingArray(locationTrackingArray);
        }

        // The file is saved before any sending, so it keeps every point. The narrowing below
        // changes only what is sent.
        SerializableManager.saveSerializable(locationTrackingRequest, "last_location_data_sent.geo");

        // Same day splitting as locationTrackingLaterUpload, except that the same completer is
        // handed to every partial send and to the final send.
        if (locationTrackingRequest.getLocationTrackingArray().size() > 1) {

            List<LocationTrackingModel> list = new ArrayList<>();
            long lastDayofYear = 0;

            for (LocationTrackingModel model : locationTrackingRequest.getLocationTrackingArray()) {
                long dayofYear = TimeUnit.MILLISECONDS.toDays(model.getTimestamp());

                if (lastDayofYear != 0 && dayofYear != lastDayofYear) {
                    // The copy matters because list is cleared right after.
                    locationTrackingRequest.setLocationTrackingArray(new ArrayList<>(list));
                    ActionsRemote.sendPartialLocationData(completer, locationTrackingRequest, dayofYear);
                    list.clear();
                    list.add(model);
                    lastDayofYear = TimeUnit.MILLISECONDS.toDays(model.getTimestamp());
                } else {
                    list.add(model);
                    lastDayofYear = TimeUnit.MILLISECONDS.toDays(model.getTimestamp());
                }
            }
            locationTrackingRequest.setLocationTrackingArray(new ArrayList<>(list));
            ActionsRemote.sendLocationData(completer, locationTrackingRequest);
        } else {
            ActionsRemote.sendLocationData(completer, locationTrackingRequest);
        }
    }

    /**
     * True only when an active network exists and reports itself connected. Without an active
     * network, false is returned.
     */
    public static boolean checkNetwork() {
        ConnectivityManager cm =
                (ConnectivityManager) PiriApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Results of whatPopupToShow, which returns null when no dialog applies.
     */
    public static enum PopupType implements Serializable {
        FORCE_UPDATE, RECOMMEND_UPDATE, JUST_UPDATE, JUST_POPUP, POPUP_NEEDS_UPDATE
    }
}
