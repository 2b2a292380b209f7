/*
 * Runs sign-in with Facebook. facebookLogin checks the terms agreement and starts the Facebook
 * login. On success it fetches the account's email with a Graph request and passes it, with the
 * Facebook id and token, to SignInFacebookFragmentViewModel. When the view model publishes a user,
 * the observer logs registration events, stores the user in the activity-scoped
 * MainActivityViewModel and navigates according to the origin screen given to newInstance.
 * onActivityResult forwards login results to the CallbackManager, and the agreements text is
 * filled in from the shared config.
 */
package com.symetia.piri.authenication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.symetia.piri.MainActivity;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.databinding.FragmentFacebookSignInBinding;
import com.symetia.piri.home.HomeFragment;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.requests.FacebookUserRequest;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.FragmentList;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import java.util.Arrays;

import org.json.JSONException;

public class SignInFacebookFragment extends Fragment {
    FragmentFacebookSignInBinding binding;
    SignInFacebookFragmentViewModel viewModel;
    MainActivityViewModel activityViewModel;
    /**
     * Created anew on each facebookLogin call; null before the first one.
     */
    CallbackManager callbackManager;
    /**
     * Origin screen from the arguments; it decides where the user lands after signing in.
     */
    private FragmentList from;

    public static SignInFacebookFragment newInstance(FragmentList from) {
        Bundle args = new Bundle();
        args.putSerializable("from", from);
        SignInFacebookFragment fragment = new SignInFacebookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_facebook_sign_in, container, false);
        activityViewModel = ViewModelProviders.of(getActivity()).get(MainActivityViewModel.class);
        viewModel = ViewModelProviders.of(this).get(SignInFacebookFragmentViewModel.class);

        // A null user only hides the loading indicator.
        viewModel.getUser().observe(getViewLifecycleOwner(), (User user) -> {
            activityViewModel.getShowLoading().setValue(false);

            if (user != null) {
                // The registration is logged to Facebook app events with the method as a
                // parameter, then the same success event goes to Firebase.
                Bundle params = new Bundle();
                params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, EventConstants.SUCCESS_FACEBOOK_LOGIN.toString());
                EventHandler.getInstance().getFacebookEvents().logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);

                EventHandler.getInstance().logEvent(EventHandler.Vendor.FIREBASE, EventConstants.SUCCESS_FACEBOOK_LOGIN, null);

                activityViewModel.setUser(user);

                try {
                    FragmentManager fragmentManager = getFragmentManager();
                    MainActivity activity = (MainActivity) getActivity();

                    // Coming from the landing screen, the back stack is popped from entry 0
                    // inclusive, which empties it. The pops are executed at once, so HomeFragment
                    // replaces the content on an empty stack.
                    if (from == FragmentList.LANDING) {
                        if (fragmentManager.getBackStackEntryCount() > 0) {
                            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            fragmentManager.executePendingTransactions();
                        }

                        activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                    } else {
                        try {
                            // Otherwise only the entries down to and including the
                            // SignInMainFragment transaction are popped, the UI is switched to the
                            // origin's fragment class, and then the activity runs
                            // callOnFragmentActivityResult.
                            fragmentManager.popBackStackImmediate(SignInMainFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            activity.changeUIWithFragmentClassName(from.getClassName());
                            activity.callOnFragmentActivityResult();
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                            if(fragmentManager.findFragmentByTag(HomeFragment.class.getName()) != null)
                                activityViewModel.getReplaceCurrentFragment().setValue(fragmentManager.findFragmentByTag(HomeFragment.class.getName()));
                            else
                                activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                        }
                    }
                } catch (Exception e) {
                    // The outer catch also covers the landing branch and the cast to MainActivity,
                    // and falls back to a new HomeFragment.
                    Crashlytics.logException(e);
                    activityViewModel.getReplaceCurrentFragment().setValue(new HomeFragment());
                }
            }
        });

        // Read after the user observer is registered; the observer uses it only when a user
        // arrives.
        from = (FragmentList) getArguments().getSerializable("from");
        activityViewModel.getConfig().observe(getViewLifecycleOwner(), (ConfigResponse.Data config) -> {

            // The config's agreements build the terms text; the LinkMovementMethod set below makes
            // its links tappable.
            if (config != null)
                binding.accountUserText.setText(viewModel.termsOfUseCheckboxString(config.getAgreements()));
        });
        if(getActivity() instanceof MainActivity){
            if(((MainActivity) getActivity()).isDarkTheme()){
                binding.background.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.color.background_color_black));
            }
        }

        binding.accountUserText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.setViewModel(viewModel);
        binding.setFragment(this);

        return binding.getRoot();
    }

    public void onBack() {
        activityViewModel.getBackPressed().setValue(true);
    }

    public void facebookLogin(View view) {
        if (viewModel.isAgreementChecked(activityViewModel.getPopupErrorMessage(), view)) {

            callbackManager = CallbackManager.Factory.create();

            LoginManager.getInstance().logInWithReadPermissions(SignInFacebookFragment.this, Arrays.asList(
                    "email", "public_profile"));

            // Registering after logInWithReadPermissions still works, because the login result
            // only comes back later through onActivityResult.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {

                    activityViewModel.getShowLoading().setValue(true);

                    // The Graph "me" request asks only for the email field. Without an email,
                    // sign-in stops with a generic error.
                    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                        try {
                            if (object != null && object.has("email")) {
                                String email = object.getString("email");

                                FacebookUserRequest facebookUserRequest = new FacebookUserRequest();
                                facebookUserRequest.setEmail(email);
                                facebookUserRequest.setFacebookId(loginResult.getAccessToken().getUserId());
                                // The backend request carries the Facebook user id and token
                                // alongside the email.
                                facebookUserRequest.setFacebookAccessToken(loginResult.getAccessToken().getToken());

                                viewModel.loginFacebook(activityViewModel.getPopupErrorMessage(), facebookUserRequest);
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

                // Loading is shown only in onSuccess, so a cancel has nothing to hide.
                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    activityViewModel.getShowLoading().setValue(false);
                    Crashlytics.logException(error);
                    // An authorization error with a live token logs out and retries the login.
                    // After logOut the current token is null, so a second authorization error does
                    // not retry again.
                    if (error instanceof FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                            facebookLogin(view);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login results arrive here; before the first login attempt there is no manager
        // to pass them to.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike the password-reset screen, focus moves to the title after 400 ms whether or not
        // accessibility is enabled.
        new Handler().postDelayed(() -> binding.menuTitle.sendAccessibilityEvent(AccessibilityEvent
                .TYPE_VIEW_FOCUSED), 400);
    }
}
