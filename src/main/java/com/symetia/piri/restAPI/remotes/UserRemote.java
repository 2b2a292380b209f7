/*
 * Wraps the user-account endpoints of the REST client in RxJava subscriptions that report results
 * to LiveData holders or Observers supplied by the caller. Each method builds a Single from an
 * APIClient service, runs it on the io scheduler, delivers callbacks on the Android main thread
 * and resubscribes through RetryWithDelay on failure. A response that passes the HTTP, body and
 * success-flag checks is turned into a User, invitation data or a status string; most other
 * outcomes become a message from Helpers.getErrorMessage. State shared between calls lives outside
 * the class, in the TEMPORARY SharedPrefUtils store: a referral campaign token attached to auth
 * and update requests and cleared on success, the last server time, a stored content language and
 * a vendors key. sessionStart may also fall back to a serialized user file when the device is
 * offline, and may chain into the static updateUser.
 */
package com.symetia.piri.restAPI.remotes;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.R;
import com.symetia.piri.authenication.SignInRegularFragment;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.requests.AnonymousRequest;
import com.symetia.piri.restAPI.requests.FacebookUserRequest;
import com.symetia.piri.restAPI.requests.ForgotMyPasswordRequest;
import com.symetia.piri.restAPI.requests.RateContentRequest;
import com.symetia.piri.restAPI.requests.ResetPasswordRequest;
import com.symetia.piri.restAPI.requests.SetPasswordRequest;
import com.symetia.piri.restAPI.requests.UpdatePasswordRequest;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.restAPI.responses.AuthResponse;
import com.symetia.piri.restAPI.responses.BasicResponse;
import com.symetia.piri.restAPI.responses.InviteYourFriendsResponse;
import com.symetia.piri.restAPI.responses.UserResponse;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.RetryWithDelay;
import com.symetia.piri.support.SerializableManager;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;
import com.symetia.piri.support.events.EventHandler;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.AccessControlException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * Holds no fields, so every call is independent and instances are interchangeable. Two updateUser
 * overloads are static and need no instance; sessionStart calls one of them. Callers pick an
 * overload by the kind of sink they hold: LiveData with a separate error event, or an Observer
 * that receives the error as onError.
 */
public class UserRemote {

