/*
 * Fetches the app configuration over the network and publishes it to a LiveData, saving each good
 * result under the name config.json so it can be reused when offline. getConfig runs the request
 * on the io scheduler, hands results to the main thread and passes failures through RetryWithDelay
 * before they reach the observer. Its error path reads config.json back only when
 * Helpers.checkNetwork reports no network. testConfig sends the same request with a token and
 * ignores the outcome apart from printing errors.
 */
package com.symetia.piri.restAPI.remotes;

import androidx.lifecycle.MutableLiveData;

import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.RetryWithDelay;
import com.symetia.piri.support.SerializableManager;
import com.symetia.piri.support.SingleLiveEvent;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ConfigRemote {


    public static void getConfig(SingleLiveEvent<String> errorMessage, MutableLiveData<ConfigResponse.Data> config) {
        APIClient.getServiceWithoutAccessToken().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<ConfigResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<ConfigResponse> response) {
                        // Success needs all three checks: a 2xx HTTP status, a non-null body and
                        // the body's own success flag. Any other case posts an error message and a
                        // null config.
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            SerializableManager.saveSerializable(response.body().getData(), "config.json");
                            config.setValue(response.body().getData());
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                            config.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        // Offline: fall back to the last cached config
                        if (!Helpers.checkNetwork()) {
                            // The cast matches the type that saveSerializable stored above. A null
                            // read falls to the else branch, which reports an error and publishes
                            // a null config.
                            ConfigResponse.Data contentRead = (ConfigResponse.Data) SerializableManager.readSerializable("config.json");
                            if (contentRead != null) {
                                config.setValue(contentRead);
                            } else {
                                errorMessage.setValue(Helpers.getErrorMessage(null));
                                config.setValue(null);
                            }
                        } else {
                            // With a network present only the error message is posted, so config
                            // keeps whatever value it already held.
                            errorMessage.setValue(Helpers.getErrorMessage(null));
                        }
                    }
                });
    }

    public static void testConfig(String token) {
        // Same endpoint as getConfig but with a token argument; onSuccess discards the response
        // and nothing is published to any LiveData.
        APIClient.getServiceWithoutAccessToken().getConfig(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<ConfigResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<ConfigResponse> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }
}
