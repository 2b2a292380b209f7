/*
 * Tests text search, tag search, the support messenger button and the guide appeal page. Each test
 * starts a signed-in app, either through openSearch, which taps "Search" and waits for
 * SearchFragment, or by posting a SearchTagFragment to replaceCurrentFragment. Text goes into the
 * search field with setText. Results are read from the searchFlipper's displayed child: 0 before a
 * query, 2 when nothing is found, 3 after the field is cleared. pause waits out real time, so the
 * test can check that nothing was sent. Taps go through BrowseTest.tap.
 */
package com.symetia.piri.browse;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.waitFor;
import static com.symetia.piri.browse.BrowseTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.lifecycle.ViewModelProviders;

import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.WebViewActivity;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.search.SearchFragment;
import com.symetia.piri.search.SearchFragmentViewModel;
import com.symetia.piri.search.SearchTagFragment;
import com.symetia.piri.search.SeeMoreDialogFragment;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.intercom.android.sdk.Intercom;

/** Search by text and by tag, the support messenger and the guide appeal page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h3000dp")
public class SearchTest {

    @Test
    public void searchByTextGroupsTheResultsAndACityOpens() throws Exception {
        MainActivity activity = openSearch("search@example.org");
        type(activity, "Ankara");
        waitFor(() -> shows(activity, "Ankara Citadel"));
        assertTrue(shows(activity, activity.getString(R.string.audio_tours_and_contents)));
        assertTrue(shows(activity, activity.getString(R.string.cities)));
        // The last row, the city: the tour's row above shows the same place.
        ViewGroup rows = activity.findViewById(R.id.searchRecyclerView);
        // Taps inside the last child of the results list, the city row. The tour row above it
        // shows the same place name, and searching the whole window could match that row instead.
        tap(rows.getChildAt(rows.getChildCount() - 1), "Ankara, Turkey");
        waitFor(() -> screen(activity) instanceof CityDetailFragment && shows(activity, "The capital on the Anatolian plateau."));
    }

    @Test
    public void shortQueriesAreNotSentAndNothingFoundOffersHelp() throws Exception {
        MainActivity activity = openSearch("rules@example.org");
        ViewFlipper flipper = activity.findViewById(R.id.searchFlipper);
        SearchFragmentViewModel viewModel = ViewModelProviders.of(screen(activity)).get(SearchFragmentViewModel.class);
        // Before a query: the popular searches of the config.
        waitFor(() -> shows(activity, "Bosphorus"));

        // Two letters are too short for a query. After 1.5 seconds the search list is still null
        // and the flipper still shows child 0, so no request was made.
        type(activity, "An");
        pause(1500);
        assertNull(viewModel.getSearchList().getValue());
        assertEquals(0, flipper.getDisplayedChild());

        // "zzz" matches nothing, so the flipper shows child 2 with the help offer.
        type(activity, "zzz");
        waitFor(() -> flipper.getDisplayedChild() == 2);
        assertTrue(shows(activity, activity.getString(R.string.cant_find_what_you_look_for)));

        // Clearing moves the flipper to child 3, where the help offer no longer shows.
        activity.findViewById(R.id.searchClear).performClick();
        waitFor(() -> flipper.getDisplayedChild() == 3);
        assertFalse(shows(activity, activity.getString(R.string.cant_find_what_you_look_for)));
    }

    @Test
    public void tagSearchListsToursAndStoriesAndSeesMore() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("tag@example.org");
        // Opens the tag search for HISTORY directly, without going through the search screen.
        activity.activityViewModel.getReplaceCurrentFragment().setValue(SearchTagFragment.newInstance("HISTORY", "tag"));
        waitFor(() -> shows(activity, "Bosphorus Shores"));
        assertTrue(shows(activity, "History"));
        assertTrue(shows(activity, "Ankara Citadel"));
        assertTrue(shows(activity, "The Hippodrome"));
        // Seven stories: more than four, so a "see more" row; three tours: none.
        tap(activity, activity.getString(R.string.see_more));
        // The see-more dialog lists the stories that did not fit in the tag screen's first rows.
        waitFor(() -> screen(activity) instanceof SeeMoreDialogFragment && shows(activity, "Museum of Anatolian Civilizations"));
        assertTrue(shows(activity, activity.getString(R.string.stories)));
    }

    @Test
    public void sendSuggestionOpensTheSupportMessenger() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("support@example.org");
        activity.activityViewModel.getReplaceCurrentFragment().setValue(SearchTagFragment.newInstance("Opera", "tag"));
        waitFor(() -> shows(activity, activity.getString(R.string.send_suggestion)));
        // Intercom's client counts messenger requests, so a difference of exactly one means one
        // tap opened the messenger once.
        int before = Intercom.client().getMessengerRequests();
        tap(activity, activity.getString(R.string.send_suggestion));
        assertEquals(before + 1, Intercom.client().getMessengerRequests());
    }

    @Test
    public void makeYourOwnTourOpensTheGuideAppealPage() throws Exception {
        MainActivity activity = openSearch("appeal@example.org");
        type(activity, "zzz");
        waitFor(() -> shows(activity, activity.getString(R.string.make_your_tour)));
        tap(activity, activity.getString(R.string.make_your_tour));
        Intent page = shadowOf(activity).getNextStartedActivity();
        String userId = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID);
        assertEquals("piriwebview://" + TestPiriApp.standIn().baseUrl().replace("http://", "") + "/pages/guide-appeal-en?id=" + userId, page.getDataString());
        // Resolving the intent through the package manager checks that the piriwebview scheme
        // leads to WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), activity.getPackageManager().resolveActivity(page, 0).activityInfo.name);
    }

    /**
     * Taps the "Search" label and waits until SearchFragment is the current screen.
     */
    private static MainActivity openSearch(String email) throws InterruptedException {
        MainActivity activity = AppDriver.startSignedIn(email);
        tap(activity, "Search");
        waitFor(() -> screen(activity) instanceof SearchFragment);
        return activity;
    }

    /**
     * setText on the search field runs the same text listeners that typing would.
     */
    private static void type(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.searchSearchView)).setText(text);
    }

    /**
     * Polls through waitFor until the wall clock passes millis, so the wait uses the same polling
     * as the other checks rather than a sleep.
     */
    private static void pause(long millis) throws InterruptedException {
        long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= until);
    }
}
