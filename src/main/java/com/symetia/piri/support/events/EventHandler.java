/*
 * Forwards analytics events and user identity from the app to several third-party SDKs through one
 * shared instance. A caller passes a vendor (or a list of them), an EventConstants value and a
 * parameter map; logEvent stores the event and map in fields, and the vendor's private log method
 * reads them back and converts the map into that SDK's payload type. Firebase, Amplitude and
 * Facebook clients are created lazily by their init methods on first use and reused afterwards.
 * setUserId either sets identity across the SDKs or clears it, re-creating those three clients on
 * the clearing path. Because eventName and parameters are fields shared by every call, each log
 * method relies on logEvent having set them just before it runs.
 */
package com.symetia.piri.support.events;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.netmera.Netmera;
import com.netmera.NetmeraEvent;
import com.netmera.NetmeraUser;
import com.symetia.piri.PiriApp;
import com.symetia.piri.models.User;
import com.symetia.piri.support.events.netmera.NetmeraAdImpression;
import com.symetia.piri.support.events.netmera.NetmeraContinueContent;
import com.symetia.piri.support.events.netmera.NetmeraFinishContent;
import com.symetia.piri.support.events.netmera.NetmeraFinishStoryPlay;
import com.symetia.piri.support.events.netmera.NetmeraFreeSuccess;
import com.symetia.piri.support.events.netmera.NetmeraGiftCodeSuccess;
import com.symetia.piri.support.events.netmera.NetmeraHomeScreen;
import com.symetia.piri.support.events.netmera.NetmeraIsbankSuccess;
import com.symetia.piri.support.events.netmera.NetmeraLoginPage;
import com.symetia.piri.support.events.netmera.NetmeraOpenPiri;
import com.symetia.piri.support.events.netmera.NetmeraPurchaseSuccess;
import com.symetia.piri.support.events.netmera.NetmeraQuitStoryPlay;
import com.symetia.piri.support.events.netmera.NetmeraRateContent;
import com.symetia.piri.support.events.netmera.NetmeraRateContentScene;
import com.symetia.piri.support.events.netmera.NetmeraSelectContent;
import com.symetia.piri.support.events.netmera.NetmeraSelectStory;
import com.symetia.piri.support.events.netmera.NetmeraShowContentDetail;
import com.symetia.piri.support.events.netmera.NetmeraSkipLoginSignIn;
import com.symetia.piri.support.events.netmera.NetmeraSkipLoginSuccess;
import com.symetia.piri.support.events.netmera.NetmeraStartContent;
import com.symetia.piri.support.events.netmera.NetmeraStartDemo;
import com.symetia.piri.support.events.netmera.NetmeraSubscriptionSuccess;
import com.symetia.piri.support.events.netmera.NetmeraTurkcellSuccess;

import io.branch.referral.Branch;
import io.branch.referral.util.BranchEvent;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps per-call state in fields rather than passing it as arguments, so the private log methods
 * only work when reached through logEvent.
 */
public class EventHandler {

    /**
     * Event of the call in progress; set by logEvent and read by every vendor method to pick the
     * SDK event or name.
     */
    private EventConstants eventName;
    /**
     * Replaced, not merged, on each logEvent call; it holds an empty map when the caller passed
     * null, so the vendor loops can iterate it without a null check.
     */
    private HashMap<String, ?> parameters = new HashMap<>();
    /**
     * Stays null until initFirebase runs; logFirebase and the login branch of setUserId call it
     * before use.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Built by initAmplitude with the application context and foreground tracking; null until
     * then.
     */
    private AmplitudeClient amplitudeClient;
    /**
     * Created by initFacebook or getFacebookEvents; null until one of them runs.
     */
    private AppEventsLogger facebookEvents;

    /**
     * Single shared instance handed out by getInstance.
     */
    private static EventHandler eventHandler;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * the lazily created clients and event fields are shared app-wide.
     */
    public static EventHandler getInstance() {
        if (eventHandler == null) eventHandler = new EventHandler();
        return eventHandler;
    }

