/*
 * Exercises the More tab and the screens it leads to: push notifications and their inbox,
 * invite-friends with referral data, campaigns, store rating, help, about and developer options.
 * Most tests sign in through AppDriver, open the tab with more(), act on its binding or views, and
 * wait with waitFor for the next screen, toast or started intent. Started intents are read with
 * nextStarted(), which consumes each one, so each assertion sees the intent of the action just
 * before it. restart() brings up a new MainActivity on the same stored prefs, which is how the
 * tests check what survives a restart; config changes made through setConfigForTests are written
 * back in finally.
 */
package com.symetia.piri.more;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.tap;
import static com.symetia.piri.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.account.Steps;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.authenication.SignUpMainFragment;
import com.symetia.piri.campaigns.CampaignDetailFragment;
import com.symetia.piri.campaigns.CampaignsFragment;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.development.DevelopmentFragment;
import com.symetia.piri.dialogs.RateUsPlayStoreDialog;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.inviteYourFriends.InviteYourFriendsFragment;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.branch.referral.Branch;
import io.intercom.android.sdk.Intercom;

@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    /**
     * Asks the activity to switch to the More tab and waits until it is the current screen before
     * returning it.
     */
    private static MoreFragment more(MainActivity activity) throws InterruptedException {
        activity.onMoreSelected();
        waitFor(() -> screen(activity) instanceof MoreFragment);
        return (MoreFragment) screen(activity);
    }

    /**
     * Consumes and returns the next intent the application was asked to start, or null if there is
     * none.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String userId() {
        return SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID);
    }

    /**
     * Starts a new activity on whatever session the prefs hold and waits until home has loaded its
     * content, marked by the Audio tours text.
     */
    private static MainActivity restart() throws InterruptedException {
        MainActivity activity = AppDriver.start();
        waitFor(() -> screen(activity) instanceof HomeFragment && shows(activity, "Audio tours"));
        return activity;
    }

    /**
     * The rating dialog is looked up with its class name as tag; null while it is not shown.
     */
    private static RateUsPlayStoreDialog rateUs(MainActivity activity) {
        return (RateUsPlayStoreDialog) activity.getSupportFragmentManager().findFragmentByTag(RateUsPlayStoreDialog.class.getName());
    }

    private static void push(String title, String text, String deeplink) {
        // Sends the push receive broadcast limited to this app's package, with title, text and
        // deep link as extras; title may be null.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.netmera.push.intent.RECEIVE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("title", title).putExtra("text", text).putExtra("deeplink", deeplink));
    }

    @Test
    public void aPushRaisesTheUnreadBadgeAndItsNotificationOpensItsLink() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("push@example.org");
        // The push carries a link to a city, which its inbox row is expected to open later.
        push("Ankara", "Its city guide is out.", "piri://cities/ankara");
        MoreFragment more = more(activity);
        // The unread badge becomes visible only once the push has been counted.
        waitFor(() -> more.binding.unreadNotificationCount.getVisibility() == View.VISIBLE);
        assertEquals("1", more.binding.unreadNotificationCount.getText().toString());

        more.getView().findViewById(R.id.notificationsView).performClick();
        // Opening the inbox is expected to clear the badge; the row shows the title followed by
        // the body.
        waitFor(() -> screen(activity) instanceof NotificationsFragment && shows(activity, "Ankara Its city guide is out."));
        assertEquals(View.GONE, activity.findViewById(R.id.unreadNotificationCount).getVisibility());
        ((NotificationsFragment) screen(activity)).binding.notificationsRecyclerView.getChildAt(0).performClick();
        // Tapping the first row follows its deep link to the city screen.
        waitFor(() -> screen(activity) instanceof CityDetailFragment && shows(activity, "Ankara"));
    }

    @Test
    public void aDismissedNotificationLeavesTheInbox() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("dismiss@example.org");
        // A push with no title, so its row shows only the text.
        push(null, "A new tour in Istanbul.", "piri://content/c2");
        MoreFragment more = more(activity);
        waitFor(() -> more.binding.unreadNotificationCount.getVisibility() == View.VISIBLE);
        more.getView().findViewById(R.id.notificationsView).performClick();
        waitFor(() -> shows(activity, "A new tour in Istanbul."));
        // A push that arrives while the inbox is open shows in it.
        push(null, "A new tour in Ankara.", "piri://content/c1");
        waitFor(() -> shows(activity, "A new tour in Ankara."));
        RecyclerView list = ((NotificationsFragment) screen(activity)).binding.notificationsRecyclerView;
        // Dismisses the top row until the empty-state text shows, at most three times for two
        // notifications, so a dismiss that has no effect cannot loop forever.
        for (int i = 0; i < 3 && !shows(activity, "You have no notifications."); i++) {
            list.getChildAt(0).findViewById(R.id.dismissNotification).performClick();
            // Waits for the list to lay out again, so the next getChildAt(0) is the row now on top
            // and not the one just removed.
            waitFor(() -> !list.isLayoutRequested());
        }
        // The row left in the empty inbox opens nothing.
        list.getChildAt(0).performClick();
        assertTrue(screen(activity) instanceof NotificationsFragment);

        // Dismissals are expected to persist: a fresh start still shows the empty inbox.
        MainActivity again = restart();
        more(again).getView().findViewById(R.id.notificationsView).performClick();
        waitFor(() -> screen(again) instanceof NotificationsFragment && shows(again, "You have no notifications."));
    }

    /** Branch's session, whose server answers from outside: it keeps the listener that the app hands it. */
    @Implements(Branch.class)
    public static class BranchSession {
        /**
         * Holds the listener from the latest initSession call, so a test can later feed it
         * referral data as if Branch's server had answered.
         */
        static Branch.BranchReferralInitListener listener;

        @Implementation
        protected boolean initSession(Branch.BranchReferralInitListener listener, Uri data, Activity activity) {
            BranchSession.listener = listener;
            return true;
        }
    }

    @Test
    @Config(shadows = BranchSession.class)
    public void inviteFriendsShowsTheLinkAndWhatIsLeftToWinFromTheStandIn() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("inviter@example.org");
        // With three friends still to invite, both the sentence and a separate 3 are expected on
        // screen.
        more(activity).binding.inviteYourFriends.performClick();
        waitFor(() -> screen(activity) instanceof InviteYourFriendsFragment
                && shows(activity, "Invite 3 friends with your link and win a free subscription."));
        // The invite link is the server's base URL, then /pages/invite/, then the member's id.
        String link = TestPiriApp.standIn().baseUrl() + "/pages/invite/" + userId();
        assertTrue(shows(activity, link));
        assertTrue(shows(activity, "3"));

        // Copy puts the link on the clipboard and shows a Copied toast.
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        // A friend opens the link on another phone: Branch hands over its data, and the friend signs up with e-mail.
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        // The inviter's id and token are kept so the session can be put back later; deleting them
        // makes the next start land on sign-in, as on a new device.
        String inviter = userId(), inviterToken = prefs.loadString(SharedPrefKeys.ACCESS_TOKEN);
        prefs.deleteShared(SharedPrefKeys.USER_ID);
        prefs.deleteShared(SharedPrefKeys.ACCESS_TOKEN);
        MainActivity friend = Steps.startAtSignIn();
        // Feeds the kept listener Branch data naming the inviter and a comma-separated vendor
        // list; the null error argument marks success.
        BranchSession.listener.onInitFinished(new JSONObject().put("branch_referral", inviter).put("branch_piri_vendors", "museum,ferry"), null);
        ((SignInMainFragment) screen(friend)).signUp();
        SignUpMainFragment signUp = Steps.open(friend, SignUpMainFragment.class);
        Steps.fillSignUp(signUp, "friend@example.org");
        Steps.click(signUp, R.id.mainSignInSignUp);
        // Waits for home and for BRANCH_PIRI_VENDORS to be cleared, which shows the app sent the
        // stored vendors with sign-up and then dropped them.
        waitFor(() -> screen(friend) instanceof HomeFragment && prefs.loadString(SharedPrefKeys.BRANCH_PIRI_VENDORS) == null);
        // The server is expected to hold the vendors as a list: "museum,ferry" becomes
        // ["museum","ferry"].
        assertEquals("[\"museum\",\"ferry\"]", Steps.standInUser().get("vendors").toString());

        // The inviter has one friend fewer to invite.
        prefs.saveString(SharedPrefKeys.USER_ID, inviter);
        // Puts the inviter's session back so the restart signs them in again.
        prefs.saveString(SharedPrefKeys.ACCESS_TOKEN, inviterToken);
        MainActivity again = restart();
        more(again).binding.inviteYourFriends.performClick();
        waitFor(() -> screen(again) instanceof InviteYourFriendsFragment && shows(again, link));
        // The friend's sign-up lowers the count from 3 to 2.
        assertTrue(shows(again, "2"));
    }

    @Test
    public void aGuestIsToldToSignInAndConfigFlagsHideInviteAndCampaigns() throws Exception {
        // createUser with no e-mail and no password gives a guest account, stored like any other
        // session.
        String[] guest = TestPiriApp.standIn().createUser(null, null);
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        prefs.saveString(SharedPrefKeys.USER_ID, guest[0]);
        prefs.saveString(SharedPrefKeys.ACCESS_TOKEN, guest[1]);
        prefs.saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "en");
        MainActivity activity = restart();
        MoreFragment more = more(activity);
        more.binding.inviteYourFriends.performClick();
        // A guest who taps invite gets a toast and stays on More.
        waitFor(() -> "Sign in to invite your friends.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(activity) instanceof MoreFragment);

        // Turns off both the campaign flag and the invite flag; the earlier config is restored in
        // finally.
        String general = TestPiriApp.standIn().setConfigForTests("general", "{\"isCampaignActive\":false,\"isIYFActive\":false}");
        try {
            // The flags are checked on a fresh start, with More opened after home has loaded.
            MoreFragment hidden = more(restart());
            assertEquals(View.GONE, hidden.binding.inviteYourFriends.getVisibility());
            assertEquals(View.GONE, hidden.binding.campaigns.getVisibility());
        } finally {
            TestPiriApp.standIn().setConfigForTests("general", general);
        }
    }

    @Test
    public void aCampaignOpensFromTheListAndFromItsLinkAndItsButtonFollowsItsDeepLink() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("campaigns@example.org");
        more(activity).binding.campaigns.performClick();
        waitFor(() -> screen(activity) instanceof CampaignsFragment && shows(activity, "Invite your friends"));
        ((RecyclerView) activity.findViewById(R.id.campaignsRecyclerView)).getChildAt(0).performClick();
        waitFor(() -> screen(activity) instanceof CampaignDetailFragment
                && shows(activity, "Invite three friends and get the Bosphorus tour free."));

        // The detail button starts an explicit intent back to MainActivity carrying the campaign's
        // deep link.
        activity.findViewById(R.id.buttonDetail).performClick();
        Intent button = nextStarted();
        assertEquals(MainActivity.class.getName(), button.getComponent().getClassName());
        assertEquals("piri://inviteyourfriends", button.getDataString());
        // Robolectric does not deliver started activities, so the intent is handed to the running
        // activity as a new intent to see where its link leads.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, button);
        waitFor(() -> screen(activity) instanceof InviteYourFriendsFragment);

        // A campaign link with a known id opens the same detail screen directly.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("piri://campaigns/camp1")));
        waitFor(() -> screen(activity) instanceof CampaignDetailFragment
                && shows(activity, "Invite three friends and get the Bosphorus tour free."));
        // An unknown campaign: the stand-in's answer is shown.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("piri://campaigns/gone")));
        // For an id the server does not know, the server's error message is shown in a popup.
        waitFor(() -> AppDriver.popupShows("Not found."));
    }

    @Test
    public void rateUsOpensTheStoresPageOrSaysThereIsNoStore() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("rate@example.org");
        View rateUs = more(activity).getView().findViewById(R.id.rateUsView);
        rateUs.performClick();
        // The first tap starts a VIEW intent for the app's store page.
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.symetia.piri", market.getDataString());

        // With activity checking on, starting an intent that no activity resolves fails, as on a
        // device without the store, and the app shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rateUs.performClick();
        waitFor(() -> "Google Play could not be found.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theStoreRatingPromptComesBackThirtyDaysAfterLaterAndNotAfterSure() throws Exception {
        // Rating prompt state lives in the PERMANENT prefs, which the test reads and writes
        // directly.
        SharedPrefUtils permanent = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT);
        permanent.saveBoolean(SharedPrefKeys.ASK_FOR_STORE_RATING, true);
        // Whole days since the epoch, the unit the app is expected to store in
        // LAST_STORE_RATING_ASKED.
        long today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        MainActivity activity = AppDriver.startSignedIn("prompt@example.org");
        waitFor(() -> rateUs(activity) != null && rateUs(activity).getDialog() != null);
        // Later records today as the last time asked.
        rateUs(activity).getDialog().findViewById(R.id.later).performClick();
        assertEquals(today, permanent.loadLong(SharedPrefKeys.LAST_STORE_RATING_ASKED, 0L));

        // 29 days ago is not yet due, so there is no prompt on restart.
        permanent.saveLong(SharedPrefKeys.LAST_STORE_RATING_ASKED, today - 29);
        assertNull(rateUs(restart()));

        // Exactly 30 days ago is due, so the prompt returns, and OK opens the store page.
        permanent.saveLong(SharedPrefKeys.LAST_STORE_RATING_ASKED, today - 30);
        MainActivity due = restart();
        waitFor(() -> rateUs(due) != null && rateUs(due).getDialog() != null);
        rateUs(due).getDialog().findViewById(R.id.ok).performClick();
        assertEquals("market://details?id=com.symetia.piri", nextStarted().getDataString());

        // After OK, even a date 30 days back brings no prompt, unlike after Later.
        permanent.saveLong(SharedPrefKeys.LAST_STORE_RATING_ASKED, today - 30);
        assertNull(rateUs(restart()));
    }

    @Test
    public void helpOpensTheFaqInTheInAppWebViewAndTheMessenger() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("help@example.org");
        more(activity).getView().findViewById(R.id.helpView).performClick();
        waitFor(() -> screen(activity) instanceof HelpFragment);
        ((HelpFragment) screen(activity)).faq();
        assertEquals("piriwebview://127.0.0.1:" + TestPiriApp.standIn().getPort() + "/pages/faq-en", nextStarted().getDataString());
        ((HelpFragment) screen(activity)).contactUs();
        // contactUs is expected to open the messenger exactly once, as counted by the Intercom
        // client.
        assertEquals(1, Intercom.client().getMessengerRequests());
    }

    @Test
    public void aboutUsOpensTheAboutPageAndTheAgreementsInTheInAppWebView() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("about@example.org");
        more(activity).getView().findViewById(R.id.aboutUsView).performClick();
        waitFor(() -> screen(activity) instanceof AboutUsFragment);
        AboutUsFragment about = (AboutUsFragment) screen(activity);
        // The server's http base URL plus /pages/.
        String pages = TestPiriApp.standIn().baseUrl() + "/pages/";
        tap(about.getView(), activity.getString(R.string.about_app));
        assertEquals(pages.replace("http://", "piriwebview://") + "about-en", nextStarted().getDataString());
        tap(about.getView(), activity.getString(R.string.privacy_policy));
        // The privacy policy and the user agreement open through an embedded document viewer URL
        // that carries the plain http page as its url parameter.
        assertEquals("piriwebview://docs.google.com/gview?embedded=true&url=" + pages + "privacy-en", nextStarted().getDataString());
        tap(about.getView(), activity.getString(R.string.user_agreement));
        assertEquals("piriwebview://docs.google.com/gview?embedded=true&url=" + pages + "terms-en", nextStarted().getDataString());
    }

    @Test
    public void developerOptionsAreHiddenButTheirHandlerOpensTheDevelopmentScreen() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("developer@example.org");
        MoreFragment more = more(activity);
        // The row is hidden, but calling its click handler directly still opens the development
        // screen.
        assertEquals(View.GONE, more.binding.developerOptions.getVisibility());
        more.developerOptions(more.binding.developerOptions);
        waitFor(() -> screen(activity) instanceof DevelopmentFragment);
    }
}
