/*
 * Drives the app end to end under Robolectric through listening: opening a content screen,
 * starting the player and working its controls, the mini player, the notification, search, demos,
 * rewarded ads and ratings. Waits mostly go through play, which advances the main looper's virtual
 * clock in 50 ms steps and idles the app, so ExoPlayer's playback thread, timers and LiveData
 * updates all make progress. After start, frames fire only as that clock moves. The paced audio
 * shadow ties playback progress to the same clock, so a story lasts as long as its audio does. The
 * helpers build on one another: listen uses openContent and shown, and every helper waits through
 * play.
 */
package com.symetia.piri.listening;

import static com.symetia.piri.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.support.v4.media.MediaMetadataCompat;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.reward.RewardItem;
import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.dialogs.DemoWarningDialog;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.dialogs.ListenOptionsDialog;
import com.symetia.piri.dialogs.UserRatingDialog;
import com.symetia.piri.imageGallery.ImageGalleryDialog;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.mediaPlayer.PlayerFragmentImageFragment;
import com.symetia.piri.mediaPlayer.PlayerFragmentListBottom;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.SearchContent;
import com.symetia.piri.purchase.PurchaseSelectionFragment;
import com.symetia.piri.restAPI.remotes.ActionsRemote;
import com.symetia.piri.restAPI.responses.MyJourneyResponse;
import com.symetia.piri.search.SearchFragment;
import com.symetia.piri.subscription.FragmentIntroSubscription;
import com.symetia.piri.support.MobileAdsHandler;
import com.symetia.piri.support.MyMediaPlayer;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Listening: the player's stories are streamed from the API
 * stand-in and played by ExoPlayer, on an audio track that plays in step with the test's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ListeningTest.ShadowPacedAudioTrack.class)
public class ListeningTest {

    /**
     * Robolectric's audio track counts what the player writes as played at once, so a story would
     * end as soon as it is loaded: here it plays in step with the test's clock while playing.
     */
    @Implements(AudioTrack.class)
    public static class ShadowPacedAudioTrack extends ShadowAudioTrack {
        /**
         * The real AudioTrack behind this shadow, read for its sample rate and play state.
         */
        @RealObject
        private AudioTrack track;
        /**
         * playedMs is how much audio counts as heard, in milliseconds. last is the uptime at the
         * previous query and is zero until the first one, so the first query advances nothing.
         */
        private long playedMs, last;

        @Implementation
        protected int getPlaybackHeadPosition() {
            long now = SystemClock.uptimeMillis();
            // Frames the player has written, converted to milliseconds: at 44100 Hz, 88200 frames
            // gives 2000 ms. This is the ceiling on what can have been heard.
            long written = super.getPlaybackHeadPosition() * 1000L / track.getSampleRate();
            // Heard time grows only while playing, by the clock time since the last query, and
            // never past what was written. For example, playedMs 500 with 100 ms elapsed and 2000
            // written gives 600. Paused spans still move last forward below, so they are never
            // counted later.
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING && last > 0)
                playedMs = Math.min(written, playedMs + now - last);
            last = now;
            // Converted back to frames for the player: 600 ms at 44100 Hz returns 26460.
            return (int) (playedMs * track.getSampleRate() / 1000);
        }

