package com.symetia.piri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.landing.LandingFirstFragment;
import com.symetia.piri.landing.LandingSecondFragment;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ((TestPiriApp) PiriApp.getInstance()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** True when a TextView under root shows text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
            return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text))
                    return true;
            }
        }
        return false;
    }

    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void freshInstallReachesTheOnboardingsFirstPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> screen(activity) instanceof LandingFirstFragment);
    }

    @Test
    public void aNavigationEventReplacesTheScreenAndBackReturns() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> screen(activity) instanceof LandingFirstFragment);
        ((LandingFirstFragment) screen(activity)).onNext();
        waitFor(() -> screen(activity) instanceof LandingSecondFragment);
        activity.activityViewModel.getBackPressed().setValue(true);
        waitFor(() -> screen(activity) instanceof LandingFirstFragment);
    }

    @Test
    public void storedSessionReachesHome() throws Exception {
        String[] user = TestPiriApp.standIn().createUser("home@example.org", "secret1");
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        prefs.saveString(SharedPrefKeys.USER_ID, user[0]);
        prefs.saveString(SharedPrefKeys.ACCESS_TOKEN, user[1]);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> screen(activity) instanceof HomeFragment);
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Audio tours"));
        assertTrue(shows(activity.getWindow().getDecorView(), "Collections"));
    }
}