    /**
     * Sends the same event and the same map to each vendor in list order; an empty list logs
     * nothing. Every pass overwrites the shared fields with identical values, so the order does
     * not change what each vendor receives.
     */
    public void logEvents(List<Vendor> vendors, EventConstants eventName, HashMap<String, ?> parameters) {
        for (Vendor vendor : vendors) {
            logEvent(vendor, eventName, parameters);
        }
    }

    /**
     * A null map becomes a fresh empty HashMap, so events without parameters still reach every
     * vendor with no payload.
     */
    public void logEvent(Vendor vendor, EventConstants eventName, HashMap<String, ?> parameters) {
        if (parameters == null)
            this.parameters = new HashMap<>();
        else
            this.parameters = parameters;
        // Must be stored before the switch, because the vendor methods read this field instead of
        // taking the event as an argument.
        this.eventName = eventName;
        // Every Vendor constant has a case here, and each case calls a method that reads eventName
        // and parameters.
        switch (vendor) {
            case ADJUST:
                logAdjust();
                break;
            case AMPLITUDE:
                logAmplitude();
                break;
            case BRANCH:
                logBranch();
                break;
            case COUNTLY:
                logCountly();
                break;
            case FACEBOOK:
                logFacebook();
                break;
            case FIREBASE:
                logFirebase();
                break;
            case INTERCOM:
                logIntercom();
                break;
            case NETMERA:
                logNetmera();
                break;
        }
    }

