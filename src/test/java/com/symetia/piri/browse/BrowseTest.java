/*
 * Covers browsing against the standIn() server: the home feed and its paging, refresh after a
 * change of content language, affiliate and showcase links, cities, content detail, demo
 * availability, offline fallback, guide profiles and the server's not-found message. Screens open
 * either by tapping visible text through tap, or by posting a fragment to activityViewModel's
 * replaceCurrentFragment LiveData, as openDetail does. The tall w1200dp-h3000dp configuration lets
 * the lists lay out their lower rows, so findViewByPosition and findViewHolderForAdapterPosition
 * find them. popupShows scans all dialogs that are still showing, and SearchTest reuses the tap
 * helpers.
 */
package com.symetia.piri.browse;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.cities.CityDetailFragment;
import com.symetia.piri.cities.CityListFragment;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.contentDetail.ContentDetailViewModel;
import com.symetia.piri.guideDetail.GuideDetailFragment;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.home.HomeFragmentViewModel;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.responses.HomeResponse;
import com.symetia.piri.search.SearchTagFragment;
import com.symetia.piri.support.SerializableManager;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** Home feed, its links, cities, content detail and guide profile, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h3000dp")
public class BrowseTest {

    @Test
    public void homeTapOnACollectionOpensItsDetail() throws Exception {
        // Each test signs in with its own e-mail address.
        MainActivity activity = AppDriver.startSignedIn("feed@example.org");
        waitFor(() -> shows(activity, "Sounds of Istanbul"));
        tap(activity, "Sounds of Istanbul");
        waitFor(() -> screen(activity) instanceof ContentDetailFragment && shows(activity, "Short stories from the streets of Istanbul."));
    }

    @Test
    public void homeLoadsTheNextPageAndRefreshReloadsInTheContentLanguage() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("paging@example.org");
        HomeFragment home = (HomeFragment) screen(activity);
        // Reads the view model's feed LiveData directly, to count its rows and read their types
        // and content ids.
        MutableLiveData<List<HomeResponse.Datum>> feed = ViewModelProviders.of(home).get(HomeFragmentViewModel.class).getHome();
        // Page 1 is the showcase and four categories; the affiliation category of page 2 follows.
        waitFor(() -> feed.getValue() != null && feed.getValue().size() == 6 && "affiliation".equals(feed.getValue().get(5).getType()));
        // Under "en", row 1 starts with content c2; after the switch to "tr" below, the same row
        // must start with c3.
        assertEquals("c2", feed.getValue().get(1).getContent().get(0).getId());

        // Pulled down after a change of content language: the tours in that language come first.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "tr");
        // setRefreshing(true) puts the spinner in the state a pull leaves it in, so the later wait
        // for !isRefreshing shows that the fragment ended the refresh itself.
        SwipeRefreshLayout refresher = home.binding.homeRefresher;
        refresher.setRefreshing(true);
        // SwipeRefreshLayout keeps its listener in the private field mListener and has no getter.
        // Reflection reaches it so that onRefresh runs just as a pull would trigger it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresher)).onRefresh();
        waitFor(() -> !refresher.isRefreshing() && feed.getValue().size() == 6 && "c3".equals(feed.getValue().get(1).getContent().get(0).getId()));

