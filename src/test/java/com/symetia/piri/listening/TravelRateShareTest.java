/*
 * Drives rating, travel mode and sharing end to end. It reuses ListeningTest's helpers and paced
 * audio shadow, so its waits advance the virtual clock. The rating test writes through the dialog
 * and reads the result back through ContentRemote. The travel test answers the location permission
 * prompt and then feeds GPS fixes to the shadow LocationManager. The share test goes through the
 * player's options and inspects the chooser intent that this starts. Each test signs in its own
 * member through start.
 */
package com.symetia.piri.listening;

import static com.symetia.piri.AppDriver.popup;
import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.listening.ListeningTest.find;
import static com.symetia.piri.listening.ListeningTest.openContent;
import static com.symetia.piri.listening.ListeningTest.play;
import static com.symetia.piri.listening.ListeningTest.playing;
import static com.symetia.piri.listening.ListeningTest.shown;
import static com.symetia.piri.listening.ListeningTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.lifecycle.MutableLiveData;

import com.symetia.piri.MainActivity;
import com.symetia.piri.PiriApp;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.karumi.dexter.DexterActivity;
import com.symetia.piri.contentDetail.ContentDetailFragment;
import com.symetia.piri.dialogs.ListenOptionsDialog;
import com.symetia.piri.dialogs.UserRatingDialog;
import com.symetia.piri.mediaPlayer.PlayerFragment;
import com.symetia.piri.mediaPlayer.PlayerFragmentOptions;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.remotes.ContentRemote;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Rating a content, travel mode and sharing a story.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ListeningTest.ShadowPacedAudioTrack.class)
public class TravelRateShareTest {

    static Location at(double latitude, double longitude) {
        // Builds a GPS fix at the given coordinates with 5 m accuracy, stamped with both the wall
        // clock and the elapsed-realtime clock so that it is dated now.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void aRatingFromTheContentScreenReachesTheStandInAndNoStarsAreRefused() throws Exception {
        MainActivity activity = start("rate@example.org");
        openContent(activity, "c1").getView().findViewById(R.id.contentDetailRatingText).performClick();
        UserRatingDialog dialog = shown(activity, UserRatingDialog.class);
        // With no stars set, the dialog refuses to send and pops up the rating warning.
        find(dialog.getView(), activity.getString(R.string.send)).performClick();
        play(() -> activity.getString(R.string.you_have_to_rate_content).equals(popup()));

        ((RatingBar) dialog.getView().findViewById(R.id.contentDetailRating)).setRating(5);
        ((EditText) dialog.getView().findViewById(R.id.contentComments)).setText("The ferry horn at dawn");
        find(dialog.getView(), activity.getString(R.string.send)).performClick();
        // A rated send is thanked in a toast and flags in permanent preferences that the store
        // rating should be asked for.
        play(() -> activity.getString(R.string.thank_you_sharing_us).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).loadBoolean(SharedPrefKeys.ASK_FOR_STORE_RATING));