    /**
     * Only some events have an Adjust token; for the others adjustEvent stays null and nothing is
     * sent to Adjust.
     */
    private void logAdjust() {
        AdjustEvent adjustEvent = null;
        switch (eventName) {
            case OPEN_APP:
                adjustEvent = new AdjustEvent("u1rf68");
                break;
            case AD_IMPRESSION:
                break;
            case SEE_HOME_PAGE:
                break;
            case SELECT_CONTENT:
                break;
            case START_CONTENT:
                adjustEvent = new AdjustEvent("resegc");
                break;
            case SHOW_CONTENT_DETAIL:
                break;
            case SELECT_STORY:
                break;
            case CONTINUE_CONTENT:
                adjustEvent = new AdjustEvent("9mipzn");
                break;
            case SUCCESS_SUBSCRIPTION:
                adjustEvent = new AdjustEvent("hbl2l5");
                break;
            case SUCCESS_REGULAR_PURCHASE:
                adjustEvent = new AdjustEvent("xxhxdp");
                break;
            case SUCCESS_ISBANK_PURCHASE:
                adjustEvent = new AdjustEvent("dabcta");
                break;
            case SUCCESS_TURKCELL_PURCHASE:
                adjustEvent = new AdjustEvent("kk6hnd");
                break;
            case SUCCESS_FREE_PURCHASE:
                adjustEvent = new AdjustEvent("y5x39w");
                break;
            case SUCCESS_GIFT_CODE:
                adjustEvent = new AdjustEvent("j9hnil");
                break;
            case CLICK_DEMO_TOUR:
                break;
            case START_STORY_TO_PLAY:
                adjustEvent = new AdjustEvent("bri14o");
                break;
            case QUIT_STORY_PLAYING:
                break;
            case FINISH_PLAYING_STORY:
                break;
            case LISTEN_ALL_STORIES:
                break;
            case OPEN_CONTENT_RATE:
                break;
            case RATE_CONTENT:
                break;
        }
        // For example, SEE_HOME_PAGE leaves adjustEvent null, so the method returns here without
        // any Adjust call.
        if (adjustEvent == null) return;
        // Only a String value under the key "price" is used; every other entry in the map is
        // ignored for Adjust.
        if (parameters != null && !parameters.isEmpty()) {
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                // price is expected as "<amount> <currency>"
                if (paramValue instanceof String && paramName.equals("price")) {
                    // With "9.99 TRY" the split gives ["9.99", "TRY"], so setRevenue receives 9.99
                    // and "TRY".
                    String currentPriceInfo[] = ((String) paramValue).split(" ");
                    adjustEvent.setRevenue(Double.valueOf(currentPriceInfo[0]), currentPriceInfo[1]);
                }
            }
        }
        // Sent after the loop so the revenue, when present, is already set on the event.
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Copies every entry, whatever its value type, into a JSONObject and logs it under the event's
     * toString name.
     */
    private void logAmplitude() {
        initAmplitude(false);
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, ?> entry : parameters.entrySet()) {
            String paramName = entry.getKey();
            Object paramValue = entry.getValue();
            try {
                // org.json rejects non-finite numbers such as NaN with a JSONException; that entry
                // is then skipped and the rest of the entries are still logged.
                jsonObject.put(paramName, paramValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The event name sent is whatever EventConstants.toString returns, so changing that method
        // renames the event in Amplitude.
        amplitudeClient.logEvent(eventName.toString(), jsonObject);
    }

    /**
     * Only String, Integer and Boolean values are copied into the Bundle; any other type is
     * dropped with no error.
     */
    private void logFacebook() {
        initFacebook(false);
        Bundle facebookParams = new Bundle();
        for (Map.Entry<String, ?> entry : parameters.entrySet()) {
            String paramName = entry.getKey();
            Object paramValue = entry.getValue();
            // For example, {"second": 12.5} holds a Double, matches no branch and is not sent to
            // Facebook.
            if (paramValue instanceof String)
                facebookParams.putString(paramName, (String) paramValue);
            else if (paramValue instanceof Integer)
                facebookParams.putInt(paramName, (int) paramValue);
            else if (paramValue instanceof Boolean)
                facebookParams.putBoolean(paramName, (boolean) paramValue);
        }
        facebookEvents.logEvent(eventName.toString(), facebookParams);
    }

    /**
     * Follows the same type rule as logFacebook: String, Integer and Boolean values are kept and
     * other types are dropped.
     */
    private void logFirebase() {
        initFirebase(false);
        Bundle firebaseParams = new Bundle();
        for (Map.Entry<String, ?> entry : parameters.entrySet()) {
            String paramName = entry.getKey();
            Object paramValue = entry.getValue();
            if (paramValue instanceof String)
                firebaseParams.putString(paramName, (String) paramValue);
            else if (paramValue instanceof Integer)
                firebaseParams.putInt(paramName, (int) paramValue);
            else if (paramValue instanceof Boolean)
                firebaseParams.putBoolean(paramName, (boolean) paramValue);
        }
        // The Firebase event name is the toString of the event constant.
        firebaseAnalytics.logEvent(eventName.toString(), firebaseParams);
    }

    // Only the first matching parameter is applied to the Netmera event.
    private void logNetmera() {
        // Each recognized event is mapped to its own Netmera event class and filled from the map;
        // any event not listed in the chain returns before sending.
        NetmeraEvent netmeraEvent = null;

        if (eventName == EventConstants.OPEN_APP) {
            netmeraEvent = new NetmeraOpenPiri();
        } else if (eventName == EventConstants.SHOW_LOGIN_PAGE) {
            netmeraEvent = new NetmeraLoginPage();
        } else if (eventName == EventConstants.SKIP_LOGIN_CLICKED) {
            netmeraEvent = new NetmeraSkipLoginSignIn();
        } else if (eventName == EventConstants.SKIP_LOGIN_SUCCESS) {
            netmeraEvent = new NetmeraSkipLoginSuccess();
        } else if (eventName == EventConstants.SEE_HOME_PAGE) {
            netmeraEvent = new NetmeraHomeScreen();
        } else if (eventName == EventConstants.SELECT_CONTENT) {
            netmeraEvent = new NetmeraSelectContent();
            // HashMap iteration order depends on hashing, not on insertion, so with {"source":
            // "home", "tierId": "5"} which of the two fields gets set depends on that order.
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("source")) {
                    ((NetmeraSelectContent) netmeraEvent).setSource((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraSelectContent) netmeraEvent).setTierId((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("categoryName")) {
                    ((NetmeraSelectContent) netmeraEvent).setCategoryName((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("categoryId")) {
                    ((NetmeraSelectContent) netmeraEvent).setCategoryId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.SELECT_STORY) {
            // The keys checked are source, tierId and storyName, all as Strings; the loop stops at
            // the first one it meets.
            netmeraEvent = new NetmeraSelectStory();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("source")) {
                    ((NetmeraSelectStory) netmeraEvent).setSource((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraSelectStory) netmeraEvent).setTierId((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("storyName")) {
                    ((NetmeraSelectStory) netmeraEvent).setStoryName((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.SHOW_CONTENT_DETAIL) {
            netmeraEvent = new NetmeraShowContentDetail();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                // A tierId that is not a String is skipped, and the event is still sent with no
                // tier set.
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraShowContentDetail) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.START_CONTENT) {
            netmeraEvent = new NetmeraStartContent();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraStartContent) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.CONTINUE_CONTENT) {
            netmeraEvent = new NetmeraContinueContent();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraContinueContent) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.SUCCESS_SUBSCRIPTION) {
            // The purchase and subscription events from here to SUCCESS_FREE_PURCHASE each take
            // only a String tierId.
            netmeraEvent = new NetmeraSubscriptionSuccess();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraSubscriptionSuccess) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.SUCCESS_REGULAR_PURCHASE) {
            netmeraEvent = new NetmeraPurchaseSuccess();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraPurchaseSuccess) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.SUCCESS_ISBANK_PURCHASE) {
            netmeraEvent = new NetmeraIsbankSuccess();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraIsbankSuccess) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.SUCCESS_TURKCELL_PURCHASE) {
            netmeraEvent = new NetmeraTurkcellSuccess();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraTurkcellSuccess) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.SUCCESS_FREE_PURCHASE) {
            netmeraEvent = new NetmeraFreeSuccess();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraFreeSuccess) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.SUCCESS_GIFT_CODE) {
            // Accepts tierId or type; whichever the map yields first is set and the other is not.
            netmeraEvent = new NetmeraGiftCodeSuccess();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraGiftCodeSuccess) netmeraEvent).setTierId((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("type")) {
                    ((NetmeraGiftCodeSuccess) netmeraEvent).setType((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.CLICK_DEMO_TOUR) {
            // CLICK_DEMO_TOUR is sent to Netmera as NetmeraStartDemo.
            netmeraEvent = new NetmeraStartDemo();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraStartDemo) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.START_STORY_TO_PLAY) {
            // Uses the same NetmeraSelectStory class as SELECT_STORY, so both events arrive in
            // Netmera as that one event type.
            netmeraEvent = new NetmeraSelectStory();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraSelectStory) netmeraEvent).setTierId((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("storyName")) {
                    ((NetmeraSelectStory) netmeraEvent).setStoryName((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("source")) {
                    ((NetmeraSelectStory) netmeraEvent).setSource((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.QUIT_STORY_PLAYING) {
            netmeraEvent = new NetmeraQuitStoryPlay();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                // The key tests run in the order tierId, storyName, second, mode for each entry,
                // but the map order decides which entry is reached first.
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraQuitStoryPlay) netmeraEvent).setTierId((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("storyName")) {
                    ((NetmeraQuitStoryPlay) netmeraEvent).setStoryName((String) paramValue);
                    break;
                } else if (paramValue instanceof Double && paramName.equals("second")) {
                    ((NetmeraQuitStoryPlay) netmeraEvent).setSecond((Double) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("mode")) {
                    ((NetmeraQuitStoryPlay) netmeraEvent).setMode((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.FINISH_PLAYING_STORY) {
            netmeraEvent = new NetmeraFinishStoryPlay();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraFinishStoryPlay) netmeraEvent).setTierId((String) paramValue);
                    break;
                } else if (paramValue instanceof String && paramName.equals("storyName")) {
                    ((NetmeraFinishStoryPlay) netmeraEvent).setStoryName((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.LISTEN_ALL_STORIES) {
            // LISTEN_ALL_STORIES is sent to Netmera as NetmeraFinishContent.
            netmeraEvent = new NetmeraFinishContent();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraFinishContent) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.OPEN_CONTENT_RATE) {
            // OPEN_CONTENT_RATE is sent as NetmeraRateContentScene, and RATE_CONTENT below is sent
            // as NetmeraRateContent.
            netmeraEvent = new NetmeraRateContentScene();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraRateContentScene) netmeraEvent).setTierId((String) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.RATE_CONTENT) {
            netmeraEvent = new NetmeraRateContent();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("tierId")) {
                    ((NetmeraRateContent) netmeraEvent).setTierId((String) paramValue);
                    break;
                } else if (paramValue instanceof Integer && paramName.equals("rating")) {
                    ((NetmeraRateContent) netmeraEvent).setRating((int) paramValue);
                    break;
                }
            }
        } else if (eventName == EventConstants.AD_IMPRESSION) {
            // AD_IMPRESSION carries only a String status.
            netmeraEvent = new NetmeraAdImpression();
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                if (paramValue instanceof String && paramName.equals("status")) {
                    ((NetmeraAdImpression) netmeraEvent).setStatus((String) paramValue);
                    break;
                }
            }
        } else {
            // Events with no Netmera mapping, such as SHOW_LOGIN_PAGE when none of the branches
            // above apply, end here; in fact only events absent from the chain reach it.
            return;
        }
        // Reached only after one of the branches above has assigned netmeraEvent, so the event
        // sent is never null.
        Netmera.sendEvent(netmeraEvent);
    }


    /**
     * Creates a Branch event named after the event constant and attaches map entries as custom
     * data, which Branch takes as strings.
     */
    private void logBranch() {
        BranchEvent branchEvent = new BranchEvent(eventName.toString());
        for (Map.Entry<String, ?> entry : parameters.entrySet()) {
            String paramName = entry.getKey();
            Object paramValue = entry.getValue();
            // String values are added as they are, and Integer values are converted to text, so 3
            // becomes "3"; Boolean and Double values are not added.
            if (paramValue instanceof String) {
                branchEvent.addCustomDataProperty(paramName, (String) paramValue);
            } else if (paramValue instanceof Integer) {
                branchEvent.addCustomDataProperty(paramName, String.valueOf(paramValue));
            }
        }
        // Logs with the application object from PiriApp as the context.
        branchEvent.logEvent(PiriApp.getInstance());
    }

    private void logCountly() {

    }

    private void logIntercom() {

    }

    /**
     * With also false the client is built only once; passing true rebuilds it even when one
     * already exists, which the logout branch of setUserId does.
     */
    private void initFirebase(boolean also) {
        if (firebaseAnalytics == null || also)
            firebaseAnalytics = FirebaseAnalytics.getInstance(PiriApp.getInstance().getApplicationContext());
    }

    /**
     * Initializes Amplitude with the application context and key and turns on foreground tracking
     * on the application before storing the client; also set to true repeats this.
     */
    private void initAmplitude(boolean also) {
        if (amplitudeClient == null || also)
            amplitudeClient = Amplitude.getInstance().initialize(PiriApp.getInstance().getApplicationContext(), "YOUR_AMPLITUDE_API_KEY")
                    .enableForegroundTracking(PiriApp.getInstance());
    }

    /**
     * Public accessor that creates the logger on first use; the forced flag only applies when the
     * field is already null, so it behaves like a lazy getter.
     */
    public AppEventsLogger getFacebookEvents() {
        if (facebookEvents == null) {
            initFacebook(true);
        }
        return facebookEvents;
    }

    /**
     * Creates an AppEventsLogger from the application context; it is reused until also is true.
     */
    private void initFacebook(boolean also) {
        if (facebookEvents == null || also)
            facebookEvents = AppEventsLogger.newLogger(PiriApp.getInstance().getApplicationContext());
    }

    private void initIntercom(boolean also) {

    }

    private void initAdjust(boolean also) {

    }

    private void initCountly(boolean also) {

    }

    private void initBranch(boolean also) {

    }

    /**
     * Sets identity in every SDK for a signed-in user, or clears it when there is no user or the
     * id is empty.
     */
    public void setUserId(User user) {
        // A non-null user must have a non-null id, since length() is called on it; a null user or
        // an id of length zero takes the clearing path.
        if (user == null || (user != null && user.getId().length() == 0)) {
            // On the clearing path the three clients are rebuilt with also set to true before
            // their identity is cleared.
            initFirebase(true);
            initAmplitude(true);
            initFacebook(true);
            // Clears the Firebase user id and its email property by passing null.
            firebaseAnalytics.setUserId(null);
            firebaseAnalytics.setUserProperty("email", null);
            amplitudeClient.setUserId(null);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("email", null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Branch logout, an empty NetmeraUser, an unidentified Intercom registration and null
            // Crashlytics values below reset each remaining SDK.
            Branch.getInstance().logout();
            amplitudeClient.setUserProperties(jsonObject);
            Netmera.updateUser(new NetmeraUser());
            Intercom.client().registerUnidentifiedUser();
            Crashlytics.setUserIdentifier(null);
            Crashlytics.setUserEmail(null);
        } else if (user.getId().length() > 0) {
            initFirebase(false);
            initFacebook(false);
            initAmplitude(false);
            // The same id goes to Firebase, Amplitude, Branch, Netmera, Intercom and Crashlytics
            // so that their records match.
            firebaseAnalytics.setUserId(user.getId());
            firebaseAnalytics.setUserProperty("email", user.getEmail());
            // Language is set only on Firebase and Netmera; email goes to Firebase, Amplitude,
            // Intercom and Crashlytics.
            firebaseAnalytics.setUserProperty("language", user.getLanguage());
            amplitudeClient.setUserId(user.getId());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("email", user.getEmail());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            amplitudeClient.setUserProperties(jsonObject);
            Branch.getInstance().setIdentity(user.getId());
            // A new NetmeraUser carries only the id and language in this call.
            NetmeraUser netmeraUser = new NetmeraUser();
            netmeraUser.setUserId(user.getId());
            netmeraUser.setLanguage(user.getLanguage());
            Netmera.updateUser(netmeraUser);
            // The user is registered with Intercom before updateUser so the attributes built below
            // go to the user just registered.
            Intercom.client().registerIdentifiedUser(Registration.create().withUserId("" + user.getId()));
            // Name, email and id are packed into one attributes object and sent in a single
            // update.
            UserAttributes attrs = new UserAttributes.Builder()
                    .withName(user.getFirstname())
                    .withEmail(user.getEmail())
                    .withUserId(user.getId())
                    .build();
            Intercom.client().updateUser(attrs);
            // Crashlytics receives the same id and email so crash reports can be matched to the
            // user.
            Crashlytics.setUserIdentifier(user.getId());
            Crashlytics.setUserEmail(user.getEmail());
        }
    }

    /**
     * Vendors accepted by logEvent and logEvents; each constant is handled by a case in the
     * logEvent switch.
     */
    public enum Vendor {
        ADJUST, AMPLITUDE, COUNTLY, FACEBOOK, FIREBASE, NETMERA, INTERCOM, BRANCH
    }

}
