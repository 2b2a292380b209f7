/*
 * Starts MainActivity through AppDriver with different saved preferences and checks which fragment
 * it shows. Each test seeds the TEMPORARY preferences before AppDriver.start(), then uses waitFor
 * with screen(activity) until the expected fragment appears. Some tests then click through views
 * and check visibility, enabled state, a popup and what ends up saved. One test relies on the
 * shared server from TestPiriApp.standIn() turning down an unknown token.
 */
package com.symetia.piri.start;

import static com.symetia.piri.AppDriver.popupShows;
import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.landing.LandingFirstFragment;
import com.symetia.piri.landing.LandingFourthFragment;
import com.symetia.piri.landing.LandingSecondFragment;
import com.symetia.piri.landing.LandingThirdFragment;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launch branches MainActivityTest leaves (onboarding done but signed out, session ended
 * elsewhere) and the onboarding walkthrough.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndOnboardingTest {

    /**
     * Fetched on every call; tests use it both to seed state before launch and to check it
     * afterwards.
     */
    private static SharedPrefUtils prefs() {
        return SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
    }

    @Test
    public void aChosenLanguageWithoutSessionOpensSignInWithSkip() throws Exception {
        // Only a content language is saved, with no user id or token, so the app opens sign-in
        // with the skip button shown.
        prefs().saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "tr");
        MainActivity activity = AppDriver.start();
        waitFor(() -> screen(activity) instanceof SignInMainFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainSignInSkip).getVisibility());
    }

    @Test
    public void aSessionEndedElsewhereSaysSoReturnsToLandingAndSignsOut() throws Exception {
        // Index 0 of the returned array is the user id.
        String userId = TestPiriApp.standIn().createUser("elsewhere@example.org", "secret1")[0];
        prefs().saveString(SharedPrefKeys.USER_ID, userId);
        // A token the stand-in no longer knows, as after signing in on another device.
        prefs().saveString(SharedPrefKeys.ACCESS_TOKEN, "ended");
        // A saved content language marks onboarding as done, so the app goes on to check the
        // session.
        prefs().saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "en");
        MainActivity activity = AppDriver.start();
        waitFor(() -> screen(activity) instanceof LandingFirstFragment);
        // The popup uses the plain string, while the remote-level test checks the _en variant on
        // the error itself.
        assertTrue(popupShows(activity.getString(R.string.connected_from_another_device)));
        // After the session error the saved user id and token are both removed.
        assertNull(prefs().loadString(SharedPrefKeys.USER_ID));
        assertNull(prefs().loadString(SharedPrefKeys.ACCESS_TOKEN));
    }

    @Test
    public void onboardingSavesTheChosenContentLanguageAndOpensSignIn() throws Exception {
        // Nothing is saved, so the app starts at the first onboarding page.
        MainActivity activity = AppDriver.start();
        waitFor(() -> screen(activity) instanceof LandingFirstFragment);
        // The light theme (the default) shows the layout's picture.
        assertNotNull(((ImageView) activity.findViewById(R.id.landingFirstImage)).getDrawable());
        activity.findViewById(R.id.landingFirstNext).performClick();
        waitFor(() -> screen(activity) instanceof LandingSecondFragment);
        activity.findViewById(R.id.maybeLater).performClick();
        waitFor(() -> screen(activity) instanceof LandingThirdFragment);
        assertNotNull(((ImageView) activity.findViewById(R.id.landingThirdImage)).getDrawable());
        // The third page's button has the same id as the first page's.
        activity.findViewById(R.id.landingFirstNext).performClick();
        waitFor(() -> screen(activity) instanceof LandingFourthFragment);
        View next = activity.findViewById(R.id.landingContinue);
        // Continue stays disabled until a language is picked.
        assertFalse(next.isEnabled());
        // One language is chosen: Turkish takes the check from English.
        activity.findViewById(R.id.landingEnglish).performClick();
        activity.findViewById(R.id.landingTurkish).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        waitFor(() -> screen(activity) instanceof SignInMainFragment);
        // The choice is saved as "tr" only when continue is clicked.
        assertEquals("tr", prefs().loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE));
    }
}
