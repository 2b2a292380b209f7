/*
 * End-to-end Robolectric tests of MainActivity's navigation, run through AppDriver. They check
 * that a fresh start lands on the first onboarding page, that a navigation event and a back event
 * move between screens, and that a stored session reaches home and its content. Each check waits
 * through waitFor instead of asserting at once, because screens change only as the looper and
 * services run.
 */
package com.symetia.piri;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.waitFor;
import static org.junit.Assert.assertTrue;

import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.landing.LandingFirstFragment;
import com.symetia.piri.landing.LandingSecondFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void freshInstallReachesTheOnboardingsFirstPage() throws Exception {
        MainActivity activity = AppDriver.start();
        waitFor(() -> screen(activity) instanceof LandingFirstFragment);
    }

    @Test
    public void aNavigationEventReplacesTheScreenAndBackReturns() throws Exception {
        MainActivity activity = AppDriver.start();
        waitFor(() -> screen(activity) instanceof LandingFirstFragment);
        ((LandingFirstFragment) screen(activity)).onNext();
        waitFor(() -> screen(activity) instanceof LandingSecondFragment);
        // The same back signal that HelpFragment.onBack sends.
        activity.activityViewModel.getBackPressed().setValue(true);
        waitFor(() -> screen(activity) instanceof LandingFirstFragment);
    }

    @Test
    public void storedSessionReachesHomeWithTheShowcaseAndCategories() throws Exception {
        // Creates a member, stores its session and returns only once home is on screen.
        MainActivity activity = AppDriver.startSignedIn("home@example.org");
        assertTrue(screen(activity) instanceof HomeFragment);
        waitFor(() -> shows(activity, "Audio tours"));
        assertTrue(shows(activity, "Old City Walk"));
        // The category rows fill the screen: the last one is below the fold.
        ((HomeFragment) screen(activity)).binding.homeRecyclerView.scrollToPosition(4);
        // Only after the scroll is row 4 laid out as a shown view, so shows() can find its title.
        waitFor(() -> shows(activity, "Collections"));
    }
}