        MutableLiveData<MainContent> content = new MutableLiveData<>();
        // The content detail is fetched back: this member's single rating of 5 must show as one
        // rater with an average of 5.
        ContentRemote.getContentDetail(new SingleLiveEvent<>(), content, "c1", null);
        play(() -> content.getValue() != null);
        assertEquals(1, content.getValue().getRating().getUserCount());
        assertEquals(5, content.getValue().getRating().getAverage(), 0.01);
    }

    @Test
    public void travelModeNeedsTheLocationAndStartsAStoryWhereItIsAndUploadsTheWayThere() throws Exception {
        MainActivity activity = start("travel@example.org");
        // The user id is needed to count the location uploads received for this member.
        String userId = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID);
        ContentDetailFragment detail = openContent(activity, "c3");
        detail.getView().findViewById(R.id.contentStartListening).performClick();
        // The location refused in the permission prompt (Dexter's activity): a popup, no player.
        shown(activity, ListenOptionsDialog.class).travelling();
        // The permission library starts its own activity through the application, and the recorded
        // intent is used to build that activity for real.
        Intent prompt = shadowOf(PiriApp.getInstance()).getNextStartedActivity();
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, prompt).setup().get();
        // The permission request that activity made is answered as denied.
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        play(() -> activity.getString(R.string.allow_location_permission).equals(popup()));
        // The content screen stays in place.
        assertEquals(detail, screen(activity));

        // Granted in advance, so the second attempt needs no prompt.
        shadowOf(PiriApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        detail.getView().findViewById(R.id.contentStartListening).performClick();
        shown(activity, ListenOptionsDialog.class).travelling();
        // Travel mode opens the player paused, waiting for a location.
        play(() -> screen(activity) instanceof PlayerFragment && activity.myMediaPlayer != null
                && activity.myMediaPlayer.getMediaPlayerStates().getValue() == com.symetia.piri.support.MyMediaPlayer.MediaPlayerStates.PAUSE);
        assertEquals(MediaPlayerModel.MediaPlayerType.EXPERIENCE, activity.activityViewModel.getCurrentListening().getValue().getMediaPlayerType());
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // Far from the tour (Ankara): nothing plays, nothing is tracked.
        shadowOf(locations).simulateLocation(LocationManager.GPS_PROVIDER, at(39.9334, 32.8597));
        // Three seconds of clock with the far fix, during which nothing may start and nothing may
        // be uploaded.
        long until = SystemClock.uptimeMillis() + 3000;
        play(() -> SystemClock.uptimeMillis() > until);
        assertFalse(activity.myMediaPlayer.isPlaying());
        assertEquals(0, TestPiriApp.standIn().locationCount(userId));

        // At the first story's place: it starts, and the way is uploaded.
        shadowOf(locations).simulateLocation(LocationManager.GPS_PROVIDER, at(41.0847, 29.056));
        play(() -> playing(activity));
        // The player records that this start came from a location.
        assertEquals("locationTriggered", activity.activityViewModel.getPlayerTriggerType());
        // Exactly one upload is counted for this member.
        play(() -> TestPiriApp.standIn().locationCount(userId) == 1);
    }

    @Test
    public void sharingAStoryHandsItsPictureAndTitleToTheChooser() throws Exception {
        MainActivity activity = start("share@example.org");
        play(() -> activity.mobileAdsHandler != null);
        // Reporting the ad as failed lets c1 play without the rewarded-ad pause.
        activity.mobileAdsHandler.onRewardedVideoAdFailedToLoad(3);
        openContent(activity, "c1").getView().findViewById(R.id.contentStartListening).performClick();
        play(() -> screen(activity) instanceof PlayerFragment && playing(activity));
        PlayerFragment player = (PlayerFragment) screen(activity);
        sharesWithPicture(activity, player, "The ferry horn");
        // The next story is shared with its own picture too.
        player.playerNext();
        play(() -> activity.myMediaPlayer.getCurrentListeningIndex() == 1 && playing(activity));
        // After next, the second story's own title must appear in its share.
        sharesWithPicture(activity, player, "Simit sellers");

        // Every story the stand-in serves has the picture a share takes.
        for (String id : new String[]{"c1", "c2", "c3", "c4"}) {
            MutableLiveData<MainContent> content = new MutableLiveData<>();
            // The story id serves as the failure message, naming any story that has an empty media
            // list.
            ContentRemote.getContentDetail(new SingleLiveEvent<>(), content, id, null);
            play(() -> content.getValue() != null);
            for (Story story : content.getValue().getStories())
                assertFalse(story.getId(), story.getMedia().isEmpty());
        }
    }

    /** Shares the story playing from the player's options: the chooser gets its title and a picture file. */
    private static void sharesWithPicture(MainActivity activity, PlayerFragment player, String title) throws InterruptedException {
        player.options();
        PlayerFragmentOptions options = shown(activity, PlayerFragmentOptions.class);
        options.share(options.getView());
        // The peek waits without consuming the intent; getNextStartedActivity then takes it, so
        // the next share sees its own chooser.
        play(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(title));
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes through the app's file provider authority, and the file it names in the
        // external Pictures directory must hold data.
        assertEquals("com.symetia.piri.provider", picture.getAuthority());
        File shared = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), picture.getLastPathSegment());
        assertTrue(shared.length() > 0);
    }
}
