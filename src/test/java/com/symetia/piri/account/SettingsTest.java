package com.symetia.piri.account;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.startSignedIn;
import static com.symetia.piri.AppDriver.waitFor;
import static com.symetia.piri.account.Steps.answer;
import static com.symetia.piri.account.Steps.click;
import static com.symetia.piri.account.Steps.open;
import static com.symetia.piri.account.Steps.pickBirthday;
import static com.symetia.piri.AppDriver.popup;
import static com.symetia.piri.account.Steps.prefs;
import static com.symetia.piri.account.Steps.standIn;
import static com.symetia.piri.account.Steps.standInUser;
import static com.symetia.piri.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.JsonObject;
import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.landing.LandingFirstFragment;
import com.symetia.piri.landing.LandingSecondFragment;
import com.symetia.piri.landing.LandingThirdFragment;
import com.symetia.piri.more.AccountFragment;
import com.symetia.piri.more.ContentPreferenceFragment;
import com.symetia.piri.more.LanguageSettingsFragment;
import com.symetia.piri.more.MoreFragment;
import com.symetia.piri.more.PasswordSettingsFragment;
import com.symetia.piri.more.SettingsFragment;
import com.symetia.piri.more.ThemeSelectionFragment;
import com.symetia.piri.support.SharedPrefKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * AppCompat keeps the delegates of live activities across tests: the next test's start, which sets
     * the mode it keeps, would recreate this test's activities. They follow the system again here.
     */
    @After
    public void followSystemAgain() {
        // Going back to following the system is itself a mode change. Idling the main looper runs
        // the recreations it queues while this test's activities are still the live ones.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Settings is reached through the More tab and its settings row, as a user would reach it. The
     * fragment returned is the one the later clicks act on and the one the back-navigation checks
     * expect to see again.
     */
    private static SettingsFragment openSettings(MainActivity activity) throws InterruptedException {
        activity.onMoreSelected();
        open(activity, MoreFragment.class).settings();
        return open(activity, SettingsFragment.class);
    }

    /** The app as Android starts it again from the intent it sent itself. */
    private static MainActivity restart(MainActivity activity) {
        // Robolectric's queue of started activities is consumed here, so each restart takes the
        // intent the old activity sent. A second call with nothing new queued would get null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The clear-task flag is what makes the rebuilt activity stand in for a fresh launch. The
        // old instance is left as it is, not destroyed.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void signOutForgetsTheSessionAndStartsOver() throws Exception {
        MainActivity activity = startSignedIn("sign.out@example.org");
        SettingsFragment settings = openSettings(activity);
        // The first dialog is answered with the positive button and the token survives. So in this
        // dialog the positive button keeps the session and the negative button confirms sign-out.
        click(settings, R.id.logout);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(prefs().loadString(SharedPrefKeys.ACCESS_TOKEN));
        click(settings, R.id.logout);
        answer(DialogInterface.BUTTON_NEGATIVE);

        assertNull(prefs().loadString(SharedPrefKeys.USER_ID));
        assertNull(prefs().loadString(SharedPrefKeys.ACCESS_TOKEN));
        // Sign-out clears three things: both preference keys and the user held by the activity's
        // view model.
        assertNull(activity.activityViewModel.getUser());
        MainActivity restarted = restart(activity);
        // With no session left, the fresh MainActivity starts onboarding again at its first
        // landing page.
        waitFor(() -> screen(restarted) instanceof LandingFirstFragment);
    }

    @Test
    public void aGuestHasNoAccountPasswordOrSignOutInSettings() throws Exception {
        // Skipping sign-in and confirming the dialog makes the user a guest. For a guest, settings
        // hides the account, password and sign-out rows but keeps the theme row.
        MainActivity activity = Steps.startAtSignIn();
        click(screen(activity), R.id.mainSignInSkip);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> screen(activity) instanceof HomeFragment);
        SettingsFragment settings = openSettings(activity);
        for (int row : new int[]{R.id.account, R.id.password, R.id.logout})
            assertEquals(View.GONE, settings.getView().findViewById(row).getVisibility());
        assertEquals(View.VISIBLE, settings.getView().findViewById(R.id.changeTheme).getVisibility());
    }

    @Test
    public void editedProfileIsSavedWithTheBirthdayPicked() throws Exception {
        MainActivity activity = startSignedIn("profile@example.org");
        click(openSettings(activity), R.id.account);
        AccountFragment account = open(activity, AccountFragment.class);
        type(account, R.id.accountNameEditText, "Grace");
        type(account, R.id.accountSurnameEditText, "Hopper");
        click(account, R.id.accountBirthdayEditText);
        // The month is passed as 11 and expected back as 12 in the saved birthdate, so the
        // picker's months count from zero.
        pickBirthday(account, 1985, 11, 9);
        click(account, R.id.accountUserAgreementCheckbox);
        click(account, R.id.accountMarketingRelatedCheckbox);
        click(account, R.id.accountSaveButton);

        waitFor(() -> "Grace".equals(activity.activityViewModel.getUser().getFirstname()));
        JsonObject user = standInUser();
        assertEquals("Grace", user.get("firstname").getAsString());
        assertEquals("Hopper", user.get("lastname").getAsString());
        assertEquals("1985-12-09", user.get("birthdate").getAsString());
        // Ticking the agreement box sends agreement version "1", and ticking the marketing box
        // sends a true subscribe status.
        assertEquals("1", user.get("agreementVersion").getAsString());
        assertTrue(user.get("subscribeStatus").getAsBoolean());
        assertTrue(shows(account.getView(), "1985-12-09"));
    }

    @Test
    public void profileIsNotSavedIncompleteWithoutTheAgreementOrWithAnotherUsersEmail() throws Exception {
        // A second account exists first so that its email can be typed into this user's profile.
        TestPiriApp.standIn().createUser("someone.else@example.org", "secret1");
        MainActivity activity = startSignedIn("profile.rules@example.org");
        click(openSettings(activity), R.id.account);
        AccountFragment account = open(activity, AccountFragment.class);
        type(account, R.id.accountNameEditText, "Grace");
        // The checks run in order: an empty field, then the email format, then the agreement, and
        // only then the server.
        type(account, R.id.accountSurnameEditText, "");
        click(account, R.id.accountSaveButton);
        waitFor(() -> activity.getString(R.string.error_empty_field).equals(popup()));

        type(account, R.id.accountSurnameEditText, "Hopper");
        type(account, R.id.accountEmailEditText, "grace@");
        click(account, R.id.accountSaveButton);
        waitFor(() -> activity.getString(R.string.not_valid_mail).equals(popup()));

        // The address differs from the existing one only in letter case. The server's refusal
        // further down shows that case does not get past the duplicate check.
        type(account, R.id.accountEmailEditText, "Someone.Else@example.org");
        click(account, R.id.accountSaveButton);
        waitFor(() -> activity.getString(R.string.you_should_accept_agreements).equals(popup()));

        click(account, R.id.accountUserAgreementCheckbox);
        click(account, R.id.accountSaveButton);
        waitFor(() -> "This e-mail address is already registered.".equals(popup()));
        JsonObject user = standInUser();
        assertEquals("profile.rules@example.org", user.get("email").getAsString());
        assertNull(user.get("firstname"));
    }

    /**
     * Collects EditTexts depth-first in layout order into the given list and returns that same
     * list. A view tree with no EditText gives an empty list.
     */
    private static List<EditText> fields(View view, List<EditText> found) {
        if (view instanceof EditText)
            found.add((EditText) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                fields(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    /** Types the old, new and repeated password (the old one only where the field shows). */
    private static void typePasswords(PasswordSettingsFragment password, String... texts) {
        // The first EditText found is taken to be the old-password field. When it is hidden, as
        // for a member without a password, it is dropped so that the texts map to the new and
        // repeated password. Fields beyond the texts given keep their earlier text.
        List<EditText> fields = fields(password.getView(), new ArrayList<>());
        if (fields.get(0).getVisibility() != View.VISIBLE)
            fields.remove(0);
        for (int i = 0; i < texts.length; i++)
            fields.get(i).setText(texts[i]);
    }

    @Test
    public void changedPasswordSignsInAndSettingsReturn() throws Exception {
        MainActivity activity = startSignedIn("password@example.org");
        click(openSettings(activity), R.id.password);
        PasswordSettingsFragment password = open(activity, PasswordSettingsFragment.class);
        // "secret1" is the password startSignedIn's user signs in with, as the last check of the
        // rules test also shows.
        typePasswords(password, "secret1", "better7", "better7");
        click(password, R.id.updatePassword);

        waitFor(() -> screen(activity) instanceof SettingsFragment);
        assertEquals(activity.getString(R.string.success_password_change), ShadowToast.getTextOfLatestToast());
        assertNotNull(standIn("POST", "auth/signin", null, "{\"email\":\"password@example.org\",\"password\":\"better7\"}").get("token"));
    }

    @Test
    public void aMemberWithoutPasswordCreatesOne() throws Exception {
        // createUser with a null password returns the id at index 0 and the token at index 1.
        // Writing both to preferences before the start makes the app open already signed in as
        // this member.
        String[] user = TestPiriApp.standIn().createUser("no.password@example.org", null);
        prefs().saveString(SharedPrefKeys.USER_ID, user[0]);
        prefs().saveString(SharedPrefKeys.ACCESS_TOKEN, user[1]);
        prefs().saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "en");
        MainActivity activity = AppDriver.start();
        waitFor(() -> screen(activity) instanceof HomeFragment);
        click(openSettings(activity), R.id.password);
        PasswordSettingsFragment password = open(activity, PasswordSettingsFragment.class);
        // With no old password the field is hidden, so typePasswords drops it and the two texts
        // fill the new and repeated fields.
        assertEquals(View.GONE, password.getView().findViewById(R.id.oldPasswordEditText).getVisibility());
        typePasswords(password, "first77", "first77");
        click(password, R.id.updatePassword);

        waitFor(() -> screen(activity) instanceof SettingsFragment);
        // Creating a password has its own success message, distinct from the one for changing it.
        assertEquals(activity.getString(R.string.success_password_create), ShadowToast.getTextOfLatestToast());
        assertNotNull(standIn("POST", "auth/signin", null, "{\"email\":\"no.password@example.org\",\"password\":\"first77\"}").get("token"));
    }

    @Test
    public void passwordChangeNeedsTheOldOneAndTwoEqualNewOnesOfSixOrMore() throws Exception {
        MainActivity activity = startSignedIn("password.rules@example.org");
        click(openSettings(activity), R.id.password);
        PasswordSettingsFragment password = open(activity, PasswordSettingsFragment.class);
        // Each row holds the old, new and repeated password and the popup expected for them. In
        // the last row, "short" has five characters, which is below the six-character minimum, so
        // it fails on length even though both copies match.
        String[][] cases = {
                {"", "better7", "better7", activity.getString(R.string.old_password_is_empty)},
                {"secret1", "", "", activity.getString(R.string.new_password_is_empty)},
                {"secret1", "better7", "", activity.getString(R.string.new_password_retype_does_not_match)},
                {"secret1", "better7", "better8", activity.getString(R.string.new_password_retype_does_not_match)},
                {"secret1", "short", "short", activity.getString(R.string.new_password_is_six_digits)}};
        for (String[] c : cases) {
            typePasswords(password, c[0], c[1], c[2]);
            click(password, R.id.updatePassword);
            // The lambda reads this iteration's row, which is effectively final inside the loop.
            waitFor(() -> c[3].equals(popup()));
        }

        // A wrong old password passes every client check and is refused by the server. That
        // refusal comes as a toast rather than a popup, and the screen stays on the password form.
        typePasswords(password, "wrong11", "better7", "better7");
        click(password, R.id.updatePassword);
        waitFor(() -> "Your current password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(activity) instanceof PasswordSettingsFragment);
        assertNotNull(standIn("POST", "auth/signin", null, "{\"email\":\"password.rules@example.org\",\"password\":\"secret1\"}").get("token"));
    }

    @Test
    public void appLanguageIsSavedAndTheAppStartsAgainInIt() throws Exception {
        MainActivity activity = startSignedIn("language@example.org");
        openSettings(activity).language();
        // Picking a language saves its code at once and makes the app relaunch itself, which
        // restart then follows.
        click(open(activity, LanguageSettingsFragment.class), R.id.turkish);
        assertEquals("tr", prefs().loadString(SharedPrefKeys.LANGUAGE_PREFERENCE));
        MainActivity turkish = restart(activity);
        // The Turkish home screen is recognised by one of its labels. A settings label is checked
        // the same way afterwards.
        waitFor(() -> screen(turkish) instanceof HomeFragment && shows(turkish, "Sesli turlar"));

        SettingsFragment settings = openSettings(turkish);
        assertTrue(shows(settings.getView(), "Dil"));
        settings.language();
        click(open(turkish, LanguageSettingsFragment.class), R.id.english);
        assertEquals("en", prefs().loadString(SharedPrefKeys.LANGUAGE_PREFERENCE));
        // Switching back starts from the Turkish instance, whose restart intent is the one queued.
        MainActivity english = restart(turkish);
        waitFor(() -> screen(english) instanceof HomeFragment && shows(english, "Audio tours"));
    }

    @Test
    public void darkThemeChosenInSettingsIsAppliedAndKept() throws Exception {
        MainActivity activity = startSignedIn("theme@example.org");
        // A fresh start is light, and the theme screen preselects following the system.
        assertFalse(activity.isDarkTheme());
        click(openSettings(activity), R.id.changeTheme);
        ThemeSelectionFragment themes = open(activity, ThemeSelectionFragment.class);
        RadioButton system = themes.getView().findViewById(R.id.followSystem);
        assertTrue(system.isChecked());
        click(themes, R.id.darkMode);
        // Choosing dark unchecks the follow-system button, and AppCompat then recreates the
        // activity, which destroys this instance.
        assertFalse(system.isChecked());
        waitFor(activity::isDestroyed);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The fallback of -100 differs from every mode expected here, so a key that was never
        // saved cannot pass this check.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs().loadInt(SharedPrefKeys.NIGHT_MODE_STATE, -100));
    }

    @Test
    public void lightThemeChosenWhileOnboardingIsAppliedAndKept() throws Exception {
        // Without a session the app starts at onboarding. Its third landing page offers the same
        // theme choice as settings.
        MainActivity activity = AppDriver.start();
        open(activity, LandingFirstFragment.class).onNext();
        open(activity, LandingSecondFragment.class).skip();
        LandingThirdFragment theme = open(activity, LandingThirdFragment.class);
        assertTrue(((RadioButton) theme.getView().findViewById(R.id.followSystem)).isChecked());
        click(theme, R.id.lightMode);

        waitFor(activity::isDestroyed);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, prefs().loadInt(SharedPrefKeys.NIGHT_MODE_STATE, -100));
    }

    @Test
    public void contentLanguageIsSavedHereAndWithTheUser() throws Exception {
        MainActivity activity = startSignedIn("content.language@example.org");
        click(openSettings(activity), R.id.contentPreferences);
        ContentPreferenceFragment preference = open(activity, ContentPreferenceFragment.class);
        click(preference, R.id.landingTurkish);
        click(preference, R.id.landingContinue);

        waitFor(() -> screen(activity) instanceof SettingsFragment);
        assertEquals("tr", prefs().loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE));
        assertEquals("tr", standInUser().get("contentLanguagePreference").getAsString());
    }

    @Test
    public void contentLanguageRefusedForAnEndedSessionSaysWhy() throws Exception {
        MainActivity activity = startSignedIn("content.refused@example.org");
        click(openSettings(activity), R.id.contentPreferences);
        ContentPreferenceFragment preference = open(activity, ContentPreferenceFragment.class);
        standIn("POST", "auth/signin", null, "{\"email\":\"content.refused@example.org\",\"password\":\"secret1\"}");
        click(preference, R.id.landingTurkish);
        click(preference, R.id.landingContinue);

        waitFor(() -> activity.getString(R.string.connected_from_another_device_en).equals(popup()));
        // The refusal is explained in a popup, and the app stays on the content-preference screen.
        assertTrue(screen(activity) instanceof ContentPreferenceFragment);
    }
}
