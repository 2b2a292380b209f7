/*
 * Wraps the content-related API calls (content detail, favorites, purchased contents, guides,
 * stories and comments) and turns each Retrofit response into LiveData updates or callbacks on a
 * caller-supplied observer. Every method subscribes on the io scheduler, observes on the main
 * thread and routes failures through RetryWithDelay, so all LiveData writes happen on the main
 * thread. A response counts as good only when the HTTP call succeeded, the body is non-null and
 * the body's own success flag is set. The list methods also fill a caller-owned ArrayList<Integer>
 * with one status code per returned item, which the caller reads alongside the published content
 * list.
 */
package com.symetia.piri.restAPI.remotes;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;
import com.symetia.piri.models.Story;
import com.symetia.piri.models.content.CreatorWithContents;
import com.symetia.piri.models.content.MainContent;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.responses.ContentResponse;
import com.symetia.piri.restAPI.responses.GuideDetailResponse;
import com.symetia.piri.restAPI.responses.PurchasedContentResponse;
import com.symetia.piri.restAPI.responses.StoryResponse;
import com.symetia.piri.restAPI.responses.UserCommentsResponse;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.RetryWithDelay;
import com.symetia.piri.support.SingleLiveEvent;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Response;

public class ContentRemote {

    /**
     * Forwards the outcome to the caller's observer instead of LiveData. A non-good response
     * becomes a RuntimeException whose message comes from Helpers.getErrorMessage, so the caller
     * handles HTTP and network failures through the same onError.
     */
    public static void getContentDetail(SingleObserver<MainContent> data, String contentId) {
        APIClient.getServices().getContent(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<ContentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<ContentResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            data.onSuccess(response.body().getContent());
                        } else {
                            data.onError(new RuntimeException(Helpers.getErrorMessage(response)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.onError(e);
                    }
                });
    }

    public static void getContentDetailWithCustomParams(SingleObserver<MainContent> data, ArrayList<String> customParams, String contentId) {
        // Differs from getContentDetail only in building the service with the given custom fields
        // and printing the stack trace before forwarding the error.
        APIClient.getServicesWithCustomFields(customParams).getContent(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<ContentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<ContentResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            data.onSuccess(response.body().getContent());
                        } else {
                            data.onError(new RuntimeException(Helpers.getErrorMessage(response)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        data.onError(e);
                    }
                });
    }

    /**
     * tierId is used only on network errors, to look for a locally stored copy of the content;
     * passing null disables that fallback.
     */
    public static void getContentDetail(SingleLiveEvent<String> errorMessage, MutableLiveData<MainContent> data, String contentId, String tierId) {
        APIClient.getServices().getContent(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<ContentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<ContentResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            data.setValue(response.body().getContent());
                        } else {
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                            data.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is logged to Crashlytics before any fallback, so it is
                        // recorded even when a stored copy is found and shown.
                        Crashlytics.logException(e);
                        // Fall back to locally stored content, if any
                        if (tierId != null) {
                            // A stored copy is published as if it came from the server, with no
                            // error message; without one, data becomes null and a generic error is
                            // posted.
                            MainContent content = (MainContent) Helpers.getContentJsonExists(tierId);
                            if (content != null) {
                                data.setValue(content);
                            } else {
                                data.setValue(null);
                                errorMessage.setValue(Helpers.getErrorMessage(null));
                            }
                        } else {
                            data.setValue(null);
                            errorMessage.setValue(Helpers.getErrorMessage(null));
                        }
                    }
                });
    }

    /**
     * On every failure path contents receives a new empty list rather than null, so observers can
     * always read a size.
     */
    public static void getFavoriteList(MutableLiveData<ArrayList<MainContent>> contents, ArrayList<Integer> list) {
        APIClient.getServices().favorites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<PurchasedContentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<PurchasedContentResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().isSuccessful()) {
                                // Appends one entry with value 5 per returned favorite, e.g. three
                                // favorites add [5, 5, 5]. The list is appended to, not cleared,
                                // so its positions match the contents only when the caller passes
                                // it empty.
                                list.addAll(Collections.nCopies(response.body().getContentList().size(), 5));
                                contents.setValue(response.body().getContentList());
                            } else {
                                contents.setValue(new ArrayList<>());
                            }
                        } else {
                            contents.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        contents.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Publishes the purchased contents for phoneNumber and fills list with a status per item.
     * currentDownloadable may be null, in which case no item is marked as downloading.
     */
    public static void getPurchasedContents(MutableLiveData<ArrayList<MainContent>> contents, ArrayList<Integer> list, String phoneNumber, MainContent currentDownloadable) {
        APIClient.getServices().purchasedContents(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<PurchasedContentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<PurchasedContentResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().isSuccessful()) {
                                // 1 = default, 3 = stored locally, 4 = currently downloading
                                list.addAll(Collections.nCopies(response.body().getContentList().size(), 1));
                                // list.set(i, …) indexes from zero, so the codes line up with the
                                // contents only if list was empty before the addAll above.
                                for (int i = 0; i < response.body().getContentList().size(); i++) {
                                    // The stored-copy lookup uses each item's tier id, the same
                                    // key getContentDetail uses for its offline fallback.
                                    MainContent downloadedContent = (MainContent) Helpers.getContentJsonExists(response.body().getContentList().get(i).getTierId());
                                    if (downloadedContent != null) {
                                        list.set(i, 3);
                                    }
                                    // This check runs after the stored-copy check, so downloading
                                    // wins: with three items where the second is stored and the
                                    // third matches currentDownloadable, list ends as [1, 3, 4].
                                    if (currentDownloadable != null) {
                                        if (currentDownloadable.getId().equals(response.body().getContentList().get(i).getId())) {
                                            list.set(i, 4);
                                        }
                                    }
                                }
                                contents.setValue(response.body().getContentList());
                            } else {
                                contents.setValue(new ArrayList<>());
                            }
                        } else {
                            contents.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        contents.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * On any failure only errorMessage is set; data keeps its previous value.
     */
    public static void getGuide(SingleLiveEvent<String> errorMessage, String guideId, MutableLiveData<CreatorWithContents> data) {
        APIClient.getServices().getGuide(guideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<GuideDetailResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<GuideDetailResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            data.setValue(response.body().getData());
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
     * Only a good response updates data; failures are logged to Crashlytics and otherwise ignored,
     * so observers see no change.
     */
    public static void getStory(MutableLiveData<Story> data, String storyId) {
        APIClient.getServices().getStory(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<StoryResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<StoryResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            data.setValue(response.body().getStory());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);

                    }
                });
    }


    public static void getComments(String contentId, MutableLiveData<ArrayList<UserCommentsResponse.Datum>> userComments, SingleLiveEvent<String> errorMessage) {
        APIClient.getServices().userRatings(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribe(new SingleObserver<Response<UserCommentsResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<UserCommentsResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
                            userComments.setValue(response.body().getData());
                        } else {
                            // A 404 first sets userComments to null, and the error message is
                            // posted afterwards; other failure codes leave userComments unchanged.
                            if (response.code() == 404) {
                                userComments.setValue(null);
                            }
                            errorMessage.setValue(Helpers.getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors after retries only post a generic message; the comment
                        // list is not touched.
                        Crashlytics.logException(e);
                        errorMessage.setValue(Helpers.getErrorMessage(null));
                    }
                });
    }
}
