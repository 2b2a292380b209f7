/*
 * Robolectric checks of what app start leaves behind and of the language rule in
 * PiriApp.getLocale. The first test reads state set before any activity exists, then runs
 * MainActivity through setup. The second drives getLocale through stored and device languages and
 * checks that it writes its answer back to the preference.
 */
package com.symetia.piri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import io.fabric.sdk.android.Fabric;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndMainActivityShowsItsLayout() {
        // The runner built the application, and PiriApp's static instance must be that same
        // object.
        assertSame(RuntimeEnvironment.getApplication(), PiriApp.getInstance());
        assertTrue(Fabric.isInitialized());
        // Start-up has already set the one-time content purge flag in the permanent file.
        assertTrue(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.PERMANENT).loadBoolean(SharedPrefKeys.IS_CONTENT_PURGED_ONCE));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.container));
        // setup() takes the activity to resumed, and PiriApp records that as its last state.
        assertEquals(PiriApp.ActivityStates.RESUMED, PiriApp.getInstance().getLastState());
    }

    @Test
    public void getLocaleKeepsTurkishAndTurnsEverythingElseIntoEnglish() {
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
        prefs.saveString(SharedPrefKeys.LANGUAGE_PREFERENCE, "tr");
        assertEquals("tr", PiriApp.getInstance().getLocale());

        // An unsupported stored code comes back as English, and English replaces the stored value.
        prefs.saveString(SharedPrefKeys.LANGUAGE_PREFERENCE, "de");
        assertEquals("en", PiriApp.getInstance().getLocale());
        assertEquals("en", prefs.loadString(SharedPrefKeys.LANGUAGE_PREFERENCE));

        // With nothing stored, the device locale decides.
        prefs.deleteShared(SharedPrefKeys.LANGUAGE_PREFERENCE);
        Locale.setDefault(new Locale("tr"));
        try {
            assertEquals("tr", PiriApp.getInstance().getLocale());
        } finally {
            // Restores English so later tests don't inherit Turkish as the default locale.
            Locale.setDefault(Locale.ENGLISH);
        }
        // Removed again so the next call falls back to the device locale rather than any value the
        // previous call stored.
        prefs.deleteShared(SharedPrefKeys.LANGUAGE_PREFERENCE);
        assertEquals("en", PiriApp.getInstance().getLocale());
        assertEquals("en", prefs.loadString(SharedPrefKeys.LANGUAGE_PREFERENCE));
    }
}
