/*
 * Drives MainActivity through deep links, server-configured popups and version checks, then checks
 * which screen, dialog or started intent results. Each test either starts the app with AppDriver
 * or builds MainActivity directly. Links go through open(), which delivers them the way Android
 * does to a running singleTask activity, and waitFor polls until the expected screen or text
 * appears. Tests that change server config through TestPiriApp.standIn().setConfigForTests keep
 * the value it returns and write it back in a finally block, so the change does not outlive the
 * test.
 */
package com.symetia.piri.more;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.WebViewActivity;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.dialogs.DialogForceUpdate;
import com.symetia.piri.dialogs.DialogOptionalUpdate;
import com.symetia.piri.guideDetail.GuideDetailFragment;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.inviteYourFriends.InviteYourFriendsFragment;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.splash.SplashFragment;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LinksAndUpdatePromptsTest {

    /**
     * Popup config with id 7 whose target is the invite-friends deep link; once never show again
     * is picked, the popup test expects this id to be saved as "[7]".
     */
    private static final String POPUP = "{\"id\":7,\"androidVersion\":\"3.5.0\",\"title\":{\"en\":\"New tours\",\"tr\":\"Yeni turlar\"},"
            + "\"description\":{\"en\":\"Win a tour.\",\"tr\":\"Tur kazan.\"},\"targetUrl\":{\"android\":\"piri://inviteyourfriends\",\"isDeepLink\":true}}";

    /** Hands MainActivity a link as Android does for a running singleTask activity. */
    private static void open(MainActivity activity, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Checks that the manifest routes this link to MainActivity, so a link the manifest does
        // not declare fails here instead of being delivered anyway.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Runs onNewIntent on the existing activity rather than creating a new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent);
    }

    /**
     * Returns the first fragment in the activity's fragment manager that is an instance of type,
     * or null; waitFor lambdas call it twice because the dialog fragment can be added before its
     * Dialog exists.
     */
    private static <T extends Fragment> T dialog(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment))
                return type.cast(fragment);
        }
        return null;
    }

    /** A member's stored session, as AppDriver.startSignedIn keeps it. */
    private static void storeSession(String email) {
        // createUser returns the new user's id at index 0 and access token at index 1; these go
        // into the TEMPORARY prefs so the next AppDriver.start comes up signed in with English
        // content.
        String[] user = TestPiriApp.standIn().createUser(email, "secret1");
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        prefs.saveString(SharedPrefKeys.USER_ID, user[0]);
        prefs.saveString(SharedPrefKeys.ACCESS_TOKEN, user[1]);
        prefs.saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "en");
    }

    @Test
    public void aRequiredUpdateKeepsTheAppOnTheSplashBehindTheForceUpdateDialog() throws Exception {
        // Sets both the minimum and the latest version to 4.0; the previous config is kept in
        // versions and restored in finally.
        String versions = TestPiriApp.standIn().setConfigForTests("appVersions",
                "{\"android\":{\"minRequiredVersion\":\"4.0\",\"lastVersion\":\"4.0\",\"releaseNotes\":{\"en\":\"Fixes.\",\"tr\":\"Onarımlar.\"}}}");
        try {
            storeSession("update@example.org");
            MainActivity activity = AppDriver.start();
            // Waits for the fragment and then for its Dialog, since getDialog is null until the
            // dialog has been created.
            waitFor(() -> dialog(activity, DialogForceUpdate.class) != null && dialog(activity, DialogForceUpdate.class).getDialog() != null);
            DialogForceUpdate update = dialog(activity, DialogForceUpdate.class);
            assertFalse(update.isCancelable());
            assertFalse(AppDriver.showsPlaceholder(update.getDialog().getWindow().getDecorView()));
            // Waits until the user has been loaded and the app has idled, so the splash check
            // shows the app stays there after its startup work is done, not just that it has not
            // moved yet.
            waitFor(() -> SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER) != null);
            ((TestPiriApp) RuntimeEnvironment.getApplication()).idle();
            assertTrue(screen(activity) instanceof SplashFragment);

            // onUpdate is expected to start a VIEW intent for the app's store page;
            // getNextStartedActivity consumes that intent.
            update.onUpdate();
            assertEquals("market://details?id=com.symetia.piri", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        } finally {
            TestPiriApp.standIn().setConfigForTests("appVersions", versions);
        }
    }

    @Test
    public void aServerPopupOpensItsTargetAndNeverShowAgainKeepsItAway() throws Exception {
        String popup = TestPiriApp.standIn().setConfigForTests("popup", POPUP);
        try {
            MainActivity activity = AppDriver.startSignedIn("popup@example.org");
            waitFor(() -> dialog(activity, DialogOptionalUpdate.class) != null && dialog(activity, DialogOptionalUpdate.class).getDialog() != null);
            DialogOptionalUpdate prompt = dialog(activity, DialogOptionalUpdate.class);
            assertTrue(shows(prompt.getDialog().getWindow().getDecorView(), "New tours"));
            // Ticking dismissForever before the button is what records id 7 in POPUP_ID_LIST; the
            // button then follows targetUrl, the invite-friends deep link.
            prompt.getDialog().findViewById(R.id.dismissForever).performClick();
            prompt.getDialog().findViewById(R.id.updateButton).performClick();
            waitFor(() -> screen(activity) instanceof InviteYourFriendsFragment);
            assertEquals("[7]", SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.POPUP_ID_LIST));

            // A new start with the same popup config still in place, so only the saved id keeps
            // the dialog away once home has loaded.
            MainActivity again = AppDriver.start();
            waitFor(() -> screen(again) instanceof HomeFragment && shows(again, "Audio tours"));
            assertNull(dialog(again, DialogOptionalUpdate.class));
        } finally {
            TestPiriApp.standIn().setConfigForTests("popup", popup);
        }
    }

    @Test
    public void anOpenUrlLinkShowsThePageOverHttpsInTheInAppWebView() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("web@example.org");
        String page = "127.0.0.1:" + TestPiriApp.standIn().getPort() + "/pages/about-en";
        open(activity, "piri://open_url/http://" + page);
        // peek does not consume the intent, so the getNextStartedActivity that follows still
        // returns it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("piriwebview://" + page, web.getDataString());
        assertEquals(WebViewActivity.class.getName(), activity.getPackageManager().resolveActivity(web, 0).activityInfo.name);

        // Robolectric does not run started activities, so WebViewActivity is built by hand from
        // the same intent; it is expected to load the page over https even though the link said
        // http.
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, web).setup().get().findViewById(R.id.webView);
        assertEquals("https://" + page, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // A page on a host that the app's links don't point at is not loaded.
        WebViewActivity elsewhere = Robolectric.buildActivity(WebViewActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("piriwebview://elsewhere.example.org/page"))).setup().get();
        // For a host the links never point at, the activity finishes with nothing loaded.
        assertTrue(elsewhere.isFinishing());
        assertNull(shadowOf((WebView) elsewhere.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("links@example.org");
        // Every link goes to the same running activity in turn, and each wait checks both the
        // screen class and text from the loaded item, so a screen opened for the wrong item or
        // before loading does not pass.
        open(activity, "piri://content/c2");
        waitFor(() -> screen(activity) instanceof ContentDetailFragment && shows(activity, "Old City Walk"));
        open(activity, "piri://cities/ankara");
        waitFor(() -> screen(activity) instanceof CityDetailFragment && shows(activity, "Ankara"));
        open(activity, "piri://guides/g1");
        waitFor(() -> screen(activity) instanceof GuideDetailFragment && shows(activity, "Ayşe Yılmaz"));
        open(activity, "piri://inviteyourfriends");
        waitFor(() -> screen(activity) instanceof InviteYourFriendsFragment);
        // A story link opens the player on that story; after going home, openplayer with no id is
        // expected to bring back the same story, shown by the title in the activity's view model.
        open(activity, "piri://stories/s11");
        waitFor(() -> screen(activity) instanceof PlayerFragment
                && "The ferry horn".equals(activity.activityViewModel.getCurrentListeningTitle().getValue()));
        activity.onHomeSelected();
        waitFor(() -> screen(activity) instanceof HomeFragment && shows(activity, "Audio tours"));
        open(activity, "piri://openplayer/");
        waitFor(() -> screen(activity) instanceof PlayerFragment
                && "The ferry horn".equals(activity.activityViewModel.getCurrentListeningTitle().getValue()));
    }

    @Test
    public void aLinkThatStartsTheAppOpensItsScreenOnceHomeIsUpWithoutACrash() throws Exception {
        // The session is stored before any activity exists, because here the link arrives in the
        // intent that creates MainActivity rather than being delivered to a running one.
        storeSession("cold-link@example.org");
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Captures any uncaught exception on the test thread instead of letting it end the test,
        // so a crash while the link waits for home shows up in the assertNull below.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("piri://tour/c3"))).setup().get();
            waitFor(() -> screen(activity) instanceof ContentDetailFragment && shows(activity, "Bosphorus Shores"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Checked after the original handler is back, so a failure here is reported normally.
        assertNull(crash.get());
    }

    @Test
    public void branchClickLinksAreLeftToBranchAndUnknownLinksAreOnlyReported() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("odd-links@example.org");
        // Counted before opening the links, so only the reports these links add are checked.
        int reported = Crashlytics.getLoggedExceptions().size();
        // A link carrying link_click_id is expected to be ignored by the app: no navigation and no
        // report.
        open(activity, "piri://content/c2?link_click_id=42");
        open(activity, "piri://nowhere/1");
        // A link that names a kind of screen but no item (the list of cities) is reported too.
        open(activity, "piri://cities");
        ((TestPiriApp) RuntimeEnvironment.getApplication()).idle();
        // None of the three links leaves home.
        assertTrue(screen(activity) instanceof HomeFragment);
        // Exactly two new reports, in the order the links were opened, each with the link string
        // as its message.
        assertEquals(reported + 2, Crashlytics.getLoggedExceptions().size());
        assertEquals("piri://nowhere/1", Crashlytics.getLoggedExceptions().get(reported).getMessage());
        assertEquals("piri://cities", Crashlytics.getLoggedExceptions().get(reported + 1).getMessage());
    }
}