        // The daily journey (off) is collapsed; its holder, reused for the cities, shows them at their size.
        RecyclerView rows = home.binding.homeRecyclerView;
        // Position 3, the daily journey, is collapsed to height 0. Binding the same holder as
        // position 2, the cities row, must set it back to VISIBLE and WRAP_CONTENT, which shows
        // that binding undoes the collapse when a holder is reused.
        RecyclerView.ViewHolder journey = rows.findViewHolderForAdapterPosition(3);
        assertEquals(0, journey.itemView.getLayoutParams().height);
        rows.getAdapter().onBindViewHolder(journey, 2);
        assertEquals(View.VISIBLE, journey.itemView.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, journey.itemView.getLayoutParams().height);
    }

    @Test
    public void showcaseAndAffiliateLinks() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("links@example.org");
        HomeFragment home = (HomeFragment) screen(activity);
        // Waits for six rows: the showcase, four categories and the affiliation row from page 2.
        waitFor(() -> home.binding.homeRecyclerView.getAdapter().getItemCount() == 6);

        // The affiliation row is laid out hidden (title and list GONE); shown here to reach its items.
        RecyclerView affiliates = home.binding.homeRecyclerView.getLayoutManager().findViewByPosition(5).findViewById(R.id.homeCollectionRecyclerView);
        affiliates.setVisibility(View.VISIBLE);
        waitFor(() -> shows(activity, "Museum pass"));
        tap(activity, "Museum pass");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // The affiliate item opens an intent whose data wraps the partner page URL, built from the
        // server's baseUrl, in a navigate scheme.
        assertEquals("googlechrome://navigate?url=" + TestPiriApp.standIn().baseUrl() + "/pages/partner-museum", browser.getDataString());

        // The first showcase is a deep link to a tour.
        View slider = home.binding.homeRecyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.homeSlider);
        // Searches only inside the slider, so that a title elsewhere on the page with the same
        // text cannot be tapped.
        tap(slider, "Old City Walk");
        waitFor(() -> screen(activity) instanceof ContentDetailFragment && shows(activity, "From the Hippodrome to the Grand Bazaar in seven hundred years."));
    }

    @Test
    public void citiesFromHomeToATourOfACity() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("cities@example.org");
        waitFor(() -> shows(activity, "Show More..."));
        tap(activity, "Show More...");
        waitFor(() -> screen(activity) instanceof CityListFragment && shows(activity, "Ankara, Turkey"));
        tap(activity, "Ankara, Turkey");
        waitFor(() -> screen(activity) instanceof CityDetailFragment && shows(activity, "The capital on the Anatolian plateau."));
        tap(activity, "Ankara Citadel");
        waitFor(() -> screen(activity) instanceof ContentDetailFragment && shows(activity, "The old town above the capital."));

        // The session ended elsewhere: the city list says so, and its loading ends.
        SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.ACCESS_TOKEN, "ended");
        // The stored token "ended" is not one the server accepts. Posting a fresh CityListFragment
        // makes a request with it, which the server answers as a session ended on another device.
        activity.activityViewModel.getReplaceCurrentFragment().setValue(new CityListFragment());
        waitFor(() -> AppDriver.popupShows(activity.getString(R.string.connected_from_another_device_en)));
        // Checks only dialogs whose class is exactly Dialog. This leaves out the AlertDialog popup
        // and requires that no plain Dialog, the loading indicator, is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse(dialog.getClass() == Dialog.class && dialog.isShowing());
    }

    @Test
    public void contentDetailShowsTheTourAndItsTagOpensTheTagSearch() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("detail@example.org");
        openDetail(activity, "c2", "c2_tour");
        waitFor(() -> shows(activity, "From the Hippodrome to the Grand Bazaar in seven hundred years."));
        assertTrue(shows(activity, "The Hippodrome"));
        assertTrue(shows(activity, "Ayşe Yılmaz"));
        tap(activity, "History");
        waitFor(() -> screen(activity) instanceof SearchTagFragment);
    }

    @Test
    public void demoIsOfferedOnlyOnToursNotBoughtThatAreNotRemoteListening() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("demo@example.org");
        String demo = activity.getString(R.string.bind_listen_demo);
        openDetail(activity, "c2", "c2_tour");
        waitFor(() -> shows(activity, "From the Hippodrome to the Grand Bazaar in seven hundred years."));
        assertTrue(shows(activity, demo));
        openDetail(activity, "c3", "c3_tour");
        waitFor(() -> shows(activity, "Mansions and fortresses along the strait."));
        assertFalse(shows(activity, demo));
        openDetail(activity, "c1", "c1_collection");
        waitFor(() -> shows(activity, "Short stories from the streets of Istanbul."));
        assertFalse(shows(activity, demo));
        assertFalse(shows(activity, "PREMIUM"));
    }

    @Test
    public void offlineDetailFallsBackToTheDownloadedCopy() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("offline@example.org");
        openDetail(activity, "c2", "c2_tour");
        waitFor(() -> shows(activity, "Old City Walk"));
        // What a finished download leaves: the content under <tierId>_content.json.
        MainContent content = ViewModelProviders.of(screen(activity)).get(ContentDetailViewModel.class).getContentDetail().getValue();
        // SerializableManager stores the content under the file name it would have after a
        // finished download of tier c2_tour.
        SerializableManager.saveSerializable(content, "c2_tour_content.json");

        // piri.api.url is pointed at port 1 on the loopback address, where nothing answers.
        // getServiceWithoutAccessToken is called after each change of the property, which is how
        // the test gets the client to use the new URL. c2 then loads from its saved file, while
        // c4, which has no saved file, shows an error popup.
        String online = System.getProperty("piri.api.url");
        try {
            System.setProperty("piri.api.url", "http://127.0.0.1:1/api/v3/");
            APIClient.getServiceWithoutAccessToken();
            openDetail(activity, "c2", "c2_tour");
            waitFor(() -> shows(activity, "From the Hippodrome to the Grand Bazaar in seven hundred years."));
            openDetail(activity, "c4", "c4_tour");
            waitFor(() -> popupShows(activity.getString(R.string.an_error_occurred)));
        } finally {
            // Runs in finally so that a failed wait still restores the server URL for the tests
            // that follow.
            System.setProperty("piri.api.url", online);
            APIClient.getServiceWithoutAccessToken();
        }
    }

    @Test
    public void curatorOpensTheGuideProfileWithItsTours() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("guide@example.org");
        openDetail(activity, "c2", "c2_tour");
        waitFor(() -> shows(activity, "Ayşe Yılmaz"));
        tap(activity, "Ayşe Yılmaz");
        waitFor(() -> screen(activity) instanceof GuideDetailFragment && shows(activity, "Historian"));
        assertTrue(shows(activity, "Old City Walk"));
        assertTrue(shows(activity, "Bosphorus Shores"));
    }

    @Test
    public void unknownIdsShowTheServersMessage() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("unknown@example.org");
        activity.activityViewModel.getReplaceCurrentFragment().setValue(CityDetailFragment.newInstance("atlantis"));
        waitFor(() -> popupShows("Not found."));
        // Clears the record of shown dialogs, so the next popupShows cannot match the previous
        // "Not found." popup.
        ShadowDialog.reset();
        activity.activityViewModel.getReplaceCurrentFragment().setValue(GuideDetailFragment.newInstance("g9"));
        waitFor(() -> popupShows("Not found."));
        ShadowDialog.reset();
        openDetail(activity, "c9", "c9_tour");
        waitFor(() -> popupShows("Not found."));
    }

    /**
     * The fragment reads its arguments under the keys contentId and contentTierId; the tier id is
     * also the prefix of the downloaded file's name.
     */
    static void openDetail(MainActivity activity, String contentId, String tierId) {
        Bundle bundle = new Bundle();
        bundle.putString("contentId", contentId);
        bundle.putString("contentTierId", tierId);
        activity.activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
    }

    /**
     * Looks in every dialog still showing, whatever its type, for a view with this text.
     */
    static boolean popupShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text))
                return true;
        }
        return false;
    }

    /** Taps the shown view with text, or its nearest ancestor that takes taps. */
    static void tap(MainActivity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * Finds a view whose shown text matches. assertNotNull names the missing text when there is no
     * such view. The search then climbs to the first ancestor with a click listener, because list
     * rows often take the tap on a parent rather than on the label.
     */
    static void tap(View root, String text) {
        View view = AppDriver.find(root, shown -> text.contentEquals(shown.getText()));
        assertNotNull(text, view);
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        view.performClick();
    }
}
