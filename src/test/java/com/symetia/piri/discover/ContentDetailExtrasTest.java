/*
 * Drives the content detail screen's extra rows in MainActivity under Robolectric: the tickets
 * row, the suggestions carousel and the rating text. Each test signs in a fresh account with
 * AppDriver and opens a content with DiscoverTest.openContent. It then clicks views found through
 * DiscoverTest.row and polls with waitFor until the app's asynchronous loads have drawn the
 * expected text. Dialogs are looked up with the local dialog helper, which returns one only after
 * its view exists, so every read of a dialog's views follows a wait on that dialog.
 */
package com.symetia.piri.discover;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.waitFor;
import static com.symetia.piri.discover.DiscoverTest.openContent;
import static com.symetia.piri.discover.DiscoverTest.row;
import static com.symetia.piri.discover.DiscoverTest.rowShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.contentDetail.ContentDetailTicketsFragment;
import com.symetia.piri.dialogs.SuggestionDialog;
import com.symetia.piri.dialogs.UserCommentsDialog;
import com.symetia.piri.dialogs.UserRatingDialog;
import com.symetia.piri.dialogs.UserRatingSortBottomDialog;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.requests.RateContentRequest;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentDetailExtrasTest {

    /** The city's tickets row opens the ticket list; a ticket opens in Chrome. */
    @Test
    public void ticketsRowListsTheTicketsAndATicketOpensInTheBrowser() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("tickets@example.org");
        openContent(activity, "c2", "c2_tour");
        // Row 3 of the detail list is the tickets row, and its title joins the city name with the
        // tickets string, so this wait passes only once that row is laid out with the content's
        // city.
        waitFor(() -> rowShows(activity, R.id.contentDetailRecyclerView, 3, "Istanbul " + activity.getString(R.string.tickets)));
        row(activity, R.id.contentDetailRecyclerView, 3).findViewById(R.id.contentDetailBasicContainer).performClick();
        // The wait checks both the screen and the first ticket's title, since the tickets fragment
        // can be on screen before its list is bound.
        waitFor(() -> screen(activity) instanceof ContentDetailTicketsFragment && rowShows(activity, R.id.contentDetailTicketsAdapter, 0, "Museum pass"));

        row(activity, R.id.contentDetailTicketsAdapter, 0).findViewById(R.id.contentDetailTicketsRoot).performClick();
        // Robolectric records the intent given to startActivity without launching anything, so its
        // action and data can be read here.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The expected address is the backend's baseUrl followed by the ticket's page path,
        // wrapped in the googlechrome navigate scheme.
        assertEquals("googlechrome://navigate?url=" + TestPiriApp.standIn().baseUrl() + "/pages/tickets-museum", browser.getDataString());
    }

    /** A suggestion opens its card, with the distance from the last location fix. */
    @Test
    public void suggestionOpensItsCardWithTheDistance() throws Exception {
        // Granted before sign-in, so the app may register for location updates when
        // startLocationManager is called below.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = AppDriver.startSignedIn("suggestion@example.org");
        openContent(activity, "c2", "c2_tour");
        // Row 5 holds a nested RecyclerView of suggestions, and a click can reach its first item
        // only when both the outer row and the nested item are laid out, so each poll repeats the
        // nested lookup.
        waitFor(() -> row(activity, R.id.contentDetailRecyclerView, 5) != null
                && row((RecyclerView) row(activity, R.id.contentDetailRecyclerView, 5).findViewById(R.id.contentDetailSuggestionsRecyclerView), 0) != null);
        row((RecyclerView) row(activity, R.id.contentDetailRecyclerView, 5).findViewById(R.id.contentDetailSuggestionsRecyclerView), 0).performClick();
        waitFor(() -> dialog(activity, SuggestionDialog.class) != null);
        View card = dialog(activity, SuggestionDialog.class).getView();
        assertTrue(shows(card, "A tea garden"));
        assertTrue(shows(card, "Rest under the plane trees."));

        // A fix at the Hippodrome, as the app's location listener gets it.
        activity.startLocationManager();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.0058);
        fix.setLongitude(28.9753);
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
        // The card is the same view read before the location arrived, so this wait shows that the
        // distance text is filled in by the location update and not when the dialog opens.
        waitFor(() -> shows(card, "373 m"));
    }

    /** From ten ratings on, the rating opens the stand-in's comments, which sort by rating. */
    @Test
    public void commentsShowTheStandInsRatingsSortedAsChosen() throws Exception {
        // The TEMPORARY preference store holds the access token that APIClient.getServices()
        // sends, so overwriting it changes which account each rating is posted as.
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        for (int i = 0; i < 10; i++) {
            // The second entry of createUser's result is stored as the token; ten separate
            // accounts are used, one per rating.
            prefs.saveString(SharedPrefKeys.ACCESS_TOKEN, TestPiriApp.standIn().createUser("rater" + i + "@example.org", "secret1")[1]);
            // The score i % 5 + 1 cycles through 1..5: i = 0 gives 1, i = 4 gives 5, i = 9 gives
            // 5. The ten reviews therefore hold two of each score, which is why the sorted lists
            // below start at 5 and at 1.
            APIClient.getServices().rateContent(new RateContentRequest("c4", "c4_tour", i % 5 + 1, "Review " + i)).blockingGet();
        }
        MainActivity activity = AppDriver.startSignedIn("comments@example.org");
        openContent(activity, "c4", "c4_tour");
        View ratingText = row(activity, R.id.contentDetailRecyclerView, 0).findViewById(R.id.contentDetailRatingText);
        // With ten ratings the header's rating text ends with the ratings string, and this tap
        // then reaches the comments list rather than the rating form.
        assertTrue(((TextView) ratingText).getText().toString().endsWith(activity.getString(R.string.ratings)));
        ratingText.performClick();
        waitFor(() -> dialog(activity, UserCommentsDialog.class) != null);
        View comments = dialog(activity, UserCommentsDialog.class).getView();
        RecyclerView list = comments.findViewById(R.id.userCommentsRecyclerView);
        // The list fills asynchronously, and waiting for ten items and a laid-out first row keeps
        // the RatingBar reads below from seeing an empty list.
        waitFor(() -> list.getAdapter().getItemCount() >= 10 && row(list, 0) != null);
        assertTrue(((TextView) comments.findViewById(R.id.rateCount)).getText().toString().endsWith(activity.getString(R.string.ratings)));

        // The sort sheet is opened afresh for each choice, and the wait on the first row's
        // RatingBar polls until the re-sorted list is bound.
        comments.findViewById(R.id.sortBy).performClick();
        waitFor(() -> dialog(activity, UserRatingSortBottomDialog.class) != null);
        dialog(activity, UserRatingSortBottomDialog.class).getView().findViewById(R.id.highestRating).performClick();
        waitFor(() -> row(list, 0) != null && ((RatingBar) row(list, 0).findViewById(R.id.commentRating)).getRating() == 5);

        comments.findViewById(R.id.sortBy).performClick();
        waitFor(() -> dialog(activity, UserRatingSortBottomDialog.class) != null);
        dialog(activity, UserRatingSortBottomDialog.class).getView().findViewById(R.id.lowestRating).performClick();
        waitFor(() -> row(list, 0) != null && ((RatingBar) row(list, 0).findViewById(R.id.commentRating)).getRating() == 1);
    }

    /** Below ten ratings there is no comments list: a member's tap opens the rating form instead. */
    @Test
    public void fewRatingsOpenTheRatingFormInsteadOfTheComments() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("firstrater@example.org");
        openContent(activity, "c1", "c1_collection");
        // This test posts no ratings for c1, so the rating text's tap takes the branch for fewer
        // than ten ratings.
        row(activity, R.id.contentDetailRecyclerView, 0).findViewById(R.id.contentDetailRatingText).performClick();
        waitFor(() -> dialog(activity, UserRatingDialog.class) != null);
        // Checks that no comments dialog was added alongside the rating form.
        assertNull(dialog(activity, UserCommentsDialog.class));
    }

    /** The shown dialog of that class, or null. */
    private static <T extends DialogFragment> T dialog(MainActivity activity, Class<T> type) {
        // The class's full name is used as the fragment tag, so only dialogs shown under that tag
        // are found. Requiring a view and isAdded keeps the helper returning null while a dialog
        // is still being created or after it is removed, which waitFor treats as not yet.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        return dialog != null && dialog.getView() != null && dialog.isAdded() ? type.cast(dialog) : null;
    }
}
