/*
 * Loads home screen sections from two endpoints, a showcase and a paged category list, and
 * publishes the combined entries to one LiveData. On page 1 both requests run in sequence and
 * their good responses are merged, showcase first. Later pages either replace the list when
 * refreshing or append to the current one. ActionsRemote.sendPendingActions is called once home
 * data first arrives. Errors never clear a non-empty list; they publish an empty list only when
 * nothing is shown yet.
 */
package com.symetia.piri.restAPI.remotes;

import androidx.lifecycle.MutableLiveData;

import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.responses.HomeResponse;
import com.symetia.piri.support.ObservableRetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HomeRemote {

    /**
     * position is the page number, with 1 meaning the first page; latitude and longitude are
     * passed straight to the category request.
     */
    public static void getHome(MutableLiveData<List<HomeResponse.Datum>> datumList, String catId, int position, boolean isRefresh, Double latitude, Double longitude) {
        Observable<Response<HomeResponse>> homeCategories = APIClient.getServices().getHomeCategories(catId, position, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new ObservableRetryWithDelay(3, 2000));

        // The showcase request is only subscribed on the first page; later pages use
        // homeCategories alone.
        Observable<Response<HomeResponse>> showCaseList = APIClient.getServices().getHomeShowcase(catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new ObservableRetryWithDelay(3, 2000));

        // First page: showcase followed by categories
        if (position == 1) {
            List<Observable<Response<HomeResponse>>> list = new ArrayList<>();
            list.add(showCaseList);
            list.add(homeCategories);

            // concat subscribes to the showcase first and to the categories only after it
            // completes, and toList gathers both responses into one list in that order.
            Observable.concat(list).toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<Response<HomeResponse>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(List<Response<HomeResponse>> responses) {
                            // Pending actions are sent whenever the first page succeeds, before
                            // the list is built.
                            ActionsRemote.sendPendingActions();
                            List<HomeResponse.Datum> homeResponseList = new ArrayList<>();
                            if (responses != null && responses.size() > 0) {
                                for (Response<HomeResponse> homeResponseResponse : responses) {
                                    // Responses that fail any check are skipped, so a failed
                                    // showcase still lets the categories show, and the reverse.
                                    if (homeResponseResponse.isSuccessful() && homeResponseResponse.body() != null && homeResponseResponse.body().isSuccessful()) {
                                        homeResponseList.addAll(homeResponseResponse.body().getData());
                                    }
                                }
                                datumList.setValue(homeResponseList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error only blanks the list when it is null or empty, so a
                            // previously loaded page stays visible.
                            if (!(datumList.getValue() != null && datumList.getValue().size() > 0)) {
                                datumList.setValue(new ArrayList<>());
                            }
                        }
                    });
        } else {
            homeCategories.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new ObservableRetryWithDelay(3, 2000))
                    .subscribe(new Observer<Response<HomeResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<HomeResponse> homeResponse) {
                            if (homeResponse.isSuccessful() && homeResponse.body() != null && homeResponse.body().isSuccessful()) {
                                // A refresh replaces everything with this page's data, dropping
                                // earlier pages.
                                if (isRefresh) {
                                    datumList.setValue(homeResponse.body().getData());
                                } else {
                                    if (datumList.getValue() != null && datumList.getValue().size() > 0) {
                                        // A new list is built from a copy of the current one, so
                                        // the old list instance is not changed and the LiveData
                                        // receives a new object; e.g. 10 shown entries plus 5 new
                                        // gives 15.
                                        List<HomeResponse.Datum> listRefreshed = new ArrayList<>(datumList.getValue());
                                        listRefreshed.addAll(homeResponse.body().getData());
                                        datumList.setValue(listRefreshed);
                                    } else {
                                        // Reaching this branch means nothing was loaded yet, so
                                        // this is treated like a first load and pending actions
                                        // are sent here too.
                                        ActionsRemote.sendPendingActions();
                                        datumList.setValue(homeResponse.body().getData());
                                    }
                                }
                            } else {
                                if (!(datumList.getValue() != null && datumList.getValue().size() > 0)) {
                                    datumList.setValue(new ArrayList<>());
                                }
                            }
                            // Calls the observer's own empty onComplete, so it has no effect
                            // beyond that method.
                            onComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (!(datumList.getValue() != null && datumList.getValue().size() > 0)) {
                                datumList.setValue(new ArrayList<>());
                            }

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }
}
