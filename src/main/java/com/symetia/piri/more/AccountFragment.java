/*
 * Profile screen that binds the form to AccountFragmentViewModel, fills it from the activity's
 * user, saves edits, connects Facebook and picks a birthday. The save and the Facebook connection
 * both answer through the view model's user LiveData. Its observer clears the loading indicator
 * and, on a non-null user, copies the user into the activity view model and refills the form.
 * onActivityResult routes two kinds of results: the date picker's, under request code 1000, and
 * the Facebook SDK's login, through callbackManager.
 */
package com.symetia.piri.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentAccountBinding;
import com.symetia.piri.dialogs.DatePickerDialog;
import com.symetia.piri.restAPI.requests.FacebookUserRequest;

import org.json.JSONException;

import java.util.Arrays;

/**
 * Profile screen of the signed-in user: edits and saves the profile, connects Facebook and picks
 * the birthday.
 */
public class AccountFragment extends Fragment {

    FragmentAccountBinding binding;
    AccountFragmentViewModel viewModel;
    MainActivityViewModel activityViewModel;
    /**
     * Created only on the first facebookLogin call and null until then; onActivityResult forwards
     * nothing while it is null.
     */
    CallbackManager callbackManager;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(AccountFragmentViewModel.class);
        // Every new view refills the form from the activity's user, replacing edits the surviving
        // view model still held.
        viewModel.setup(activityViewModel.getUser());

        // Answers of both the update and the Facebook connection. A new user refreshes the form.
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            // Loading is cleared on every answer, including the null that marks a failure.
            activityViewModel.getShowLoading().setValue(false);
            if (user != null) {
                activityViewModel.setUser(user);
                viewModel.setup(user);
            }
        });

        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    public void updateInformations(View view) {
        // Loading is shown before validation. A validation failure sets user to null, and the
        // observer then hides the loading again.
        activityViewModel.getShowLoading().setValue(true);
        // A null config is allowed; the update then goes out without an agreement version.
        viewModel.updateInformation(activityViewModel.getPopupErrorMessage(), view, activityViewModel.getConfig().getValue());
    }

    /**
     * Request code 1000 must match the check in onActivityResult.
     */
    public void openBirthdayDialog() {
        DatePickerDialog datePickerFragment = new DatePickerDialog();
        // Making this fragment the target lets the picker return its date through onActivityResult
        // under code 1000.
        datePickerFragment.setTargetFragment(this, 1000);
        datePickerFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * Does nothing once Facebook is connected.
     */
    public void facebookLogin() {
        if (activityViewModel.getUser().isFacebookConnected())
            return;

        // Each attempt gets a new CallbackManager. Login starts before the callback is registered,
        // which works because the result arrives later through onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(AccountFragment.this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Loading is shown for the Graph request. Each failure path below clears it, and
                // on success the user observer clears it.
                activityViewModel.getShowLoading().setValue(true);
                // The "me" request asks only for the email field. A response without email, for
                // example when that permission was declined, ends in the generic error.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    try {
                        if (object != null && object.has("email")) {
                            FacebookUserRequest facebookUserRequest = new FacebookUserRequest();
                            facebookUserRequest.setEmail(object.getString("email"));
                            // The Facebook id and token come from the login's access token, not
                            // from the Graph response.
                            facebookUserRequest.setFacebookId(loginResult.getAccessToken().getUserId());
                            facebookUserRequest.setFacebookAccessToken(loginResult.getAccessToken().getToken());
                            viewModel.connectFacebook(activityViewModel.getPopupErrorMessage(), facebookUserRequest);
                        } else {
                            activityViewModel.getShowLoading().setValue(false);
                            activityViewModel.getPopupErrorMessage().setValue(getString(R.string.an_error_occurred));
                        }
                    } catch (JSONException e) {
                        activityViewModel.getShowLoading().setValue(false);
                        activityViewModel.getPopupErrorMessage().setValue(getString(R.string.an_error_occurred));
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // A cancelled login leaves the screen unchanged and shows no message.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                // Loading was never shown on this path, so only the error popup is set.
                Crashlytics.logException(error);
                activityViewModel.getPopupErrorMessage().setValue(getString(R.string.an_error_occurred));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1000 with RESULT_OK is read as a birthday. Every other combination, including
        // code 1000 without RESULT_OK, goes to callbackManager when one exists.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null)
                viewModel.getBirthday().setValue(data.getStringExtra("birthday"));
        } else if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
