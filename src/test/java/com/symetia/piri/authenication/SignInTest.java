package com.symetia.piri.authenication;

import static com.symetia.piri.AppDriver.popupShows;
import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.shows;
import static com.symetia.piri.AppDriver.tap;
import static com.symetia.piri.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.models.User;
import com.symetia.piri.more.PasswordSettingsFragment;
import com.symetia.piri.more.PasswordSettingsViewModel;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.requests.ForgotMyPasswordRequest;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Continue as guest, sign in with e-mail and password, request a reset e-mail, set a
 * new password from the reset link; each from the sign-in screen the app opens once onboarding is
 * done, or from the link.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The TEMPORARY preference store: tests write the content language here before start and read
     * USER_ID and ACCESS_TOKEN from it after a sign-in.
     */
    private static SharedPrefUtils prefs() {
        return SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
    }

    /**
     * The language must be saved before AppDriver.start so that it is already stored when the
     * activity starts; the waitFor then holds until the sign-in screen is current, so callers can
     * click its buttons right away.
     */
    private static MainActivity startAtSignIn() throws InterruptedException {
        prefs().saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "en");
        MainActivity activity = AppDriver.start();
        waitFor(() -> screen(activity) instanceof SignInMainFragment);
        return activity;
    }

    /**
     * Opens the e-mail form from the sign-in screen's mainSignInLogin button; the cast relies on
     * the waitFor condition having held.
     */
    private static SignInRegularFragment openRegularSignIn(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.mainSignInLogin).performClick();
        waitFor(() -> screen(activity) instanceof SignInRegularFragment);
        return (SignInRegularFragment) screen(activity);
    }

    /**
     * Sets the text straight on the view with this id, with no key events or focus changes.
     * Callers pass the inner ...EditTextArea ids, while error() reads the enclosing ...EditText
     * layout ids.
     */
    private static void type(MainActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Gives the error of the TextInputLayout with this id as a String. Null means no error is set,
     * so assertNull can check that a field passed.
     */
    private static String error(MainActivity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Sends a login request without an access token and blocks until the answer arrives. An answer
     * that is not successful gives false rather than an exception, so a rejected password can be
     * asserted with assertFalse.
     */
    private static boolean signsIn(String email, String password) {
        UserRequest request = new UserRequest();
        request.setEmail(email);
        request.setPassword(password);
        return APIClient.getServiceWithoutAccessToken().login(request).blockingGet().isSuccessful();
    }

    /**
     * Skip asks for confirmation in an AlertDialog; its positive button makes a guest, who still
     * gets an access token stored.
     */
    @Test
    public void skippingSignInMakesAGuestAndOpensHome() throws Exception {
        MainActivity activity = startAtSignIn();
        activity.findViewById(R.id.mainSignInSkip).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen(activity) instanceof HomeFragment);
        assertEquals(User.UserStatus.GUEST, activity.activityViewModel.getUser().getUserStatus());
        assertNotNull(prefs().loadString(SharedPrefKeys.ACCESS_TOKEN));
    }

    /**
     * createUser returns an array whose element 0 is the new user's id, which is later compared
     * with the USER_ID that sign-in stores.
     */
    @Test
    public void signingInWithEmailAndPasswordOpensHome() throws Exception {
        String userId = TestPiriApp.standIn().createUser("reader@example.org", "secret1")[0];
        MainActivity activity = startAtSignIn();
        SignInRegularFragment signIn = openRegularSignIn(activity);
        // With the space that a keyboard's suggestion leaves after the address.
        type(activity, R.id.accountEmailEditTextArea, "Reader@example.org ");
        type(activity, R.id.accountPasswordEditTextArea, "secret1");
        // Presses the button by its visible login label rather than by its id.
        tap(signIn.getView(), activity.getString(R.string.login));
        waitFor(() -> screen(activity) instanceof HomeFragment);
        assertEquals(userId, prefs().loadString(SharedPrefKeys.USER_ID));
        assertEquals(User.UserStatus.MEMBER, activity.activityViewModel.getUser().getUserStatus());
        // The sign-in screens are gone from under Home: Back leaves the app.
        activity.onBackPressed();
        // isFinishing only holds if Back had no sign-in fragment left to return to.
        assertTrue(activity.isFinishing());
    }

    /**
     * Three rounds of login: first with both fields empty, then with a malformed address and a
     * five-character password, then with valid input and the wrong password.
     */
    @Test
    public void signInChecksItsFieldsAndShowsAWrongPassword() throws Exception {
        TestPiriApp.standIn().createUser("wrong@example.org", "secret1");
        MainActivity activity = startAtSignIn();
        SignInRegularFragment signIn = openRegularSignIn(activity);
        // login is called directly, with the fragment's root view standing in for the clicked
        // view.
        signIn.login(signIn.getView());
        assertEquals(activity.getString(R.string.error_empty_field), error(activity, R.id.accountEmailEditText));
        assertEquals(activity.getString(R.string.error_empty_field), error(activity, R.id.accountPasswordEditText));

        type(activity, R.id.accountEmailEditTextArea, "wrong@example");
        type(activity, R.id.accountPasswordEditTextArea, "12345");
        signIn.login(signIn.getView());
        assertEquals(activity.getString(R.string.not_valid_mail), error(activity, R.id.accountEmailEditText));
        assertEquals(activity.getString(R.string.password_length_min), error(activity, R.id.accountPasswordEditText));

        type(activity, R.id.accountEmailEditTextArea, "wrong@example.org");
        type(activity, R.id.accountPasswordEditTextArea, "secret2");
        signIn.login(signIn.getView());
        // With valid input the e-mail error clears at once. The server's rejection then arrives as
        // a popup, the form stays open and no USER_ID is stored.
        assertNull(error(activity, R.id.accountEmailEditText));
        waitFor(() -> popupShows("E-mail or password is wrong."));
        assertTrue(screen(activity) instanceof SignInRegularFragment);
        assertNull(prefs().loadString(SharedPrefKeys.USER_ID));
    }

    /**
     * lastCode gives the reset code the server recorded for an address, so a non-null value shows
     * that a reset e-mail was sent.
     */
    @Test
    public void aResetLinkIsSentToTheAccountsEmail() throws Exception {
        TestPiriApp.standIn().createUser("forgot@example.org", "secret1");
        MainActivity activity = startAtSignIn();
        // Reaches the form by tapping its text; the next test calls forgotMyPassword() instead.
        tap(openRegularSignIn(activity).getView(), activity.getString(R.string.bind_forgot_my_password));
        waitFor(() -> screen(activity) instanceof ForgotMyPasswordFragment);
        type(activity, R.id.accountEmailEditTextArea, "forgot@example.org");
        ((ForgotMyPasswordFragment) screen(activity)).sendLink(screen(activity).getView());
        waitFor(() -> screen(activity) instanceof SignInRegularFragment);
        assertEquals(activity.getString(R.string.check_your_mail_to_reset_password), ShadowToast.getTextOfLatestToast());
        assertNotNull(TestPiriApp.standIn().lastCode("forgot@example.org"));
    }

    @Test
    public void theResetRequestChecksTheAddressAndShowsAnUnknownOne() throws Exception {
        MainActivity activity = startAtSignIn();
        openRegularSignIn(activity).forgotMyPassword();
        waitFor(() -> screen(activity) instanceof ForgotMyPasswordFragment);
        ForgotMyPasswordFragment forgot = (ForgotMyPasswordFragment) screen(activity);
        forgot.sendLink(forgot.getView());
        assertEquals(activity.getString(R.string.error_empty_field), error(activity, R.id.accountEmailEditText));
        type(activity, R.id.accountEmailEditTextArea, "nobody@");
        forgot.sendLink(forgot.getView());
        assertEquals(activity.getString(R.string.not_valid_mail), error(activity, R.id.accountEmailEditText));
        type(activity, R.id.accountEmailEditTextArea, "nobody@example.org");
        forgot.sendLink(forgot.getView());
        // The server's answer for an unknown address ends up as the field's error rather than a
        // popup, which is why the wait reads error().
        waitFor(() -> "No account found for this e-mail address.".equals(error(activity, R.id.accountEmailEditText)));
        assertTrue(screen(activity) instanceof ForgotMyPasswordFragment);
    }

    @Test
    public void theResetLinkSetsANewPasswordThatSignsIn() throws Exception {
        TestPiriApp.standIn().createUser("reset@example.org", "secret1");
        APIClient.getServiceWithoutAccessToken().sendResetLink(new ForgotMyPasswordRequest("reset@example.org")).blockingGet();
        Uri link = Uri.parse("piri://password/" + TestPiriApp.standIn().lastCode("reset@example.org"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        waitFor(() -> screen(activity) instanceof PasswordSettingsFragment);
        PasswordSettingsFragment reset = (PasswordSettingsFragment) screen(activity);
        // The reset form hides the bottom navigation bar.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigationBar).getVisibility());
        // The passwords go in through the view model's change handlers rather than through typed
        // text.
        PasswordSettingsViewModel form = ViewModelProviders.of(reset).get(PasswordSettingsViewModel.class);
        form.newPasswordChanged("secret2");
        form.newPasswordReTypeChanged("secret2");
        reset.update(reset.getView());
        waitFor(() -> activity.getString(R.string.success_password_reset).equals(ShadowToast.getTextOfLatestToast()));
        // After a successful reset the activity starts MainActivity again; getNextStartedActivity
        // returns that intent.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Both checks go through the API: the new password signs in and the old one no longer
        // does.
        assertTrue(signsIn("reset@example.org", "secret2"));
        assertFalse(signsIn("reset@example.org", "secret1"));
    }

    /**
     * Uses the code "used", which the server never issued. Each update run meets one check in
     * turn: empty, mismatched, then five characters. Only the last run, with valid input, reaches
     * the server, whose rejection shows as a toast while the form stays open.
     */
    @Test
    public void theResetFormChecksThePasswordsAndShowsAnUsedLink() throws Exception {
        // A signed-in member opens the link: the form asks for no old password, as it shows none.
        MainActivity activity = AppDriver.startSignedIn("member@example.org");
        activity.activityViewModel.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("piri://password/used")));
        waitFor(() -> screen(activity) instanceof PasswordSettingsFragment);
        PasswordSettingsFragment reset = (PasswordSettingsFragment) screen(activity);
        PasswordSettingsViewModel form = ViewModelProviders.of(reset).get(PasswordSettingsViewModel.class);
        reset.update(reset.getView());
        waitFor(() -> popupShows(activity.getString(R.string.new_password_is_empty)));
        form.newPasswordChanged("secret2");
        form.newPasswordReTypeChanged("secret3");
        reset.update(reset.getView());
        waitFor(() -> popupShows(activity.getString(R.string.new_password_retype_does_not_match)));
        form.newPasswordChanged("12345");
        form.newPasswordReTypeChanged("12345");
        reset.update(reset.getView());
        waitFor(() -> popupShows(activity.getString(R.string.new_password_is_six_digits)));
        form.newPasswordChanged("secret2");
        form.newPasswordReTypeChanged("secret2");
        reset.update(reset.getView());
        waitFor(() -> "This reset link is not valid any more.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(activity) instanceof PasswordSettingsFragment);
    }
}
