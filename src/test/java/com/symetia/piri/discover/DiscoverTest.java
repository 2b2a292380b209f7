/*
 * End-to-end Robolectric tests of the Discover tab and of the content detail header's favourite
 * and download actions, run against the backend that APIClient reaches. Tests seed server state
 * with blocking APIClient calls under the signed-in account's token, then drive MainActivity by
 * clicks and poll with AppDriver.waitFor. Results are read from three places: the views, through
 * row helpers that scroll a RecyclerView until a position is laid out; the server, through
 * favourites(); and the DOWNLOADED_CONTENTS preference together with the folders under filesDir,
 * through downloaded(). The package-visible helpers openContent, header, row and rowShows are
 * shared with ContentDetailExtrasTest.
 */
package com.symetia.piri.discover;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.requests.AddFavoriteRequest;
import com.symetia.piri.restAPI.requests.InAppPurchaseRequest;
import com.symetia.piri.restAPI.requests.ListenedContent;
import com.symetia.piri.restAPI.requests.ListenedStory;
import com.symetia.piri.restAPI.requests.PromoCodeRequest;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.subscription.FragmentIntroSubscription;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /** The heart adds the content to the stand-in's favourites; My favourites removes it after the confirmation. */
    @Test
    public void heartAddsAFavouriteAndMyFavouritesRemovesIt() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("favourite@example.org");
        openContent(activity, "c2", "c2_tour");
        header(activity, R.id.contentDetailFavorite).performClick();
        // The heart's content description changes to the remove string after the add succeeds, and
        // the wait uses that change as the sign that the request returned.
        waitFor(() -> headerSays(activity, R.id.contentDetailFavorite, R.string.remove_from_favorites));
        // List.of compares size and order, so this also checks that c2 is the only favourite.
        assertEquals(List.of("c2"), favourites());

        activity.onDiscoverSelected();
        // Row 2 of Discover is My favourites.
        openDiscoverRow(activity, 2);
        waitFor(() -> shows(activity, "Old City Walk"));
        row(activity, R.id.genericRecyclerView, 0).findViewById(R.id.collectionsAction).performClick();
        // The test presses BUTTON_NEGATIVE to go ahead with the removal.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> shows(activity, activity.getString(R.string.no_favorite_tours)));
        // The server's list is waited on as well as the empty-list text, so the test cannot pass
        // on the screen alone.
        waitFor(() -> favourites().isEmpty());
    }

    /** A favourite the server refuses (the account signed in on another device since) shows why and keeps the heart. */
    @Test
    public void refusedFavouriteShowsWhyAndKeepsTheHeart() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("otherdevice@example.org");
        openContent(activity, "c2", "c2_tour");
        UserRequest otherDevice = new UserRequest();
        otherDevice.setEmail("otherdevice@example.org");
        otherDevice.setPassword("secret1");
        // This login runs without the app's token, and once it succeeds the server holds a newer
        // session for the account than the one the app still uses.
        assertTrue(APIClient.getServiceWithoutAccessToken().login(otherDevice).blockingGet().isSuccessful());

        header(activity, R.id.contentDetailFavorite).performClick();
        // latestDialog is read again on each poll, because a newer dialog replaces an older one as
        // the latest.
        waitFor(() -> latestDialog() != null && dialogShows(latestDialog(), activity.getString(R.string.connected_from_another_device_en)));
        // After the refusal the heart still reads add_to_favorites, so the button state did not
        // change on failure.
        assertTrue(headerSays(activity, R.id.contentDetailFavorite, R.string.add_to_favorites));
    }

    /** The Discover tab lists what the stand-in holds of the user's listening, purchases and favourites, and the downloads. */
    @Test
    public void discoverTabShowsJourneyPurchasesFavouritesAndDownloads() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("journey@example.org");
        // What the player, a promo code and the heart leave on the stand-in.
        APIClient.getServices().sendListenedContents(new ArrayList<>(List.of(new ListenedContent("c1", "c1_collection", ListenedContent.ContentStatus.COMPLETE)))).blockingGet();
        APIClient.getServices().sendListenedStories(new ArrayList<>(List.of(new ListenedStory("s21", "c2", "c2_tour", ListenedStory.StoryStatus.START)))).blockingGet();
        APIClient.getServices().validatePromoCode(new PromoCodeRequest("FREETOUR", "c2")).blockingGet();
        APIClient.getServices().addFavorite(new AddFavoriteRequest("c4", "c4_tour")).blockingGet();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        activity.findViewById(R.id.navigationDiscover).performClick();
        // Rows after the three fixed ones: header, paused story, header, completed content.
        waitFor(() -> rowShows(activity, R.id.discoverRecyclerView, 6, "Sounds of Istanbul"));
        assertTrue(rowShows(activity, R.id.discoverRecyclerView, 5, activity.getString(R.string.last_listened)));
        waitFor(() -> rowShows(activity, R.id.discoverRecyclerView, 4, "The Hippodrome"));
        assertTrue(rowShows(activity, R.id.discoverRecyclerView, 3, activity.getString(R.string.continue_to_discover)));

        openDiscoverRow(activity, 0);
        waitFor(() -> shows(activity, "Old City Walk"));
        // In My purchases the promo-unlocked c2 shows action child 1 (download), and in My
        // favourites c4 shows child 5.
        assertActionIcon(activity, 1);
        // Going back returns to Discover, so the next openDiscoverRow can find DiscoverFragment
        // again.
        activity.findViewById(R.id.genericBackPressed).performClick();
        openDiscoverRow(activity, 2);
        waitFor(() -> shows(activity, "Ankara Citadel"));
        assertActionIcon(activity, 5);
        activity.findViewById(R.id.genericBackPressed).performClick();
        openDiscoverRow(activity, 1);
        // Nothing was downloaded in this test, so My downloads shows its empty text.
        waitFor(() -> screen(activity) instanceof DiscoverDownloadedFragment && shows(activity, activity.getString(R.string.no_downloaded_tours)));
    }

    /** Offline, Discover offers the downloads alone. */
    @Test
    public void offlineDiscoverOffersOnlyTheDownloads() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("offline@example.org");
        // With no active network the ConnectivityManager reports no connection before the tab is
        // opened.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.onDiscoverSelected();
        waitFor(() -> shows(activity, activity.getString(R.string.my_downloads)));
        // The missing rows are checked right after the downloads row appears, on the same layout.
        assertFalse(shows(activity, activity.getString(R.string.my_purchases)));
        assertFalse(shows(activity, activity.getString(R.string.my_favorites)));
    }

    /**
     * The download icon of an owned tour has MainActivity bind the DownloadManager, which fetches the tour's media
     * from the stand-in into filesDir/<tierId> and records it; while it runs, another download is refused; the icon then
     * deletes the folder after the confirmation.
     */
    @Test
    public void downloadingAnOwnedTourFillsItsFolderAndDeletingRemovesIt() throws Exception {
        // registerStats takes the path, block count, free blocks and available blocks, so here the
        // data directory has 100,000 free blocks. The zero-free case is in
        // downloadWithoutStorageRoomIsRefused.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = AppDriver.startSignedIn("download@example.org");
        // The promo code makes this account own c2, which the download action requires.
        APIClient.getServices().validatePromoCode(new PromoCodeRequest("FREETOUR", "c2")).blockingGet();
        openContent(activity, "c2", "c2_tour");

        header(activity, R.id.contentDetailDownload).performClick();
        // The mutex is true from the start of the download, and a second click while it is held is
        // expected to show the refusal instead.
        waitFor(() -> activity.activityViewModel.getDownloadManagerMutex().get());
        header(activity, R.id.contentDetailDownload).performClick();
        // The refusal is read without a wait, so the click must show it synchronously.
        assertTrue(dialogShows(latestDialog(), activity.getString(R.string.another_content_is_downloading)));

        // The tier id appears in DOWNLOADED_CONTENTS only when the download finishes, so this
        // waits for the whole fetch.
        waitFor(() -> downloaded().containsKey("c2_tour"));
        File folder = new File(activity.getFilesDir(), "c2_tour");
        // The map is keyed by tier id, not content id, and the stored value is the folder's
        // absolute path under filesDir.
        assertEquals(folder.getAbsolutePath(), downloaded().get("c2_tour"));
        // Pictures, thumbnails, the guide, three stories with their audio and media, the suggestion, two similar tours.
        assertEquals(List.of("c2-image.png", "c2-suggestion-tea.png", "c2-thumb.png", "c3-thumb.png", "c4-thumb.png", "guide-ayse.png",
                "s21-1.png", "s21.png", "s21.wav", "s22-1.png", "s22-2.png", "s22.png", "s22.wav", "s23-1.png", "s23.png", "s23.wav"), sorted(folder.list()));
        // A canonical WAV header is 44 bytes, so a longer file shows that audio samples were
        // written, not just a header.
        assertTrue(new File(folder, "s21.wav").length() > 44);
        // The mutex is released after completion, so another download would be allowed.
        assertFalse(activity.activityViewModel.getDownloadManagerMutex().get());

        // Nothing refreshes the open screen when the download ends (DownloadManager's updateActivity has no observer).
        openContent(activity, "c2", "c2_tour");
        // On a fresh detail screen the header's download action now offers delete_content.
        assertTrue(headerSays(activity, R.id.contentDetailDownload, R.string.delete_content));
        header(activity, R.id.contentDetailDownload).performClick();
        confirm(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> !folder.exists());
        // Deleting removes the preference entry as well as the folder.
        assertFalse(downloaded().containsKey("c2_tour"));
    }

    /** My purchases downloads a purchased tour from its row, which then offers to delete it. */
    @Test
    public void myPurchasesDownloadsAPurchasedTour() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = AppDriver.startSignedIn("purchaserow@example.org");
        APIClient.getServices().validatePromoCode(new PromoCodeRequest("FREETOUR", "c2")).blockingGet();
        activity.onDiscoverSelected();
        // Row 0 of Discover is My purchases.
        openDiscoverRow(activity, 0);
        waitFor(() -> rowShows(activity, R.id.genericRecyclerView, 0, "Old City Walk"));
        // From My purchases the row's action starts the download directly, without the detail
        // screen.
        row(activity, R.id.genericRecyclerView, 0).findViewById(R.id.collectionsAction).performClick();
        waitFor(() -> downloaded().containsKey("c2_tour"));
        // One of the tour's audio files is on disk, so the row's download fetched media, not just
        // the record.
        assertTrue(new File(activity.getFilesDir(), "c2_tour/s23.wav").exists());

        activity.findViewById(R.id.genericBackPressed).performClick();
        // Reopening the list binds the row again in its downloaded state, and the same action then
        // asks before deleting.
        openDiscoverRow(activity, 0);
        waitFor(() -> row(activity, R.id.genericRecyclerView, 0) != null);
        row(activity, R.id.genericRecyclerView, 0).findViewById(R.id.collectionsAction).performClick();
        confirm(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> !new File(activity.getFilesDir(), "c2_tour").exists());
    }

    /** My downloads lists each download; deleting one removes its folder and its row and keeps the other. */
    @Test
    public void myDownloadsDeletesOneOfTwoDownloads() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = AppDriver.startSignedIn("twodownloads@example.org");
        APIClient.getServices().validatePromoCode(new PromoCodeRequest("FREETOUR", "c2")).blockingGet();
        InAppPurchaseRequest free = new InAppPurchaseRequest();
        free.setContentId("c4");
        // purchaseFree makes c4 owned too, so both tours can be downloaded.
        APIClient.getServices().purchaseFree(free).blockingGet();
        for (String[] tour : new String[][]{{"c2", "c2_tour"}, {"c4", "c4_tour"}}) {
            openContent(activity, tour[0], tour[1]);
            header(activity, R.id.contentDetailDownload).performClick();
            // Each download must finish before the next tour is opened, since a download started
            // while the mutex is held is refused.
            waitFor(() -> downloaded().containsKey(tour[1]));
        }
        // Android connects a connection once, so no connection is bound again for the second.
        List<?> bound = shadowOf((Application) RuntimeEnvironment.getApplication()).getBoundServiceConnections();
        // A HashSet drops equal entries, so equal sizes mean no connection object appears twice
        // among the bound ones.
        assertEquals(new HashSet<>(bound).size(), bound.size());

        activity.onDiscoverSelected();
        // Row 1 is My downloads, and waiting on its row 1 makes sure both downloads are listed.
        openDiscoverRow(activity, 1);
        waitFor(() -> row(activity, R.id.genericRecyclerView, 1) != null);
        View first = row(activity, R.id.genericRecyclerView, 0);
        // Row order is not assumed: the first row's title decides which tour is deleted and which
        // must stay.
        String deleted = shows(first, "Old City Walk") ? "c2_tour" : "c4_tour";
        String kept = deleted.equals("c2_tour") ? "Ankara Citadel" : "Old City Walk";
        first.findViewById(R.id.collectionsAction).performClick();
        confirm(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> !new File(activity.getFilesDir(), deleted).exists());
        // After the deletion the map holds only the other tier id.
        assertEquals(List.of(deleted.equals("c2_tour") ? "c4_tour" : "c2_tour"), new ArrayList<>(downloaded().keySet()));
        // The wait also requires row 1 to be gone, so the list shrank to one row rather than just
        // binding again.
        waitFor(() -> rowShows(activity, R.id.genericRecyclerView, 0, kept) && row(activity, R.id.genericRecyclerView, 1) == null);
    }

    /** Without the room the tour needs, nothing is fetched: the user is told and the next download may start. */
    @Test
    public void downloadWithoutStorageRoomIsRefused() throws Exception {
        // Zero free and available blocks leave no room for any tour.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 0, 0);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = AppDriver.startSignedIn("full@example.org");
        APIClient.getServices().validatePromoCode(new PromoCodeRequest("FREETOUR", "c2")).blockingGet();
        openContent(activity, "c2", "c2_tour");
        header(activity, R.id.contentDetailDownload).performClick();
        waitFor(() -> latestDialog() != null && dialogShows(latestDialog(), activity.getString(R.string.not_enough_disk)));
        // The mutex is false after the refusal, so a later download is not blocked.
        assertFalse(activity.activityViewModel.getDownloadManagerMutex().get());
        assertTrue(downloaded().isEmpty());
    }

    /** Downloads are for owners and subscribers: a tour not bought opens its purchase, a collection the subscription offer. */
    @Test
    public void downloadWithoutEntitlementOffersPurchaseOrSubscription() throws Exception {
        MainActivity activity = AppDriver.startSignedIn("notowner@example.org");
        openContent(activity, "c2", "c2_tour");
        header(activity, R.id.contentDetailDownload).performClick();
        // The test expects the purchase chooser under the tag purchaseSelection, since this
        // account does not own c2.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("purchaseSelection") != null);
        openContent(activity, "c1", "c1_collection");
        header(activity, R.id.contentDetailDownload).performClick();
        // For the collection c1 the same click leads to the subscription intro screen.
        waitFor(() -> screen(activity) instanceof FragmentIntroSubscription);
        assertTrue(downloaded().isEmpty());
    }

    /** A content's detail screen, opened as the app's lists open it. */
    static void openContent(MainActivity activity, String id, String tierId) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("contentId", id);
        bundle.putString("contentTierId", tierId);
        // Setting the view model's fragment value is how the app's lists replace the shown screen.
        activity.activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
        // Matching contentId matters when a detail screen is already open, since without it the
        // wait would pass at once on the previous content's screen.
        waitFor(() -> screen(activity) instanceof ContentDetailFragment && row(activity, R.id.contentDetailRecyclerView, 0) != null
                && ((ContentDetailFragment) screen(activity)).getArguments().getString("contentId").equals(id));
    }

    /** A view of the content detail's header row. */
    static View header(MainActivity activity, int id) {
        return row(activity, R.id.contentDetailRecyclerView, 0).findViewById(id);
    }

    /** True when the header's view of that id is described by that string. */
    private static boolean headerSays(MainActivity activity, int id, int text) {
        View header = row(activity, R.id.contentDetailRecyclerView, 0);
        // The header action's state is carried by its content description, not by visible text;
        // the method returns false while the header row is not laid out.
        return header != null && activity.getString(text).contentEquals(header.findViewById(id).getContentDescription());
    }

    /** The row at position in the list of that id, scrolled to; null while it is not laid out. */
    static View row(MainActivity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    static View row(RecyclerView list, int position) {
        // A list that is not found yet counts as not laid out.
        if (list == null)
            return null;
        // findViewHolderForAdapterPosition returns only holders that are laid out. When it returns
        // null the list is scrolled and null is returned, so a later waitFor poll finds the row
        // after layout: Discover row 6 below the screen gives null first, then its view.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null)
            list.scrollToPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static boolean rowShows(MainActivity activity, int listId, int position, String text) {
        View row = row(activity, listId, position);
        return row != null && shows(row, text);
    }

    /** The first row's action is the one the adapter chose (download 1, remove from favourites 5), and shows its picture. */
    private static void assertActionIcon(MainActivity activity, int child) {
        ViewFlipper action = row(activity, R.id.genericRecyclerView, 0).findViewById(R.id.collectionsAction);
        // The ViewFlipper's displayed child index shows which action the adapter chose.
        assertEquals(child, action.getDisplayedChild());
        // The drawable check catches an action whose icon was never set.
        assertNotNull(((ImageView) action.getCurrentView()).getDrawable());
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static boolean dialogShows(Dialog dialog, String text) {
        // The dialog must be showing, and the text is searched for across its whole decor view.
        return dialog.isShowing() && AppDriver.shows(dialog.getWindow().getDecorView(), text);
    }

    /** Presses a button of the confirmation the app shows. */
    private static void confirm(int button) throws InterruptedException {
        // The confirmation appears only after the click has been handled, so the helper waits for
        // a showing AlertDialog first.
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        ((AlertDialog) latestDialog()).getButton(button).performClick();
    }

    /** Discover's rows 0, 1, 2: My purchases, My downloads, My favourites. */
    private static void openDiscoverRow(MainActivity activity, int position) throws InterruptedException {
        // The wait covers the return from a sub-list, when DiscoverFragment may not be back on
        // screen yet.
        waitFor(() -> screen(activity) instanceof DiscoverFragment && row(activity, R.id.discoverRecyclerView, position) != null);
        row(activity, R.id.discoverRecyclerView, position).findViewById(R.id.discoverItem).performClick();
    }

    /** Ids of the favourites the stand-in holds for the signed-in user. */
    private static List<String> favourites() {
        List<String> ids = new ArrayList<>();
        // The request carries the signed-in account's token, so it lists that account's favourites
        // in the server's order.
        for (MainContent content : APIClient.getServices().favorites().blockingGet().body().getContentList())
            ids.add(content.getId());
        return ids;
    }

    /** DOWNLOADED_CONTENTS: tier id → folder. */
    private static Map<String, String> downloaded() {
        // The anonymous TypeToken subclass keeps the HashMap<String, String> type at runtime, so
        // Gson builds a map of tier id to folder path.
        Map<String, String> map = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                .loadString(SharedPrefKeys.DOWNLOADED_CONTENTS), new TypeToken<HashMap<String, String>>() {
        }.getType());
        // A null parse result becomes an empty map, so callers can use containsKey and isEmpty
        // without a null check.
        return map == null ? new HashMap<>() : map;
    }

    private static List<String> sorted(String[] names) {
        // File.list returns null when the folder does not exist, which fails the test here.
        assertNotNull(names);
        // Names are sorted by character code, so s21-1.png comes before s21.png because a hyphen
        // sorts before a dot.
        Arrays.sort(names);
        return Arrays.asList(names);
    }
}
