package com.symetia.piri;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Drives the app as a person would, from its start: MainActivity launched as the launcher does,
 * against the API stand-in that TestPiriApp starts.
 */
public class AppDriver {

    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A member of the stand-in with a stored session: the app starts and reaches home. */
    public static MainActivity startSignedIn(String email) throws InterruptedException {
        String[] user = TestPiriApp.standIn().createUser(email, "secret1");
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        prefs.saveString(SharedPrefKeys.USER_ID, user[0]);
        prefs.saveString(SharedPrefKeys.ACCESS_TOKEN, user[1]);
        prefs.saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "en");
        MainActivity activity = start();
        waitFor(() -> screen(activity) instanceof HomeFragment);
        return activity;
    }

    /**
     * Runs the main looper, the started services and the time the stand-in needs until condition holds (10 s at most);
     * the looper's clock moves on with it, at least one frame, so that a new screen's bindings attach its handlers.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        int i = 0;
        do {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            ((TestPiriApp) PiriApp.getInstance()).idle();
        } while (!condition.getAsBoolean() && ++i < 1000);
        assertTrue(condition.getAsBoolean());
    }

    /** The screen in MainActivity's container. */
    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** True when a shown TextView under root has text. */
    public static boolean shows(View root, String text) {
        return find(root, view -> text.contentEquals(view.getText())) != null;
    }

    /** True when a shown TextView under root shows a format string's placeholder (%s, %d, %1$s) unfilled. */
    public static boolean showsPlaceholder(View root) {
        return find(root, view -> view.getText().toString().matches("(?s).*%(\\d\\$)?[sd].*")) != null;
    }

    /** Taps the shown view under root that has text and a click handler, as a person taps a label. */
    public static void tap(View root, String text) {
        TextView view = find(root, candidate -> candidate.hasOnClickListeners() && text.contentEquals(candidate.getText()));
        assertNotNull("nothing tappable says " + text, view);
        view.performClick();
    }

    /** The first shown TextView under root that matches, or null. */
    public static TextView find(View root, Predicate<TextView> matches) {
        if (root.getVisibility() != View.VISIBLE)
            return null;
        if (root instanceof TextView && matches.test((TextView) root))
            return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), matches);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    public static boolean shows(MainActivity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The message of the dialog shown last (the activity's popup). */
    public static String popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** True while the dialog shown last is up and shows text. */
    public static boolean popupShows(String text) {
        Dialog popup = ShadowDialog.getLatestDialog();
        return popup != null && popup.isShowing() && shows(popup.getWindow().getDecorView(), text);
    }
}
