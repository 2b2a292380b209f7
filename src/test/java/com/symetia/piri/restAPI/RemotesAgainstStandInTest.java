/*
 * Runs the app's content and favourite calls against an ApiStubServer started in the same process
 * for each test, so each test makes real HTTP round trips. Setup points the "piri.api.url" system
 * property at the server, creates a user there and saves its id and token in the TEMPORARY
 * preferences. Teardown stops the server and clears the property. Each test calls rebuildClients
 * before its calls so the client is built from the current address, locale and token. Answers land
 * on LiveData, and await polls it while running the main looper's queued work.
 */
package com.symetia.piri.restAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.remotes.ContentRemote;
import com.symetia.piri.restAPI.requests.AddFavoriteRequest;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import apistub.ApiStubServer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The app's remotes against the API stand-in, started in-process on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotesAgainstStandInTest {
    /**
     * Marker put into a result before a call, because a successful call leaves null there; await
     * compares by identity, so this same constant must be passed to it.
     */
    private static final String PENDING = "pending";

    private ApiStubServer server;
    private SharedPrefUtils prefs;

    @Before
    public void startStandIn() throws Exception {
        // Port 0 lets the system pick a free port; apiUrl() gives the real address afterwards.
        server = ApiStubServer.start(0);
        // Must be set before rebuildClients runs, or the client is built for another address.
        System.setProperty("piri.api.url", server.apiUrl());
        prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        // The returned array holds the user id at index 0 and the access token at index 1.
        String[] user = server.createUser("ada@example.org", "secret1");
        prefs.saveString(SharedPrefKeys.USER_ID, user[0]);
        prefs.saveString(SharedPrefKeys.ACCESS_TOKEN, user[1]);
    }

    @After
    public void stopStandIn() {
        // Clearing the property keeps the next test from seeing this stopped server's address.
        server.stop();
        System.clearProperty("piri.api.url");
    }

    /** APIClient keeps its last client while the kind asked stays the same: asking for another kind first makes getServices() build one for this address and locale. */
    private static void rebuildClients() {
        APIClient.getServiceWithoutAccessToken();
    }

    /**
     * Gives up after 500 rounds of 10 ms, about 5 seconds, without failing; the assertions that
     * follow then report the missing value.
     */
    private static void await(LiveData<?> data, Object notYet) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == notYet; i++) {
            Thread.sleep(10);
            // Work posted to the main looper runs only when it is idled here, so without this line
            // the LiveData might never change.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void contentDetailComesBackParsedInTheLocaleAsked() throws Exception {
        // Saved before rebuildClients so the rebuilt client asks in Turkish, which the expected
        // titles below depend on.
        prefs.saveString(SharedPrefKeys.LANGUAGE_PREFERENCE, "tr");
        rebuildClients();
        MutableLiveData<MainContent> content = new MutableLiveData<>();
        ContentRemote.getContentDetail(new SingleLiveEvent<>(), content, "c2", null);
        await(content, null);

        assertEquals("Tarihi Yarımada Yürüyüşü", content.getValue().getTitle());
        assertEquals("İstanbul, Türkiye", content.getValue().getLocation().getCityAndCountry());
        assertEquals("Ayasofya", content.getValue().getStories().get(1).getTitle());
        // Media links are expected as absolute URLs on baseUrl(), not apiUrl().
        assertEquals(server.baseUrl() + "/media/s21.wav", content.getValue().getStories().get(0).getUrl());
        assertEquals("Ayşe Yılmaz", content.getValue().getCreatorList().get(0).getName());
        assertFalse(content.getValue().isPurchased());
    }

    @Test
    public void addingThenRemovingAFavouriteChangesTheFavouritesList() throws Exception {
        rebuildClients();
        SingleLiveEvent<String> result = new SingleLiveEvent<>();
        // Success writes null, so without this marker await could not tell "done" from "not
        // started".
        result.setValue(PENDING);
        ActionsRemote.addFavorite(result, new AddFavoriteRequest("c3", "c3_tour"));
        await(result, PENDING);
        assertNull(result.getValue());

        MutableLiveData<ArrayList<MainContent>> favourites = new MutableLiveData<>();
        ContentRemote.getFavoriteList(favourites, new ArrayList<>());
        await(favourites, null);
        assertEquals(1, favourites.getValue().size());
        assertEquals("c3", favourites.getValue().get(0).getId());
        assertTrue(favourites.getValue().get(0).isFavorite());

        // result already holds null from the add, so it must be reset or await would return at
        // once.
        result.setValue(PENDING);
        ActionsRemote.deleteFavorite(result, new AddFavoriteRequest("c3", "c3_tour"));
        await(result, PENDING);
        assertNull(result.getValue());

        // A fresh LiveData, since the old one still holds the first list and await would return at
        // once.
        favourites = new MutableLiveData<>();
        ContentRemote.getFavoriteList(favourites, new ArrayList<>());
        await(favourites, null);
        assertEquals(0, favourites.getValue().size());
    }

    @Test
    public void anUnknownAccessTokenTakesTheSessionErrorPath() throws Exception {
        // Overwrites the valid token saved in setup with one the server does not know.
        prefs.saveString(SharedPrefKeys.ACCESS_TOKEN, "unknown-token");
        rebuildClients();
        MutableLiveData<Throwable> error = new MutableLiveData<>();
        ContentRemote.getContentDetail(new SingleObserver<MainContent>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(MainContent mainContent) {
            }

            @Override
            public void onError(Throwable e) {
                error.setValue(e);
            }
        }, "c2");
        await(error, null);

        // The error message is the English string resource, not a localised one.
        assertEquals(PiriApp.getInstance().getString(R.string.connected_from_another_device_en), error.getValue().getMessage());
    }
}