        @Implementation
        protected void flush() {
            super.flush();
            // Heard time restarts from zero together with the written count, so the position
            // reported after a flush does not carry over earlier progress.
            playedMs = 0;
        }
    }

    /**
     * A member with a stored session at home; from then on frames wait for the clock instead of
     * moving it on (the player's loading spinner would run the clock on without end).
     */
    static MainActivity start(String email) throws InterruptedException {
        MainActivity activity = AppDriver.startSignedIn(email);
        // Paused only after sign-in has finished, so from here on frames advance solely through
        // the clock steps in run.
        ShadowChoreographer.setPaused(true);
        return activity;
    }

    /** Like AppDriver.waitFor, but the clock moves on too, so the player's thread, timers and frames run (40 s of clock at most). */
    static void play(BooleanSupplier condition) throws InterruptedException {
        // 800 rounds of 50 ms each is the 40 s ceiling.
        run(condition, 50);
    }

    static void run(BooleanSupplier condition, int stepMs) throws InterruptedException {
        // The condition is checked before each step, so a condition that is already true costs no
        // clock at all.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            // A short real sleep gives ExoPlayer's own thread and other background threads time to
            // act on what the last step posted, since only the main looper follows the virtual
            // clock.
            Thread.sleep(5);
            // Moves the virtual clock on by stepMs, running every main-looper task and timer that
            // falls due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            ((TestPiriApp) PiriApp.getInstance()).idle();
        }
        // Reached after 800 steps without success, the test fails here instead of hanging.
        assertTrue(condition.getAsBoolean());
    }

    static boolean playing(MainActivity activity) {
        // Reads the player's published state, which is what the screens observe, and is false
        // while no player exists yet.
        return activity.myMediaPlayer != null && activity.myMediaPlayer.getMediaPlayerStates().getValue() == MyMediaPlayer.MediaPlayerStates.PLAYING;
    }

    /** The content screen, opened as a home row opens it. */
    static ContentDetailFragment openContent(MainActivity activity, String id) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("contentId", id);
        bundle.putString("contentTierId", id);
        // Posting the fragment to the activity's replace-current-fragment LiveData lets
        // MainActivity perform the transaction itself.
        activity.activityViewModel.getReplaceCurrentFragment().setValue(ContentDetailFragment.newInstance(bundle));
        // Waiting for the start button as well as the screen means the view is inflated, so
        // callers can click the button straight away.
        play(() -> screen(activity) instanceof ContentDetailFragment && screen(activity).getView().findViewById(R.id.contentStartListening) != null);
        return (ContentDetailFragment) screen(activity);
    }

    /** The dialog of that class once shown, its bindings attached. */
    static <T extends Fragment> T shown(MainActivity activity, Class<T> type) throws InterruptedException {
        // Dialogs are looked up with their class name as the fragment tag. The checks run in
        // order, so a missing fragment or view short-circuits before the next call, and the wait
        // ends only once the view has been laid out.
        play(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null
                && activity.getSupportFragmentManager().findFragmentByTag(type.getName()).getView() != null
                && activity.getSupportFragmentManager().findFragmentByTag(type.getName()).getView().isLaidOut());
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** A tour heard in listen mode, from its start button and the listen/travel choice. */
    static PlayerFragment listen(MainActivity activity, String id) throws InterruptedException {
        openContent(activity, id).getView().findViewById(R.id.contentStartListening).performClick();
        // justListening picks listen mode directly on the dialog instead of clicking its button.
        shown(activity, ListenOptionsDialog.class).justListening();
        // Reaching the player screen is not enough: the story must be PLAYING, so callers always
        // start from audible playback.
        play(() -> screen(activity) instanceof PlayerFragment && playing(activity));
        return (PlayerFragment) screen(activity);
    }

    /** The view under root that shows text, or null. */
    static View find(View root, String text) {
        // Matches whole text only. A view that matches is returned before any of its children are
        // searched.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
            return root;
        if (root instanceof ViewGroup) {
            // Search is depth-first in child order, so when text repeats, the first match in
            // layout order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** What the image view with that id shows, drawn. */
    static Bitmap picture(View root, int id) {
        Drawable drawable = ((ImageView) root.findViewById(id)).getDrawable();
        // A fixed 24x24 canvas gives every icon the same size, so sameAs compares drawn pixels
        // whatever each drawable's own bounds are.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 24, 24);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The member's listening history as the stand-in holds it. */
    static MyJourneyResponse.Data journey() throws InterruptedException {
        MutableLiveData<MyJourneyResponse.Data> journey = new MutableLiveData<>();
        // The remote call fills the LiveData asynchronously, and play drives the clock until the
        // answer arrives.
        ActionsRemote.getMyJourney(journey);
        play(() -> journey.getValue() != null);
        return journey.getValue();
    }

    @Test
    public void listeningToATourPlaysItsStoriesReportsThemAndAsksForARatingAtTheEnd() throws Exception {
        MainActivity activity = start("listen@example.org");
        listen(activity, "c3");
        MyMediaPlayer player = activity.myMediaPlayer;
        // Tour c3 holds two stories, queued as two timeline windows.
        assertEquals(2, player.getMediaPlayer().getCurrentTimeline().getWindowCount());
        assertEquals(0, player.getCurrentListeningIndex());
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        // The content being listened to is saved to temporary preferences once playback has
        // started.
        assertEquals("c3", ((MediaPlayerModel) prefs.loadObject(SharedPrefKeys.CURRENT_LISTENING, MediaPlayerModel.class)).getContentId());
        // Paced playback has to run through the whole first story before index 1 can be reached.
        play(() -> player.getCurrentListeningIndex() == 1 && playing(activity));

        // Both stories heard: more than half, so the player asks for a rating when the tour ends.
        shown(activity, UserRatingDialog.class);
        // The end of the tour stops playback.
        assertFalse(player.isPlaying());
        // The stand-in took the reports: none is left queued, and neither story is left as only started.
        play(() -> prefs.loadString(SharedPrefKeys.LISTENED_STORIES) == null && prefs.loadString(SharedPrefKeys.LISTENED_CONTENTS) == null);
        // The paused list holds stories left part-way, and c3 must not appear in it once both of
        // its stories are finished.
        for (Story story : journey().getPaused())
            assertFalse(story.getContentId().equals("c3"));
    }

    @Test
    public void aTourTheListenerHasRatedIsReportedCompleteWhenItsLastStoryEnds() throws Exception {
        MainActivity activity = start("complete@example.org");
        // Rates the tour before listening, from the content screen's rating text, so the tour
        // already counts as rated when it ends.
        openContent(activity, "c3").getView().findViewById(R.id.contentDetailRatingText).performClick();
        UserRatingDialog rating = shown(activity, UserRatingDialog.class);
        ((RatingBar) rating.getView().findViewById(R.id.contentDetailRating)).setRating(4);
        find(rating.getView(), activity.getString(R.string.send)).performClick();
        // The dialog leaves the fragment manager once the rating has been sent.
        play(() -> activity.getSupportFragmentManager().findFragmentByTag(UserRatingDialog.class.getName()) == null);

        // Going home first lets openContent swap a fresh content screen in.
        activity.onHomeSelected();
        listen(activity, "c3");
        play(() -> activity.myMediaPlayer.getCurrentListeningIndex() == 1 && playing(activity));
        // Playback stops at the end of the last story.
        play(() -> !activity.myMediaPlayer.isPlaying());
        boolean completed = false;
        // Completion may be recorded a little after playback stops, so the journey is fetched up
        // to 50 times. Each fetch also advances the clock through play.
        for (int attempt = 0; attempt < 50 && !completed; attempt++) {
            for (SearchContent content : journey().getCompleted())
                completed |= content.getId().equals("c3");
        }
        assertTrue(completed);
        // No rating dialog appears this time, because the tour was already rated.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(UserRatingDialog.class.getName()));
    }

    /**
     * NATIVE graphics mode renders drawables into real bitmap pixels, and the icon comparisons
     * below rely on that.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playerControlsStoryListGalleryAndMiniPlayerDriveThePlaylist() throws Exception {
        MainActivity activity = start("controls@example.org");
        // The ad handler appears some time after sign-in, so the test waits for it before calling
        // its listener.
        play(() -> activity.mobileAdsHandler != null);
        // The ad SDK answers that no ad could be had (as for the placeholder ad unit): the collection plays on.
        activity.mobileAdsHandler.onRewardedVideoAdFailedToLoad(3);
        openContent(activity, "c1").getView().findViewById(R.id.contentStartListening).performClick();
        // No listen-options dialog is answered for c1: its start button leads straight to
        // playback.
        play(() -> screen(activity) instanceof PlayerFragment && playing(activity));
        PlayerFragment fragment = (PlayerFragment) screen(activity);
        MyMediaPlayer player = activity.myMediaPlayer;
        // The media session shows the app's icon; controls side by side are told apart, and so are the mini player's play and pause.
        MediaMetadataCompat.Builder metadata = ReflectionHelpers.getField(player, "mMediaMetadataBuilder");
        assertNotNull(metadata.build().getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
        int[] controls = {R.id.imageView, R.id.playerScreenMap, R.id.playerScreenNext, R.id.playerScreen15Forward,
                R.id.playerScreen15Reverse, R.id.playerScreenPrevious, R.id.imageView2, R.id.playerListStories};
        // Every pair of the eight controls, 28 comparisons in all, must differ in pixels.
        for (int a = 0; a < controls.length; a++)
            for (int b = a + 1; b < controls.length; b++)
                assertFalse(picture(fragment.getView(), controls[a]).sameAs(picture(fragment.getView(), controls[b])));
        assertFalse(picture(activity.getWindow().getDecorView(), R.id.activityPlay).sameAs(picture(activity.getWindow().getDecorView(), R.id.activityPause)));

        fragment.playerPlayPause();
        // State changes arrive through LiveData, so each toggle is followed by a wait.
        play(() -> player.getMediaPlayerStates().getValue() == MyMediaPlayer.MediaPlayerStates.PAUSE);
        fragment.playerPlayPause();
        play(() -> playing(activity));
        // Waiting until past half a second means that rewinding must give a strictly smaller
        // position.
        play(() -> player.getMediaPlayer().getCurrentPosition() > 500);
        long before = player.getMediaPlayer().getCurrentPosition();
        fragment.player15Reverse();
        // The check allows for the rewind stopping at the start of the story: the position only
        // has to stay non-negative and drop.
        play(() -> player.getMediaPlayer().getCurrentPosition() >= 0 && player.getMediaPlayer().getCurrentPosition() < before);
        long back = player.getMediaPlayer().getCurrentPosition();
        fragment.player15Forward();
        // This is checked with no clock step in between, so the player must report the seek target
        // at once.
        assertTrue(player.getMediaPlayer().getCurrentPosition() >= back + 15000);
        fragment.playerNext();
        play(() -> player.getCurrentListeningIndex() == 1 && playing(activity));
        // The view model's selection follows the player's index.
        assertEquals(1, activity.activityViewModel.getCurrentListening().getValue().getSelection());
        // The screen shows the story now playing.
        String second = activity.activityViewModel.getCurrentListening().getValue().getStories().get(1).getTitle();
        play(() -> second.contentEquals(((TextView) fragment.getView().findViewById(R.id.playerScreenTitle)).getText()));
        // At the last story next does nothing; previous goes back.
        fragment.playerNext();
        fragment.playerPrevious();
        play(() -> player.getCurrentListeningIndex() == 0 && playing(activity));

        fragment.openListView();
        PlayerFragmentListBottom list = shown(activity, PlayerFragmentListBottom.class);
        RecyclerView stories = list.getView().findViewById(R.id.playerListRecyclerView);
        // List rows bind only after layout, so the test waits for the second row's holder to
        // exist.
        play(() -> stories.findViewHolderForAdapterPosition(1) != null);
        stories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playerListContentMain).performClick();
        play(() -> player.getCurrentListeningIndex() == 1 && playing(activity));

        fragment.playerPrevious();
        // The first child fragment is the story's picture page, which is present once the first
        // story is shown again.
        play(() -> player.getCurrentListeningIndex() == 0 && fragment.getChildFragmentManager().getFragments().size() > 0);
        PlayerFragmentImageFragment image = (PlayerFragmentImageFragment) fragment.getChildFragmentManager().getFragments().get(0);
        image.getView().findViewById(R.id.basicImage).performClick();
        // Tapping the picture opens the gallery dialog, which is closed straight away.
        shown(activity, ImageGalleryDialog.class).dismissDialog();

        // The mini player, back on the content screen.
        fragment.onBackPressed();
        // Leaving the player keeps playback going and shows the bottom mini player over the
        // content screen.
        play(() -> screen(activity) instanceof ContentDetailFragment && activity.findViewById(R.id.bottomMediaPlayer).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.playerPlayPause).performClick();
        play(() -> !player.isPlaying());
        activity.findViewById(R.id.playerNext).performClick();
        // The mini player's next button moves playback on even while it is paused.
        play(() -> player.getCurrentListeningIndex() == 1);
        activity.findViewById(R.id.bottomMediaPlayer).performClick();
        // Tapping the mini player builds a new player screen instead of reusing the old fragment.
        play(() -> screen(activity) instanceof PlayerFragment && screen(activity) != fragment);
    }

    @Test
    public void theDemoOfAPaidTourPlaysOnlyItsFreeStory() throws Exception {
        MainActivity activity = start("demo@example.org");
        ContentDetailFragment detail = openContent(activity, "c2");
        View demo = detail.getView().findViewById(R.id.startDemo);
        // For a tour the member has not bought, the content screen offers the demo button.
        assertEquals(View.VISIBLE, demo.getVisibility());
        demo.performClick();
        play(() -> screen(activity) instanceof PlayerFragment && playing(activity));
        PlayerFragment fragment = (PlayerFragment) screen(activity);
        MyMediaPlayer player = activity.myMediaPlayer;
        // Three stories (fewer than 8): one of them in the demo.
        assertEquals("c2_demo", player.getLastIdentifier());
        assertEquals(1, player.getMediaPlayer().getCurrentTimeline().getWindowCount());

        fragment.playerNext();
        // Checked at once: with a single window there is no next story to move to.
        assertEquals(0, player.getCurrentListeningIndex());

        fragment.openListView();
        PlayerFragmentListBottom list = shown(activity, PlayerFragmentListBottom.class);
        RecyclerView stories = list.getView().findViewById(R.id.playerListRecyclerView);
        play(() -> stories.findViewHolderForAdapterPosition(1) != null);
        stories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playerListContentMain).performClick();
        // A story outside the demo raises the warning instead of playing, and buyTour takes the
        // purchase path.
        shown(activity, DemoWarningDialog.class).buyTour();
        // Playback stays on the demo story.
        assertEquals(0, player.getCurrentListeningIndex());
        // Buying from the warning: the tour's screen offers its purchase options.
        play(() -> screen(activity) instanceof ContentDetailFragment && activity.getSupportFragmentManager().findFragmentByTag("purchaseSelection") instanceof PurchaseSelectionFragment);
    }

    @Test
    public void theContentScreenAndThePlayersNotificationReopenThePlayer() throws Exception {
        MainActivity activity = start("continue@example.org");
        PlayerFragment first = listen(activity, "c3");
        MyMediaPlayer player = activity.myMediaPlayer;
        first.onBackPressed();
        // Back on the content screen, the start button's ViewFlipper shows its second child while
        // this content is the one loaded.
        play(() -> screen(activity) instanceof ContentDetailFragment && screen(activity).getView() != null
                && screen(activity).getView().findViewById(R.id.contentStartListening) != null
                && ((ViewFlipper) screen(activity).getView().findViewById(R.id.contentStartListening)).getDisplayedChild() == 1);
        screen(activity).getView().findViewById(R.id.contentStartListening).performClick();
        // A new fragment instance opens, not the one that was left behind.
        play(() -> screen(activity) instanceof PlayerFragment && screen(activity) != first);
        assertEquals("c3", player.getLastIdentifier());
        assertTrue(player.isPlaying());

        activity.onHomeSelected();
        play(() -> !(screen(activity) instanceof PlayerFragment));
        // The notification's tap intent is built through the player's notification adapter, and
        // the shadow unwraps it from its PendingIntent.
        PendingIntent fromNotification = player.getAdapter().createCurrentContentIntent(player.getMediaPlayer());
        Intent intent = shadowOf(fromNotification).getSavedIntent();
        // onNewIntent is protected, so it is invoked by reflection to deliver the intent as a
        // notification tap would while the activity is running.
        ReflectionHelpers.callInstanceMethod(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        play(() -> screen(activity) instanceof PlayerFragment);
        // The reopened player still carries tour c3.
        assertEquals("c3", activity.activityViewModel.getCurrentListening().getValue().getContentId());
    }

    /** Searches for query and taps the story row titled title. */
    static void tapStory(MainActivity activity, String query, String title) throws InterruptedException {
        activity.onSearchSelected();
        play(() -> screen(activity) instanceof SearchFragment);
        ((EditText) screen(activity).getView().findViewById(R.id.searchSearchView)).setText(query);
        play(() -> find(screen(activity).getView(), title) != null);
        View row = find(screen(activity).getView(), title);
        // Climbs from the matched title up to its row layout, whose click handler opens the story.
        while (row.getId() != R.id.mainLayout)
            row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void aStoryFoundBySearchPlaysWhenItsContentIsFreeElseLeadsToItsPurchase() throws Exception {
        MainActivity activity = start("search@example.org");
        tapStory(activity, "Simit", "Simit sellers");
        // A story of tour c1 plays at its own position in the tour, here the second.
        play(() -> screen(activity) instanceof PlayerFragment && activity.myMediaPlayer.getCurrentListeningIndex() == 1);
        assertEquals("c1", activity.activityViewModel.getCurrentListening().getValue().getContentId());

        // A story of a tour the member hasn't bought: the tour's purchase options.
        tapStory(activity, "citadel gate", "The citadel gate");
        play(() -> screen(activity) instanceof ContentDetailFragment && activity.getSupportFragmentManager().findFragmentByTag("purchaseSelection") instanceof PurchaseSelectionFragment);
        // The earlier listening stays current, because nothing new was loaded.
        assertEquals("c1", activity.activityViewModel.getCurrentListening().getValue().getContentId());
    }

    @Test
    public void aGuestTappingAStoryOfATourIsAskedToSignIn() throws Exception {
        // createUser with no credentials returns the new user's id and token, which are stored
        // below as the session.
        String[] guest = TestPiriApp.standIn().createUser(null, null);
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        prefs.saveString(SharedPrefKeys.USER_ID, guest[0]);
        prefs.saveString(SharedPrefKeys.ACCESS_TOKEN, guest[1]);
        prefs.saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "en");
        MainActivity activity = AppDriver.start();
        // AppDriver.waitFor is used here because frames are not paused yet; they are paused once
        // home shows, as start does.
        AppDriver.waitFor(() -> screen(activity) instanceof HomeFragment);
        ShadowChoreographer.setPaused(true);
        tapStory(activity, "citadel gate", "The citadel gate");
        play(() -> screen(activity) instanceof SignInMainFragment);
        // Nothing was loaded into the player.
        assertNull(activity.activityViewModel.getCurrentListening().getValue());
    }

    @Test
    public void aDueRewardedAdHoldsAFreeCollectionUntilItIsWatched() throws Exception {
        MainActivity activity = start("ads@example.org");
        play(() -> activity.mobileAdsHandler != null);
        MobileAdsHandler ads = activity.mobileAdsHandler;
        // The served ad SDK never answers under Robolectric: its listener is told what it would report, an ad loaded.
        ads.onRewardedVideoAdLoaded();
        openContent(activity, "c1").getView().findViewById(R.id.contentStartListening).performClick();
        // The player screen opens, but the handler raises showAd.
        play(() -> screen(activity) instanceof PlayerFragment && Boolean.TRUE.equals(ads.getShowAd().getValue()));
        MyMediaPlayer player = activity.myMediaPlayer;
        // The pending ad holds playback in PAUSE.
        play(() -> player.getMediaPlayerStates().getValue() == MyMediaPlayer.MediaPlayerStates.PAUSE);
        assertFalse(player.isPlaying());
        assertFalse(ads.getmRewardedVideoAd().isLoaded());

        // Closed before the reward: the offer to skip ads with a subscription; back in the player, the ad is due again.
        ads.onRewardedVideoAdClosed();
        play(() -> screen(activity) instanceof FragmentIntroSubscription && find(screen(activity).getView(), activity.getString(R.string.want_to_skip_ads)) != null);
        ((FragmentIntroSubscription) screen(activity)).dismiss();
        play(() -> screen(activity) instanceof PlayerFragment && screen(activity).getView() != null);
        ads.getShowAd().setValue(false); // to see it raised again
        ((PlayerFragment) screen(activity)).playerPlayPause();
        // Resuming while the ad is still due raises it again and keeps playback stopped.
        play(() -> Boolean.TRUE.equals(ads.getShowAd().getValue()) && !player.isPlaying());

        ads.onRewardedVideoStarted();
        // A reward of type continue and amount 1 is passed in the way the SDK would pass it.
        ads.onRewarded(new RewardItem() {
            @Override
            public String getType() {
                return "continue";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        });
        ads.onRewardedVideoAdClosed();
        // Closing after a reward lets the tour go on and stores when the ad was watched.
        assertEquals(Boolean.TRUE, ads.getContinueTour().getValue());
        assertTrue(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadLong(SharedPrefKeys.AD_LISTENED_DATE, 0) > 0);
        ((PlayerFragment) screen(activity)).playerPlayPause();
        // Once the ad has been watched, resuming plays again.
        play(() -> playing(activity));
    }
}
