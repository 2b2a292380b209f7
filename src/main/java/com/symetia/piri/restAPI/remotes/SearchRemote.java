/*
 * Runs a paged keyword search and gathers the results into a LiveData list, reporting errors
 * through a separate SingleLiveEvent. The request runs on the io scheduler with retries. The
 * observer on the main thread then replaces the list, appends a page, or clears it, depending on
 * the page number and what is already shown.
 */
package com.symetia.piri.restAPI.remotes;

import androidx.lifecycle.MutableLiveData;

import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.responses.SearchResponse;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.RetryWithDelay;
import com.symetia.piri.support.SingleLiveEvent;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SearchRemote {
    /**
     * pageCount is the page being requested. Page 1 starts a new result list and later pages are
     * appended.
     */
    public static void search(final SingleLiveEvent<String> errorMessage, final MutableLiveData<List<SearchResponse.Datum>> search, String keyword, String type, String lang, final int pageCount) {
        APIClient.getServices().search(keyword, type, lang, pageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<SearchResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<SearchResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            // For example, with 20 items shown and page 2 returning 20, the else
                            // branch copies into a new ArrayList of 40 and sets it, so observers
                            // get a new list instance. Page 1 or an empty list replaces the value
                            // outright.
                            if (search.getValue() == null || search.getValue().size() <= 0 || pageCount == 1) {
                                search.setValue(response.body().getData());
                            } else {
                                ArrayList<SearchResponse.Datum> newValues = new ArrayList<>(search.getValue());
                                newValues.addAll(response.body().getData());
                                search.setValue(newValues);
                            }
                        } else {
                            // A failed later page keeps the loaded results and shows no message.
                            // Only when nothing is shown yet is the list set to empty and the
                            // error reported.
                            if (search.getValue() == null || search.getValue().size() <= 0) {
                                search.setValue(new ArrayList<>());
                                errorMessage.setValue(Helpers.getErrorMessage(response));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike a rejected reply, a transport failure empties the list even when
                        // earlier pages were loaded.
                        e.printStackTrace();
                        search.setValue(new ArrayList<>());
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });

    }
}
