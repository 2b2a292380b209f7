package com.symetia.piri.account;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.waitFor;
import static com.symetia.piri.account.Steps.answer;
import static com.symetia.piri.account.Steps.click;
import static com.symetia.piri.account.Steps.fillSignUp;
import static com.symetia.piri.account.Steps.open;
import static com.symetia.piri.AppDriver.popup;
import static com.symetia.piri.account.Steps.prefs;
import static com.symetia.piri.account.Steps.standInUser;
import static com.symetia.piri.account.Steps.startAtSignIn;
import static com.symetia.piri.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.FacebookActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.authenication.SignInMobconFragment;
import com.symetia.piri.authenication.SignUpMainFragment;
import com.symetia.piri.authenication.SignInFacebookFragment;
import com.symetia.piri.authenication.SignInFacebookFragmentViewModel;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.models.User;
import com.symetia.piri.more.MoreFragment;
import com.symetia.piri.restAPI.requests.FacebookUserRequest;
import com.symetia.piri.support.SharedPrefKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class SignUpAndSignInTest {

    @Test
    public void signUpWithEmailMakesTheMemberAndOpensHome() throws Exception {
        MainActivity activity = startAtSignIn();
        ((SignInMainFragment) screen(activity)).signUp();
        SignUpMainFragment signUp = open(activity, SignUpMainFragment.class);
        // The address is typed in mixed case.
        fillSignUp(signUp, "Ada.Signup@Example.org");
        click(signUp, R.id.mainSignInSignUp);

        waitFor(() -> screen(activity) instanceof HomeFragment);
        JsonObject user = standInUser();
        // The stored email and names are expected in lower case, and the new user holds the member
        // role.
        assertEquals("ada.signup@example.org", user.get("email").getAsString());
        assertEquals("ada", user.get("firstname").getAsString());
        assertEquals("lovelace", user.get("lastname").getAsString());
        assertEquals("1990-05-17", user.get("birthdate").getAsString());
        assertEquals("member", user.getAsJsonArray("roles").get(0).getAsString());
        assertNotNull(prefs().loadString(SharedPrefKeys.ACCESS_TOKEN));
    }

    @Test
    public void aGuestWhoSignsUpFromMoreBecomesThatMemberAndStaysSignedIn() throws Exception {
        MainActivity activity = startAtSignIn();
        // Skipping sign-in makes a guest, whose id and token are kept for comparison below.
        click(screen(activity), R.id.mainSignInSkip);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> screen(activity) instanceof HomeFragment);
        String guestId = prefs().loadString(SharedPrefKeys.USER_ID);
        String guestToken = prefs().loadString(SharedPrefKeys.ACCESS_TOKEN);

        activity.onMoreSelected();
        open(activity, MoreFragment.class).login();
        open(activity, SignInMainFragment.class).signUp();
        SignUpMainFragment signUp = open(activity, SignUpMainFragment.class);
        fillSignUp(signUp, "guest.signup@example.org");
        click(signUp, R.id.mainSignInSignUp);

        // Sign-up started from the More tab leads back to More, not to home.
        waitFor(() -> screen(activity) instanceof MoreFragment);
        // The guest's id and token stay unchanged, so the guest record itself became the member
        // and no new session was made.
        assertEquals(guestId, prefs().loadString(SharedPrefKeys.USER_ID));
        assertEquals(guestToken, prefs().loadString(SharedPrefKeys.ACCESS_TOKEN));
        JsonObject user = standInUser();
        assertEquals("guest.signup@example.org", user.get("email").getAsString());
        assertEquals("member", user.getAsJsonArray("roles").get(0).getAsString());
        assertEquals(User.UserStatus.MEMBER, activity.activityViewModel.getUser().getUserStatus());
    }

    @Test
    public void signUpShowsWhatIsMissingOrWrongAndWhatTheServerRefuses() throws Exception {
        TestPiriApp.standIn().createUser("taken@example.org", "secret1");
        MainActivity activity = startAtSignIn();
        ((SignInMainFragment) screen(activity)).signUp();
        SignUpMainFragment signUp = open(activity, SignUpMainFragment.class);

        // Sending the empty form gives the empty-field popup, and every required field shows the
        // empty-field error.
        click(signUp, R.id.mainSignInSignUp);
        waitFor(() -> activity.getString(R.string.error_empty_field).equals(popup()));
        for (int field : new int[]{R.id.accountNameEditText, R.id.accountSurnameEditText, R.id.accountBirthdayEditText,
                R.id.accountPasswordEditText, R.id.accountPasswordReTypeEditText})
            assertEquals(activity.getString(R.string.error_empty_field), error(signUp, field));

        // These errors appear while typing, before any send. Five characters give the
        // minimum-length message, and a repeat that differs gives the mismatch message.
        type(signUp, R.id.accountPasswordEditTextArea, "short");
        assertEquals(activity.getString(R.string.password_length_min), error(signUp, R.id.accountPasswordEditText));
        type(signUp, R.id.accountPasswordReTypeEditTextArea, "shorter");
        assertEquals(activity.getString(R.string.password_not_match), error(signUp, R.id.accountPasswordReTypeEditText));

        fillSignUp(signUp, "not-an-address");
        click(signUp, R.id.mainSignInSignUp);
        waitFor(() -> activity.getString(R.string.not_valid_mail).equals(popup()));

        type(signUp, R.id.accountEmailEditText, "taken@example.org");
        // fillSignUp leaves the agreement ticked, so this click clears it and the agreement popup
        // follows. The next click ticks it again, and the server then refuses the taken address.
        click(signUp, R.id.accountUserAgreementCheckbox);
        click(signUp, R.id.mainSignInSignUp);
        waitFor(() -> activity.getString(R.string.you_should_accept_agreements).equals(popup()));

        click(signUp, R.id.accountUserAgreementCheckbox);
        click(signUp, R.id.mainSignInSignUp);
        waitFor(() -> "This e-mail address is already registered.".equals(popup()));
        assertTrue(screen(activity) instanceof SignUpMainFragment);
        // After the refusal no token was saved, and the screen is still sign-up.
        assertNull(prefs().loadString(SharedPrefKeys.ACCESS_TOKEN));
    }

    private static String error(Fragment fragment, int id) {
        // Returns the error text the TextInputLayout with this id shows, or null when it shows
        // none.
        CharSequence error = ((TextInputLayout) fragment.getView().findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void facebookSignInMakesTheMemberAndOpensHome() throws Exception {
        MainActivity activity = startAtSignIn();
        ((SignInMainFragment) screen(activity)).facebookLogin();
        SignInFacebookFragment facebook = open(activity, SignInFacebookFragment.class);
        click(facebook, R.id.accountUserAgreementCheckbox);
        click(facebook, R.id.mainSignInFacebookLogin);
        // With the agreement ticked, the login button starts Facebook's own activity, whose intent
        // is taken off the queue here.
        assertEquals(FacebookActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Facebook's own login and its Graph answer aren't rebuilt: the app gets what they hand on.
        facebookAnswers(facebook, activity, "fb-1001", "ada.facebook@example.org");
        waitFor(() -> screen(activity) instanceof HomeFragment);
        JsonObject user = standInUser();
        assertEquals("fb-1001", user.get("facebookId").getAsString());
        assertEquals("ada.facebook@example.org", user.get("email").getAsString());
        assertEquals("member", user.getAsJsonArray("roles").get(0).getAsString());
    }

    /**
     * Builds the request the app would send after a Facebook login, with a token made from the id,
     * and gives it to the fragment's view model. The activity's popup message holder is passed in
     * so that server refusals reach popup().
     */
    private static void facebookAnswers(SignInFacebookFragment facebook, MainActivity activity, String facebookId, String email) {
        FacebookUserRequest request = new FacebookUserRequest();
        request.setEmail(email);
        request.setFacebookId(facebookId);
        request.setFacebookAccessToken("token-of-" + facebookId);
        ViewModelProviders.of(facebook).get(SignInFacebookFragmentViewModel.class).loginFacebook(activity.activityViewModel.getPopupErrorMessage(), request);
    }

    @Test
    public void aGuestConnectsFacebookOnlyWithTheAgreementAndAnAccountNoOneElseHas() throws Exception {
        // This Facebook id is tied to another account before the app starts, so the guest's first
        // attempt with it is refused.
        Steps.standIn("POST", "auth/facebook", null, "{\"facebookId\":\"fb-2002\",\"token\":\"t\",\"email\":\"other.facebook@example.org\"}");
        MainActivity activity = startAtSignIn();
        click(screen(activity), R.id.mainSignInSkip);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> screen(activity) instanceof HomeFragment);
        String guestId = prefs().loadString(SharedPrefKeys.USER_ID);
        activity.onMoreSelected();
        open(activity, MoreFragment.class).login();
        open(activity, SignInMainFragment.class).facebookLogin();
        SignInFacebookFragment facebook = open(activity, SignInFacebookFragment.class);

        // Without the agreement no activity is started, and only the popup appears.
        click(facebook, R.id.mainSignInFacebookLogin);
        waitFor(() -> activity.getString(R.string.you_should_accept_agreements).equals(popup()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(facebook, R.id.accountUserAgreementCheckbox);
        facebookAnswers(facebook, activity, "fb-2002", "guest.facebook@example.org");
        waitFor(() -> "This Facebook account is linked to another user.".equals(popup()));
        assertTrue(screen(activity) instanceof SignInFacebookFragment);

        // A Facebook id no one else holds goes onto the guest's own record: the id stays the same,
        // and the role becomes member.
        facebookAnswers(facebook, activity, "fb-2003", "guest.facebook@example.org");
        waitFor(() -> screen(activity) instanceof MoreFragment);
        JsonObject user = standInUser();
        assertEquals(guestId, user.get("id").getAsString());
        assertEquals("fb-2003", user.get("facebookId").getAsString());
        assertEquals("member", user.getAsJsonArray("roles").get(0).getAsString());
    }

    /** What the browser does with the app's Mobile Connect link: opens the page and sends its form. */
    private static Uri browse(Intent browser, String phone) throws Exception {
        // The link reaches the browser with a Chrome scheme prefix. Removing the prefix leaves the
        // page URL, which is fetched and must answer 200.
        String link = browser.getData().toString().replace("googlechrome://navigate?url=", "");
        HttpURLConnection page = (HttpURLConnection) new URL(link).openConnection();
        assertEquals(200, page.getResponseCode());
        // The confirm address is resolved against the page link, so it replaces the link's last
        // path segment. Redirects are not followed so that the 302's Location header can be
        // returned as the deep link.
        HttpURLConnection form = (HttpURLConnection) new URL(new URL(link), "confirm?phone=" + phone).openConnection();
        form.setInstanceFollowRedirects(false);
        assertEquals(302, form.getResponseCode());
        return Uri.parse(form.getHeaderField("Location"));
    }

    @Test
    public void mobileConnectSignsInThroughTheBrowserAndOpensHome() throws Exception {
        MainActivity activity = startAtSignIn();
        ((SignInMainFragment) screen(activity)).mobcon();
        SignInMobconFragment mobcon = open(activity, SignInMobconFragment.class);
        click(mobcon, R.id.accountUserAgreementCheckbox);
        click(mobcon, R.id.mainSignInFastLogin);

        Uri deepLink = browse(shadowOf(activity).getNextStartedActivity(), "5550001122");
        // The deep link is handed to the running activity through onNewIntent, where Android would
        // deliver it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, new Intent(Intent.ACTION_VIEW, deepLink));
        waitFor(() -> screen(activity) instanceof HomeFragment);
        // The second path segment of the deep link is expected to be the user id the app saves.
        assertEquals(deepLink.getPathSegments().get(1), prefs().loadString(SharedPrefKeys.USER_ID));
        assertEquals("5550001122", standInUser().get("phone").getAsString());
    }

    @Test
    public void mobileConnectNeedsTheAgreementAndReportsAFailedConnection() throws Exception {
        MainActivity activity = startAtSignIn();
        ((SignInMainFragment) screen(activity)).mobcon();
        SignInMobconFragment mobcon = open(activity, SignInMobconFragment.class);
        click(mobcon, R.id.mainSignInFastLogin);
        waitFor(() -> activity.getString(R.string.you_should_accept_agreements).equals(popup()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(mobcon, R.id.accountUserAgreementCheckbox);
        click(mobcon, R.id.mainSignInFastLogin);
        Uri deepLink = browse(shadowOf(activity).getNextStartedActivity(), "");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, new Intent(Intent.ACTION_VIEW, deepLink));
        waitFor(() -> activity.getString(R.string.an_error_occurred).equals(popup()));
        assertTrue(screen(activity) instanceof SignInMobconFragment);
        // After the failed connection the app shows the generic error, stays on the Mobile Connect
        // screen and saves no token.
        assertNull(prefs().loadString(SharedPrefKeys.ACCESS_TOKEN));
    }
}
