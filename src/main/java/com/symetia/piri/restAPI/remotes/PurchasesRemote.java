/*
 * Sends purchase, subscription and promo-code requests to the REST service and reports each
 * outcome back on the main thread. Every method builds a Retrofit Single from
 * APIClient.getServices(), runs it on the io scheduler, switches to the main thread, retries
 * through RetryWithDelay, and then reads the Response in a one-shot SingleObserver. Results flow
 * back in one of three ways. The first is a SingleLiveEvent of error text that is set to null on
 * success. The second is a MyBillingClient callback. The third is a fresh User pushed into
 * MainActivityViewModel. The class holds no state of its own, so its calls are independent and can
 * be made in any order.
 */
package com.symetia.piri.restAPI.remotes;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.MainActivityViewModel;
import com.symetia.piri.models.User;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.requests.InAppPurchaseRequest;
import com.symetia.piri.restAPI.requests.MaximumPurchaseRequest;
import com.symetia.piri.restAPI.requests.PromoCodeRequest;
import com.symetia.piri.restAPI.requests.SubscriptionRequest;
import com.symetia.piri.restAPI.requests.TurkcellPurchaseRequest;
import com.symetia.piri.restAPI.responses.AuthResponse;
import com.symetia.piri.restAPI.responses.PromoCodeResponse;
import com.symetia.piri.restAPI.responses.UserResponse;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.MyBillingClient;
import com.symetia.piri.support.RetryWithDelay;
import com.symetia.piri.support.SerializableManager;
import com.symetia.piri.support.SingleLiveEvent;
import com.symetia.piri.support.events.EventConstants;
import com.symetia.piri.support.events.EventHandler;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class PurchasesRemote {

    /**
     * Asks the service to send an SMS for the given request. errorMessage is set to null when the
     * reply succeeds and to a message from Helpers otherwise, so observers tell success from
     * failure by null.
     */
    public void getSMS(final SingleLiveEvent<String> errorMessage, TurkcellPurchaseRequest turkcellRequest) {
        // Retrofit delivers non-2xx replies as a successful Response, so only thrown errors such
        // as network or parse failures go through RetryWithDelay. onError runs only once that
        // handler stops retrying and passes the error on.
        APIClient.getServices().turkcellSendSMS(turkcellRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<AuthResponse>>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here and
                    // its callbacks still run after the caller has gone.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<AuthResponse> response) {
                        // All three checks are needed. isSuccessful covers the HTTP status, the
                        // null test guards an empty body, and the body's own flag covers a 2xx
                        // reply that the service marks as failed.
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            errorMessage.setValue(null);
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures go to Crashlytics and are mapped to the message
                        // Helpers.getErrorMessage gives for a null response.
                        Crashlytics.logException(e);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Same flow as getSMS but posts a purchase request. The UserResponse body is only checked, not
     * read, so the view model's user is not updated here.
     */
    public void purchaseWithTurkcell(final SingleLiveEvent<String> errorMessage, TurkcellPurchaseRequest purchaseRequest) {
        APIClient.getServices().purchaseTurkcell(purchaseRequest)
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
                            errorMessage.setValue(null);
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Same flow with a MaximumPurchaseRequest and its own endpoint. As in the method above, the
     * returned user data is not applied.
     */
    public void purchaseWithMaximum(final SingleLiveEvent<String> errorMessage, MaximumPurchaseRequest purchaseRequest) {
        APIClient.getServices().purchaseIsbank(purchaseRequest)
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
                            errorMessage.setValue(null);
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Posts the subscription details, logs the attempt to analytics and, on success, installs the
     * user the service returns. The callback may be null, in which case only the view model and
     * the saved file change.
     */
    public void subscribe(final MyBillingClient.BillingClientSubscriptionResults billingClientSubscriptionResults, final MainActivityViewModel activityViewModel, SubscriptionRequest purchaseDetails) {
        // Retrofit's Single is cold, so creating it here sends nothing. The request goes out at
        // subscribe below, after the start event is logged.
        Single<Response<UserResponse>> service = APIClient.getServices().subscription(purchaseDetails);
        // Analytics is wrapped so that a failure there is only reported to Crashlytics and cannot
        // stop the request.
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("state", "service_started");
            // Each PROCESS_SUBSCRIPTION event goes to both listed vendors with a state key. It is
            // service_started here, and service_failure with an error key on the two failure
            // paths.
            ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
            vendorList.add(EventHandler.Vendor.FIREBASE);
            vendorList.add(EventHandler.Vendor.AMPLITUDE);
            EventHandler.getInstance().logEvents(vendorList, EventConstants.PROCESS_SUBSCRIPTION, params);
        } catch (Exception exception) {
            Crashlytics.logException(exception);
        }


        service.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<UserResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            // The callback is told first, before the user is rebuilt, and is
                            // skipped when null.
                            if (billingClientSubscriptionResults != null) {
                                billingClientSubscriptionResults.onSuccess();
                            }
                            // Builds a new User only from fields of the returned data, passing
                            // null as the first argument, rather than patching the current user.
                            User user = new User(null,
                                    response.body().getData().getId(),
                                    response.body().getData().getLanguage(),
                                    response.body().getData().getBirthdate(),
                                    response.body().getData().getEmail(),
                                    response.body().getData().getFirstname(),
                                    response.body().getData().getLastname(),
                                    response.body().getData().getAgreementVersion(),
                                    response.body().getData().isSubscribeStatus(),
                                    response.body().getData().getUserStatus(),
                                    response.body().getData().getPasswordStatus(),
                                    response.body().getData().getStatus(),
                                    response.body().getData().getPhone(),
                                    response.body().getData().getSubscription(),
                                    response.body().getData().getFacebookId(),
                                    response.body().getData().getVendors());
                            // setUser replaces the view model's user so its observers get the
                            // updated one.
                            activityViewModel.setUser(user);
                            // subscription.json is removed only after the service accepts the
                            // subscription. On any failure it stays in place.
                            SerializableManager.removeSerializable("subscription.json");
                        } else {
                            // The failure event carries the same Helpers message that the callback
                            // then receives.
                            try {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("state", "service_failure");
                                params.put("error", Helpers.getErrorMessage(response));
                                ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
                                vendorList.add(EventHandler.Vendor.FIREBASE);
                                vendorList.add(EventHandler.Vendor.AMPLITUDE);
                                EventHandler.getInstance().logEvents(vendorList, EventConstants.PROCESS_SUBSCRIPTION, params);
                            } catch (Exception exception) {
                                Crashlytics.logException(exception);
                            }

                            if (billingClientSubscriptionResults != null) {
                                billingClientSubscriptionResults.onError(Helpers.getErrorMessage(response));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        try {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("state", "service_failure");
                            // e.getMessage() may be null, in which case the error key holds null.
                            params.put("error", e.getMessage());
                            ArrayList<EventHandler.Vendor> vendorList = new ArrayList<>();
                            vendorList.add(EventHandler.Vendor.FIREBASE);
                            vendorList.add(EventHandler.Vendor.AMPLITUDE);
                            EventHandler.getInstance().logEvents(vendorList, EventConstants.PROCESS_SUBSCRIPTION, params);
                        } catch (Exception exception) {
                            Crashlytics.logException(exception);
                        }
                        // The callback gets the message for a null response, not the exception
                        // text logged above.
                        if (billingClientSubscriptionResults != null) {
                            billingClientSubscriptionResults.onError(Helpers.getErrorMessage(null));
                        }
                    }
                });
    }

    /**
     * Reports a one-time store purchase. On success the purchase token is either handed to the
     * callback or consumed here, and the returned user is installed.
     */
    public void inAppPurchase(final MyBillingClient.BillingClientInAppPurchaseResults billingClientSubscriptionResults, final MainActivityViewModel activityViewModel, final InAppPurchaseRequest purchaseDetails) {
        // Clears the sku on the caller's own request object before the request is serialized, so
        // the caller sees this change too.
        purchaseDetails.setSku(null);
        APIClient.getServices().newPurchase(purchaseDetails)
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
                            // Exactly one side deals with the token. The callback gets it when
                            // there is one; otherwise the view model's billing client consumes it
                            // directly. The token comes from the request's validation, not from
                            // the reply.
                            if (billingClientSubscriptionResults != null) {
                                billingClientSubscriptionResults.onSuccess(purchaseDetails.getValidation().getToken());
                            } else {
                                activityViewModel.getBillingClient().consume(purchaseDetails.getValidation().getToken());
                            }

                            User user = new User(null,
                                    response.body().getData().getId(),
                                    response.body().getData().getLanguage(),
                                    response.body().getData().getBirthdate(),
                                    response.body().getData().getEmail(),
                                    response.body().getData().getFirstname(),
                                    response.body().getData().getLastname(),
                                    response.body().getData().getAgreementVersion(),
                                    response.body().getData().isSubscribeStatus(),
                                    response.body().getData().getUserStatus(),
                                    response.body().getData().getPasswordStatus(),
                                    response.body().getData().getStatus(),
                                    response.body().getData().getPhone(),
                                    response.body().getData().getSubscription(),
                                    response.body().getData().getFacebookId(),
                                    response.body().getData().getVendors());
                            activityViewModel.setUser(user);
                            // in_app_purchase.json is removed only on success. The same file name
                            // is used by inAppPurchaseWithPromoCode, so a success in either method
                            // clears it.
                            SerializableManager.removeSerializable("in_app_purchase.json");
                        } else {
                            // With a null callback, a rejected purchase just leaves the token
                            // unconsumed and the saved file in place.
                            if (billingClientSubscriptionResults != null) {
                                billingClientSubscriptionResults.onError(Helpers.getErrorMessage(response));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        if (billingClientSubscriptionResults != null) {
                            billingClientSubscriptionResults.onError(Helpers.getErrorMessage(null));
                        }
                    }
                });
    }

    /**
     * Claims a free purchase with the request as given, since the sku is not cleared here. The
     * outcome is reported through popupErrorMessage. No token is consumed and no saved file is
     * touched.
     */
    public void freePurchase(final MainActivityViewModel activityViewModel, final SingleLiveEvent<String> popupErrorMessage, final InAppPurchaseRequest purchaseDetails) {
        APIClient.getServices().purchaseFree(purchaseDetails)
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
                            User user = new User(null,
                                    response.body().getData().getId(),
                                    response.body().getData().getLanguage(),
                                    response.body().getData().getBirthdate(),
                                    response.body().getData().getEmail(),
                                    response.body().getData().getFirstname(),
                                    response.body().getData().getLastname(),
                                    response.body().getData().getAgreementVersion(),
                                    response.body().getData().isSubscribeStatus(),
                                    response.body().getData().getUserStatus(),
                                    response.body().getData().getPasswordStatus(),
                                    response.body().getData().getStatus(),
                                    response.body().getData().getPhone(),
                                    response.body().getData().getSubscription(),
                                    response.body().getData().getFacebookId(),
                                    response.body().getData().getVendors());
                            // The user is set before popupErrorMessage gets null, so observers
                            // reacting to the null already see the new user.
                            activityViewModel.setUser(user);
                            popupErrorMessage.setValue(null);
                        } else {
                            // Both failure paths leave the current user unchanged.
                            popupErrorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        popupErrorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }

    /**
     * Same flow as inAppPurchase but sent to the discounted-purchase endpoint. It also clears the
     * sku, consumes or hands over the token, and removes the same in_app_purchase.json on success.
     */
    public void inAppPurchaseWithPromoCode(final MyBillingClient.BillingClientInAppPurchaseResults billingClientSubscriptionResults, final MainActivityViewModel activityViewModel, final InAppPurchaseRequest purchaseDetails) {
        purchaseDetails.setSku(null);
        APIClient.getServices().discountedPurchase(purchaseDetails)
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
                            if (billingClientSubscriptionResults != null) {
                                billingClientSubscriptionResults.onSuccess(purchaseDetails.getValidation().getToken());
                            } else {
                                activityViewModel.getBillingClient().consume(purchaseDetails.getValidation().getToken());
                            }

                            User user = new User(null,
                                    response.body().getData().getId(),
                                    response.body().getData().getLanguage(),
                                    response.body().getData().getBirthdate(),
                                    response.body().getData().getEmail(),
                                    response.body().getData().getFirstname(),
                                    response.body().getData().getLastname(),
                                    response.body().getData().getAgreementVersion(),
                                    response.body().getData().isSubscribeStatus(),
                                    response.body().getData().getUserStatus(),
                                    response.body().getData().getPasswordStatus(),
                                    response.body().getData().getStatus(),
                                    response.body().getData().getPhone(),
                                    response.body().getData().getSubscription(),
                                    response.body().getData().getFacebookId(),
                                    response.body().getData().getVendors());
                            activityViewModel.setUser(user);
                            SerializableManager.removeSerializable("in_app_purchase.json");
                        } else {
                            if (billingClientSubscriptionResults != null) {
                                billingClientSubscriptionResults.onError(Helpers.getErrorMessage(response));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        if (billingClientSubscriptionResults != null) {
                            billingClientSubscriptionResults.onError(Helpers.getErrorMessage(null));
                        }
                    }
                });
    }

    /**
     * Validates a promo code and publishes the promo through the promo LiveData. On failure it
     * sets promo to null and shows the message through the view model's popup error event.
     */
    public void checkPromoCode(final MainActivityViewModel activityViewModel, final MutableLiveData<PromoCodeResponse.Promos> promo, PromoCodeRequest promoCodeRequest) {
        APIClient.getServices().validatePromoCode(promoCodeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<PromoCodeResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<PromoCodeResponse> promoCodeResponse) {
                        if (promoCodeResponse.isSuccessful() && promoCodeResponse.body() != null && promoCodeResponse.body().isSuccessful()) {
                            promo.setValue(promoCodeResponse.body().getPromo());
                            // When the promo carries a user, only its subscription is copied onto
                            // the current user object. Every other field stays as it was.
                            if (promoCodeResponse.body().getPromo().getUser() != null) {
                                User user = activityViewModel.getUser();
                                user.setSubscription(promoCodeResponse.body().getPromo().getUser().getSubscription());
                                // setUser is called with the same instance so observers are
                                // notified of the changed subscription.
                                activityViewModel.setUser(user);
                            }
                        } else {
                            // promo is cleared before the popup is shown, so an earlier promo is
                            // not left in place after a failed check.
                            promo.setValue(null);
                            activityViewModel.getPopupErrorMessage().setValue(Helpers.getErrorMessage(promoCodeResponse));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures also clear promo and show the message for a null
                        // response.
                        promo.setValue(null);
                        activityViewModel.getPopupErrorMessage().setValue(Helpers.getErrorMessage(null));
                    }
                });
    }
}