    /**
     * Fetches the user by id and publishes it to user. On any failure it posts a message and
     * publishes null, so observers of user must treat null as the failure signal. The User is
     * rebuilt from the response data with a null token, so a token held by an earlier User object
     * is not part of this one.
     */
    public void getUser(final SingleLiveEvent<String> errorMessage, final MutableLiveData<User> user, String userId) {
        APIClient.getServicesWithDeviceInfoAndAccessToken().getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserResponse>>() {
                    // The Disposable is not kept, so nothing in this class can cancel the request;
                    // the callbacks below run whenever it finishes.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<UserResponse> userResponse) {
                        // Three checks must all pass: an HTTP 2xx status, a non-null parsed body,
                        // and the body's own success flag. A 200 whose body reports failure
                        // therefore takes the error branch too. The short-circuit order keeps
                        // body() from being dereferenced when it is null.
                        if (userResponse.isSuccessful() && userResponse.body() != null && userResponse.body().isSuccessful()) {
                            // The first constructor argument is the token. Endpoints returning
                            // UserResponse have none to give, so it is null here, while the
                            // AuthResponse paths further down fill it from the response.
                            User newUser = new User(null, userResponse.body().getData().getId(),
                                    userResponse.body().getData().getLanguage(), userResponse.body().getData().getBirthdate(),
                                    userResponse.body().getData().getEmail(), userResponse.body().getData().getFirstname(),
                                    userResponse.body().getData().getLastname(), userResponse.body().getData().getAgreementVersion(),
                                    userResponse.body().getData().isSubscribeStatus(), userResponse.body().getData().getUserStatus(),
                                    userResponse.body().getData().getPasswordStatus(), userResponse.body().getData().getStatus(),
                                    userResponse.body().getData().getPhone(), userResponse.body().getData().getSubscription(),
                                    userResponse.body().getData().getFacebookId(), userResponse.body().getData().getVendors());
                            user.setValue(newUser);
                        } else {
                            // Helpers.getErrorMessage receives the whole response here. The
                            // transport-failure branch in onError passes null instead, because no
                            // response exists there.
                            errorMessage.setValue(Helpers.getErrorMessage(userResponse));
                            user.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the request itself fails and retryWhen stops resubscribing,
                        // for example on a connection or parsing error. No HTTP response is
                        // available, hence the null argument.
                        e.printStackTrace();
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                        user.setValue(null);
                    }
                });
    }

    /**
     * Same request as the LiveData overload, reported through an Observer. Success emits onNext
     * with the rebuilt User, and any failure emits onError wrapping the message text. This
     * overload emits no onComplete after onNext, unlike updateUser and sessionStart.
     */
    public void getUser(final Observer<User> user, String userId) {
        APIClient.getServicesWithDeviceInfoAndAccessToken().getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<UserResponse> userResponse) {
                        if (userResponse.isSuccessful() && userResponse.body() != null && userResponse.body().isSuccessful()) {
                            User newUser = new User(null, userResponse.body().getData().getId(),
                                    userResponse.body().getData().getLanguage(), userResponse.body().getData().getBirthdate(),
                                    userResponse.body().getData().getEmail(), userResponse.body().getData().getFirstname(),
                                    userResponse.body().getData().getLastname(), userResponse.body().getData().getAgreementVersion(),
                                    userResponse.body().getData().isSubscribeStatus(), userResponse.body().getData().getUserStatus(),
                                    userResponse.body().getData().getPasswordStatus(), userResponse.body().getData().getStatus(),
                                    userResponse.body().getData().getPhone(), userResponse.body().getData().getSubscription(),
                                    userResponse.body().getData().getFacebookId(), userResponse.body().getData().getVendors());
                            user.onNext(newUser);
                        } else {
                            // Wrapping the text in a plain Exception means the observer recovers
                            // it with getMessage(); no status code travels with it.
                            user.onError(new Exception(Helpers.getErrorMessage(userResponse)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        user.onError(new Exception(Helpers.getErrorMessage(null)));
                    }
                });
    }

    /**
     * Sends userRequest for userId and, on success, emits the returned User and then completes the
     * observer. Failures of either kind reach user.onError with the message text.
     */
    public static void updateUser(SingleLiveEvent<String> errorMessage, final Observer<User> user, final String userId, UserRequest userRequest) {
        APIClient.getServicesWithDeviceInfoAndAccessToken().updateUser(userId, userRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<UserResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            User newUser = new User(null, response.body().getData().getId(),
                                    response.body().getData().getLanguage(), response.body().getData().getBirthdate(),
                                    response.body().getData().getEmail(), response.body().getData().getFirstname(),
                                    response.body().getData().getLastname(), response.body().getData().getAgreementVersion(),
                                    response.body().getData().isSubscribeStatus(), response.body().getData().getUserStatus(),
                                    response.body().getData().getPasswordStatus(), response.body().getData().getStatus(),
                                    response.body().getData().getPhone(), response.body().getData().getSubscription(),
                                    response.body().getData().getFacebookId(), response.body().getData().getVendors());
                            // onNext comes before onComplete, so the observer sees exactly one
                            // item before the stream terminates.
                            user.onNext(newUser);
                            user.onComplete();
                        } else {
                            user.onError(new Exception(Helpers.getErrorMessage(response)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        user.onError(new Exception(Helpers.getErrorMessage(null)));
                    }
                });
    }

    /**
     * Starts a server session for userId. On success it emits the returned User, may trigger a
     * language update, stores the server time and completes. Failures split several ways. A 401
     * whose error body names InvalidAccessToken becomes an AccessControlException. Other server
     * failures become a plain Exception. Transport errors while offline fall back to the cached
     * user.
     */
    public void sessionStart(final Observer<User> user, String userId, boolean withDelay) {
        Single<Response<UserResponse>> startSession;
        // Both branches build the same request; only the withDelay branch adds a 2000 ms delay
        // before the result is passed on. Because delay sits upstream of retryWhen, each
        // resubscribed attempt is delayed again.
        if (withDelay)
            startSession = APIClient.getServicesWithDeviceInfoAndAccessToken().startSession(userId)
                    .delay(2000, TimeUnit.MILLISECONDS);
        else
            startSession = APIClient.getServicesWithDeviceInfoAndAccessToken().startSession(userId);

        // delay uses its own RxJava scheduler for the wait, so the 2000 ms pause does not hold an
        // io thread.
        startSession.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<UserResponse> userResponse) {
                        if (userResponse.isSuccessful() && userResponse.body() != null && userResponse.body().isSuccessful()) {
                            User newUser = new User(null, userResponse.body().getData().getId(),
                                    userResponse.body().getData().getLanguage(), userResponse.body().getData().getBirthdate(),
                                    userResponse.body().getData().getEmail(), userResponse.body().getData().getFirstname(),
                                    userResponse.body().getData().getLastname(), userResponse.body().getData().getAgreementVersion(),
                                    userResponse.body().getData().isSubscribeStatus(), userResponse.body().getData().getUserStatus(),
                                    userResponse.body().getData().getPasswordStatus(), userResponse.body().getData().getStatus(),
                                    userResponse.body().getData().getPhone(), userResponse.body().getData().getSubscription(),
                                    userResponse.body().getData().getFacebookId(), userResponse.body().getData().getVendors());
                            // Only the session response supplies the invitation link, so it is
                            // copied onto the User before emitting. The other builders in this
                            // class do not call this setter.
                            newUser.setInviteYourFriendsLink(userResponse.body().getData().getInvitationLink());
                            user.onNext(newUser);

                            // Compares the server's content-language preference with the one
                            // stored locally, which defaults to the device language when nothing
                            // is stored. Example: the server says fr, nothing is stored and the
                            // device language is en; fr differs from en, so an update is sent. A
                            // null server value skips the comparison, which also keeps equals from
                            // being called on null.
                            if (userResponse.body().getData().getContentLanguagePreference() != null
                                    && !userResponse.body().getData().getContentLanguagePreference().equals(
                                    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY)
                                        .loadString(SharedPrefKeys.CONTENT_LANGUAGE_PREFERENCE, Locale.getDefault().getLanguage())))
                                updateUser(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID), new UserRequest());

                            // Saved after onNext and before onComplete, so the value is already
                            // stored when the observer's completion handler runs.
                            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveLong(SharedPrefKeys.LAST_SERVER_TIME, userResponse.body().getTime());

                            user.onComplete();
                        } else if (userResponse.code() == 401) {
                            try {
                                // errorBody() is read as a string and parsed with the shared Gson
                                // instance. A missing body, an unreadable stream or JSON that
                                // parses to null all throw in this block and land in the catch
                                // below.
                                com.symetia.piri.models.Error error = APIClient.getGson().fromJson(userResponse.errorBody().string(), com.symetia.piri.models.Error.class);

                                if (error.getData() != null && error.getData().equals("InvalidAccessToken")) {
                                    user.onError(new AccessControlException("Session Error"));
                                } else {
                                    user.onError(new Exception(Helpers.getErrorMessage(userResponse)));
                                }
                            } catch (Exception ex) {
                                // Parse failures are reported to Crashlytics, and the observer
                                // still receives onError, so this branch also terminates the
                                // stream.
                                Crashlytics.logException(ex);
                                user.onError(new Exception(Helpers.getErrorMessage(null)));
                            }
                        } else {
                            user.onError(new Exception(Helpers.getErrorMessage(userResponse)));
                        }
                    }

                    // Runs when the request fails without any HTTP response after retries have
                    // ended.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        // load saved user information when there is no network
                        if (!Helpers.checkNetwork()) {
                            // Reads the user last written to user.json by SerializableManager.
                            // When a user is returned, it is emitted and completed just like a
                            // live result, so callers cannot tell it came from the cache. When
                            // nothing is returned, the error path is taken.
                            User cachedUser = SerializableManager.readSerializable("user.json");
                            if (cachedUser != null) {
                                user.onNext(cachedUser);
                                user.onComplete();
                            } else {
                                user.onError(new Exception(Helpers.getErrorMessage(null)));
                            }
                        } else {
                            user.onError(new Exception(Helpers.getErrorMessage(null)));
                        }
                    }
                });
    }

    /**
     * Fire-and-forget update, called by sessionStart. Nothing is returned to the caller, and
     * transport errors are only printed. On success it removes BRANCH_PIRI_VENDORS from temporary
     * preferences and hands the rebuilt User to EventHandler.setUserId.
     */
    public static void updateUser(String userId, UserRequest userRequest) {
        APIClient.getServicesWithDeviceInfoAndAccessToken().updateUser(userId, userRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<UserResponse> userResponse) {
                        // A response that fails the three checks is dropped without any signal,
                        // and neither the vendors key nor EventHandler is touched.
                        if (userResponse.isSuccessful() && userResponse.body() != null && userResponse.body().isSuccessful()) {
                            User user = new User(null, userResponse.body().getData().getId(),
                                    userResponse.body().getData().getLanguage(), userResponse.body().getData().getBirthdate(),
                                    userResponse.body().getData().getEmail(), userResponse.body().getData().getFirstname(),
                                    userResponse.body().getData().getLastname(), userResponse.body().getData().getAgreementVersion(),
                                    userResponse.body().getData().isSubscribeStatus(), userResponse.body().getData().getUserStatus(),
                                    userResponse.body().getData().getPasswordStatus(), userResponse.body().getData().getStatus(),
                                    userResponse.body().getData().getPhone(), userResponse.body().getData().getSubscription(),
                                    userResponse.body().getData().getFacebookId(), userResponse.body().getData().getVendors());
                            // The vendors key is removed only after a successful update, so a
                            // failed update leaves it stored for a later attempt.
                            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.BRANCH_PIRI_VENDORS);
                            EventHandler.getInstance().setUserId(user);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Instance overload for screens: attaches the stored referral campaign token, sends the update
     * and publishes the result to LiveData. On failure it publishes null together with a message.
     */
    public void updateUser(final SingleLiveEvent<String> errorMessage, final MutableLiveData<User> user, final String userId, UserRequest userRequest) {

        // The token is read on every call and removed only after a successful response, so a
        // failed or offline attempt leaves the referral in place for the next request.
        userRequest.setCampaignToken(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.BRANCH_REFERRAL));

        APIClient.getServicesWithDeviceInfoAndAccessToken().updateUser(userId, userRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<UserResponse> userResponse) {
                        if (userResponse.isSuccessful() && userResponse.body() != null && userResponse.body().isSuccessful()) {
                            User newUser = new User(null, userResponse.body().getData().getId(),
                                    userResponse.body().getData().getLanguage(), userResponse.body().getData().getBirthdate(),
                                    userResponse.body().getData().getEmail(), userResponse.body().getData().getFirstname(),
                                    userResponse.body().getData().getLastname(), userResponse.body().getData().getAgreementVersion(),
                                    userResponse.body().getData().isSubscribeStatus(), userResponse.body().getData().getUserStatus(),
                                    userResponse.body().getData().getPasswordStatus(), userResponse.body().getData().getStatus(),
                                    userResponse.body().getData().getPhone(), userResponse.body().getData().getSubscription(),
                                    userResponse.body().getData().getFacebookId(), userResponse.body().getData().getVendors());
                            // Clearing the key only here means later requests stop carrying the
                            // token once a request has succeeded. login, signUp, connectFacebook
                            // and facebookLogin clear the same key in the same way.
                            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.BRANCH_REFERRAL);
                            user.setValue(newUser);
                        } else {
                            // Here user is cleared before the message is posted, the reverse of
                            // the order in getUser.
                            user.setValue(null);
                            errorMessage.setValue(Helpers.getErrorMessage(userResponse));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        user.setValue(null);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Submits a password reset through the client without an access token. Success and failure
     * both arrive through errorMessage. Success posts the fully qualified class name of
     * SignInRegularFragment, which observers must compare against to tell success from an error
     * text. Failures post the message.
     */
    public void resetPassword(final SingleLiveEvent<String> errorMessage, ResetPasswordRequest resetPasswordRequest) {
        APIClient.getServiceWithoutAccessToken().resetPassword(resetPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<BasicResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<BasicResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            errorMessage.setValue(SignInRegularFragment.class.getName());
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Same shape as resetPassword but calls sendResetLink. Success is signalled by the literal
     * Success on errorMessage, so an observer must check for that exact string before treating the
     * value as an error.
     */
    public void sendResetMail(final SingleLiveEvent<String> errorMessage, ForgotMyPasswordRequest forgotMyPasswordRequest) {
        APIClient.getServiceWithoutAccessToken().sendResetLink(forgotMyPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<BasicResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<BasicResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            errorMessage.setValue("Success");
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });

    }

    /**
     * Changes the password of userId. On success the returned User replaces the one in
     * activityViewModel, and a localized success text is posted through errorMessage. The view is
     * used only for its Context, to look up R.string.success_password_change.
     */
    public void changePassword(View view, final SingleLiveEvent<String> errorMessage, final MainActivityViewModel activityViewModel,
                               String userId, UpdatePasswordRequest updatePasswordRequest) {
        APIClient.getServicesWithDeviceInfoAndAccessToken().changeUserPassword(userId, updatePasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<UserResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            User user = new User(null, response.body().getData().getId(),
                                    response.body().getData().getLanguage(), response.body().getData().getBirthdate(),
                                    response.body().getData().getEmail(), response.body().getData().getFirstname(),
                                    response.body().getData().getLastname(), response.body().getData().getAgreementVersion(),
                                    response.body().getData().isSubscribeStatus(), response.body().getData().getUserStatus(),
                                    response.body().getData().getPasswordStatus(), response.body().getData().getStatus(),
                                    response.body().getData().getPhone(), response.body().getData().getSubscription(),
                                    response.body().getData().getFacebookId(), response.body().getData().getVendors());
                            // The User built from a UserResponse carries a null token, and setUser
                            // receives it in that form.
                            activityViewModel.setUser(user);
                            errorMessage.setValue(view.getContext().getString(R.string.success_password_change));
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Mirrors changePassword but calls setUserPassword with a SetPasswordRequest, held in a
     * parameter named updatePasswordRequest, and posts R.string.success_password_create on
     * success.
     */
    public void createPassword(View view, final SingleLiveEvent<String> errorMessage, final MainActivityViewModel activityViewModel,
                               String userId, SetPasswordRequest updatePasswordRequest) {
        APIClient.getServicesWithDeviceInfoAndAccessToken().setUserPassword(userId, updatePasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<UserResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            User user = new User(null, response.body().getData().getId(),
                                    response.body().getData().getLanguage(), response.body().getData().getBirthdate(),
                                    response.body().getData().getEmail(), response.body().getData().getFirstname(),
                                    response.body().getData().getLastname(), response.body().getData().getAgreementVersion(),
                                    response.body().getData().isSubscribeStatus(), response.body().getData().getUserStatus(),
                                    response.body().getData().getPasswordStatus(), response.body().getData().getStatus(),
                                    response.body().getData().getPhone(), response.body().getData().getSubscription(),
                                    response.body().getData().getFacebookId(), response.body().getData().getVendors());
                            activityViewModel.setUser(user);
                            errorMessage.setValue(view.getContext().getString(R.string.success_password_create));
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Authenticates with userRequest through the client without an access token but with device
     * info. It publishes a User that, unlike the UserResponse paths, carries the token from
     * AuthResponse. On failure user becomes null and errorMessage gets the text.
     */
    public void login(final SingleLiveEvent<String> errorMessage, final MutableLiveData<User> user, UserRequest userRequest) {

        userRequest.setCampaignToken(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.BRANCH_REFERRAL));

        // The request leaves with the campaign token attached above; the token is removed from
        // preferences only when the login succeeds.
        APIClient.getServiceWithoutAccessTokenWithDeviceInfo().login(userRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<AuthResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<AuthResponse> authResponse) {
                        if (authResponse.isSuccessful() && authResponse.body() != null && authResponse.body().isSuccessful()) {
                            // The token is taken from data, while every profile field comes from
                            // the nested data.user object.
                            User newUser = new User(authResponse.body().getData().getToken(), authResponse.body().getData().getUser().getId(),
                                    authResponse.body().getData().getUser().getLanguage(), authResponse.body().getData().getUser().getBirthdate(),
                                    authResponse.body().getData().getUser().getEmail(), authResponse.body().getData().getUser().getFirstname(),
                                    authResponse.body().getData().getUser().getLastname(), authResponse.body().getData().getUser().getAgreementVersion(),
                                    authResponse.body().getData().getUser().isSubscribeStatus(), authResponse.body().getData().getUser().getUserStatus(),
                                    authResponse.body().getData().getUser().getPasswordStatus(),
                                    authResponse.body().getData().getUser().getStatus(), authResponse.body().getData().getUser().getPhone(),
                                    authResponse.body().getData().getUser().getSubscription(), authResponse.body().getData().getUser().getFacebookId(),
                                    authResponse.body().getData().getUser().getVendors());
                            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.BRANCH_REFERRAL);
                            user.setValue(newUser);
                        } else {
                            user.setValue(null);
                            errorMessage.setValue(Helpers.getErrorMessage(authResponse));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        user.setValue(null);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }


    /**
     * Same flow as login, against the signUp endpoint. The campaign token is attached, a User with
     * its token is published on success, and the referral is cleared only then.
     */
    public void signUp(final SingleLiveEvent<String> errorMessage, final MutableLiveData<User> user, UserRequest userRequest) {

        userRequest.setCampaignToken(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.BRANCH_REFERRAL));

        APIClient.getServiceWithoutAccessTokenWithDeviceInfo().signUp(userRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<AuthResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<AuthResponse> authResponse) {
                        if (authResponse.isSuccessful() && authResponse.body() != null && authResponse.body().isSuccessful()) {
                            User newUser = new User(authResponse.body().getData().getToken(), authResponse.body().getData().getUser().getId(),
                                    authResponse.body().getData().getUser().getLanguage(), authResponse.body().getData().getUser().getBirthdate(),
                                    authResponse.body().getData().getUser().getEmail(), authResponse.body().getData().getUser().getFirstname(),
                                    authResponse.body().getData().getUser().getLastname(), authResponse.body().getData().getUser().getAgreementVersion(),
                                    authResponse.body().getData().getUser().isSubscribeStatus(), authResponse.body().getData().getUser().getUserStatus(),
                                    authResponse.body().getData().getUser().getPasswordStatus(),
                                    authResponse.body().getData().getUser().getStatus(), authResponse.body().getData().getUser().getPhone(),
                                    authResponse.body().getData().getUser().getSubscription(), authResponse.body().getData().getUser().getFacebookId(),
                                    authResponse.body().getData().getUser().getVendors());
                            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.BRANCH_REFERRAL);
                            user.setValue(newUser);
                        } else {
                            user.setValue(null);
                            errorMessage.setValue(Helpers.getErrorMessage(authResponse));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        user.setValue(null);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Uses the access-token client and passes userId, unlike facebookLogin, which uses the client
     * without one. The AuthResponse supplies a token, so the published User carries it. The
     * campaign token is attached and cleared exactly as in login.
     */
    public void connectFacebook(final SingleLiveEvent<String> errorMessage, final MutableLiveData<User> user,
                                FacebookUserRequest facebookUserRequest, String userId) {

        facebookUserRequest.setCampaignToken(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.BRANCH_REFERRAL));

        APIClient.getServicesWithDeviceInfoAndAccessToken().connectFacebook(facebookUserRequest, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<AuthResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<AuthResponse> authResponse) {
                        if (authResponse.isSuccessful() && authResponse.body() != null && authResponse.body().isSuccessful()) {
                            User newUser = new User(authResponse.body().getData().getToken(), authResponse.body().getData().getUser().getId(),
                                    authResponse.body().getData().getUser().getLanguage(), authResponse.body().getData().getUser().getBirthdate(),
                                    authResponse.body().getData().getUser().getEmail(), authResponse.body().getData().getUser().getFirstname(),
                                    authResponse.body().getData().getUser().getLastname(), authResponse.body().getData().getUser().getAgreementVersion(),
                                    authResponse.body().getData().getUser().isSubscribeStatus(), authResponse.body().getData().getUser().getUserStatus(),
                                    authResponse.body().getData().getUser().getPasswordStatus(),
                                    authResponse.body().getData().getUser().getStatus(), authResponse.body().getData().getUser().getPhone(),
                                    authResponse.body().getData().getUser().getSubscription(), authResponse.body().getData().getUser().getFacebookId(),
                                    authResponse.body().getData().getUser().getVendors());
                            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.BRANCH_REFERRAL);
                            user.setValue(newUser);
                        } else {
                            user.setValue(null);
                            errorMessage.setValue(Helpers.getErrorMessage(authResponse));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        user.setValue(null);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Signs in with facebookUserRequest through the client without an access token. Success and
     * failure are handled as in login, including attaching the campaign token and clearing it only
     * on success.
     */
    public void facebookLogin(final SingleLiveEvent<String> errorMessage, final MutableLiveData<User> user,
                              FacebookUserRequest facebookUserRequest) {

        facebookUserRequest.setCampaignToken(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.BRANCH_REFERRAL));

        APIClient.getServiceWithoutAccessTokenWithDeviceInfo().facebookLogin(facebookUserRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<AuthResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<AuthResponse> authResponse) {
                        if (authResponse.isSuccessful() && authResponse.body() != null && authResponse.body().isSuccessful()) {
                            User newUser = new User(authResponse.body().getData().getToken(), authResponse.body().getData().getUser().getId(),
                                    authResponse.body().getData().getUser().getLanguage(), authResponse.body().getData().getUser().getBirthdate(),
                                    authResponse.body().getData().getUser().getEmail(), authResponse.body().getData().getUser().getFirstname(),
                                    authResponse.body().getData().getUser().getLastname(), authResponse.body().getData().getUser().getAgreementVersion(),
                                    authResponse.body().getData().getUser().isSubscribeStatus(), authResponse.body().getData().getUser().getUserStatus(),
                                    authResponse.body().getData().getUser().getPasswordStatus(),
                                    authResponse.body().getData().getUser().getStatus(), authResponse.body().getData().getUser().getPhone(),
                                    authResponse.body().getData().getUser().getSubscription(), authResponse.body().getData().getUser().getFacebookId(),
                                    authResponse.body().getData().getUser().getVendors());
                            SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.BRANCH_REFERRAL);
                            user.setValue(newUser);
                        } else {
                            user.setValue(null);
                            errorMessage.setValue(Helpers.getErrorMessage(authResponse));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        user.setValue(null);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Creates an anonymous user from anonymousRequest and publishes it with its token. No campaign
     * token is read, attached or cleared here, so a stored referral is still present for a later
     * login, signUp or facebookLogin call.
     */
    public void anonymousLogin(final SingleLiveEvent<String> errorMessage, final MutableLiveData<User> user,
                               AnonymousRequest anonymousRequest) {

        APIClient.getServiceWithoutAccessTokenWithDeviceInfo().generateAnonymousUser(anonymousRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<AuthResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<AuthResponse> authResponse) {
                        if (authResponse.isSuccessful() && authResponse.body() != null && authResponse.body().isSuccessful()) {
                            User newUser = new User(authResponse.body().getData().getToken(), authResponse.body().getData().getUser().getId(),
                                    authResponse.body().getData().getUser().getLanguage(), authResponse.body().getData().getUser().getBirthdate(),
                                    authResponse.body().getData().getUser().getEmail(), authResponse.body().getData().getUser().getFirstname(),
                                    authResponse.body().getData().getUser().getLastname(), authResponse.body().getData().getUser().getAgreementVersion(),
                                    authResponse.body().getData().getUser().isSubscribeStatus(), authResponse.body().getData().getUser().getUserStatus(),
                                    authResponse.body().getData().getUser().getPasswordStatus(),
                                    authResponse.body().getData().getUser().getStatus(), authResponse.body().getData().getUser().getPhone(),
                                    authResponse.body().getData().getUser().getSubscription(), authResponse.body().getData().getUser().getFacebookId(),
                                    authResponse.body().getData().getUser().getVendors());
                            user.setValue(newUser);
                        } else {
                            user.setValue(null);
                            errorMessage.setValue(Helpers.getErrorMessage(authResponse));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        user.setValue(null);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Sends a content rating through APIClient.getServices(). The result goes only through
     * errorMessage, a plain MutableLiveData here. Null means success and replaces any earlier
     * error; any other value is the failure text.
     */
    public void rateContent(final MutableLiveData<String> errorMessage, RateContentRequest rateContentRequest) {

        APIClient.getServices().rateContent(rateContentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<BasicResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<BasicResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            errorMessage.setValue(null);
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport failures of the rating are also sent to Crashlytics, unlike
                        // most methods here, which only print the stack trace.
                        Crashlytics.logException(e);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }


    /**
     * get user invite friends link
     */
    public void inviteYourFriendsLink(String userId, final SingleLiveEvent<String> errorMessage, final MutableLiveData<InviteYourFriendsResponse.Data> inviteYourFriendsResponse) {

        // On success the data is published and errorMessage is set to null. On failure only
        // errorMessage changes, so previously published invitation data stays in place for
        // observers.
        APIClient.getServices().getInvitationLink(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<InviteYourFriendsResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<InviteYourFriendsResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            // The data is set before the null message, so an observer reacting to
                            // the message already finds the new data in the LiveData.
                            inviteYourFriendsResponse.setValue(response.body().getData());
                            errorMessage.setValue(null);
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }
}
