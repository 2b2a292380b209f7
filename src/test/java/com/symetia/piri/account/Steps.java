package com.symetia.piri.account;

import static com.symetia.piri.AppDriver.screen;
import static com.symetia.piri.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.symetia.piri.AppDriver;
import com.symetia.piri.MainActivity;
import com.symetia.piri.R;
import com.symetia.piri.TestPiriApp;
import com.symetia.piri.authenication.SignInMainFragment;
import com.symetia.piri.authenication.SignUpMainFragment;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Steps the account tests share: what a person types and picks, and what the stand-in holds.
 */
public class Steps {

    static SharedPrefUtils prefs() {
        return SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY);
    }

    /** A returning install without a session: the splash screen opens sign-in (from LANDING). */
    public static MainActivity startAtSignIn() throws InterruptedException {
        prefs().saveString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, "en");
        MainActivity activity = AppDriver.start();
        waitFor(() -> screen(activity) instanceof SignInMainFragment);
        return activity;
    }

    public static <T extends Fragment> T open(MainActivity activity, Class<T> type) throws InterruptedException {
        waitFor(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        return type.cast(screen(activity));
    }

    /** Types into a text field, or into the field a TextInputLayout holds. */
    static void type(Fragment fragment, int id, String text) {
        View field = fragment.getView().findViewById(id);
        ((TextView) (field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : field)).setText(text);
    }

    public static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    /** Fills in the e-mail sign-up form as Ada Lovelace, born 1990-05-17, with password secret1, and accepts the agreement. */
    public static void fillSignUp(SignUpMainFragment signUp, String email) throws InterruptedException {
        type(signUp, R.id.accountNameEditText, "Ada");
        type(signUp, R.id.accountSurnameEditText, "Lovelace");
        type(signUp, R.id.accountEmailEditText, email);
        signUp.openBirthdayDialog();
        pickBirthday(signUp, 1990, 4, 17);
        type(signUp, R.id.accountPasswordEditTextArea, "secret1");
        type(signUp, R.id.accountPasswordReTypeEditTextArea, "secret1");
        click(signUp, R.id.accountUserAgreementCheckbox);
    }

    /** Picks a date in the open birthday picker and confirms it (month 0-based, as DatePicker has it). */
    static void pickBirthday(Fragment target, int year, int month, int day) throws InterruptedException {
        waitFor(() -> target.getParentFragmentManager().findFragmentByTag("datePicker") != null);
        DialogFragment picker = (DialogFragment) target.getParentFragmentManager().findFragmentByTag("datePicker");
        ((DatePicker) picker.getView().findViewById(R.id.datePicker)).updateDate(year, month, day);
        picker.getView().findViewById(R.id.ok).performClick();
    }

    /** Presses a button of the dialog shown last (the dialog hands the press on through the looper). */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call to the stand-in, as another device would make it: the answer's data. */
    static JsonObject standIn(String method, String path, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(TestPiriApp.standIn().apiUrl() + "en/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("x-secret", "YOUR_API_SECRET");
        if (token != null)
            connection.setRequestProperty("x-access-token", token);
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** The signed-in user as the stand-in holds it. */
    public static JsonObject standInUser() throws Exception {
        return standIn("GET", "users/" + prefs().loadString(SharedPrefKeys.USER_ID), prefs().loadString(SharedPrefKeys.ACCESS_TOKEN), null);
    }
}
