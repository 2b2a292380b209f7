/*
 * Sends user actions and location uploads to the backend and delivers fetched data to LiveData
 * holders. Most methods build one RxJava Single from the APIClient or LocationAPIClient services,
 * subscribe it on the io scheduler and pass it through RetryWithDelay(3, 2000). Results go into
 * the passed SingleLiveEvent or MutableLiveData, into TEMPORARY shared preferences, into
 * serialized files, or into a WorkManager Completer. Listened story and content actions are queued
 * as JSON under two preference keys before each upload and removed only after a confirmed upload,
 * and sendPendingActions resends whatever is still queued. The two static list fields are scratch
 * state that each of those calls reassigns and resets to null when its request ends.
 */
package com.symetia.piri.restAPI.remotes;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.ListenableWorker;

import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;
import com.symetia.piri.locationAPI.LocationAPIClient;
import com.symetia.piri.models.LocationTrackingModel;
import com.symetia.piri.models.MediaPlayerModel;
import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.requests.AdStatusRequest;
import com.symetia.piri.restAPI.requests.AddFavoriteRequest;
import com.symetia.piri.restAPI.requests.ListenedContent;
import com.symetia.piri.restAPI.requests.ListenedStory;
import com.symetia.piri.restAPI.requests.LocationTrackingRequest;
import com.symetia.piri.restAPI.responses.BasicResponse;
import com.symetia.piri.restAPI.responses.CampaignResponse;
import com.symetia.piri.restAPI.responses.CityDetailResponse;
import com.symetia.piri.restAPI.responses.CityListResponse;
import com.symetia.piri.restAPI.responses.MyJourneyResponse;
import com.symetia.piri.support.Helpers;
import com.symetia.piri.support.RetryWithDelay;
import com.symetia.piri.support.SerializableManager;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;
import com.symetia.piri.support.SingleLiveEvent;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * Holds only static methods; apart from the two queue fields below, no state is kept between
 * calls.
 */
public class ActionsRemote {
  /**
   * Working copy of the queued content actions, loaded from LISTENED_CONTENTS, passed as the
   * request body and set to null when the request finishes; sendContentActions and
   * sendPendingActions both reassign it, so it holds only the most recent load.
   */
  private static ArrayList<ListenedContent> listenedContents;
  /**
   * Working copy of the queued story actions from LISTENED_STORIES, with the same lifecycle as
   * listenedContents but reassigned by sendStoryActions and sendPendingActions.
   */
  private static ArrayList<ListenedStory> listenedStories;

  /**
   * Posts the favorite and reports through errorMessage: null means success, a message from
   * Helpers.getErrorMessage means failure. Here errorMessage must be non-null, unlike in
   * deleteFavorite.
   */
  public static void addFavorite(final SingleLiveEvent<String> errorMessage, AddFavoriteRequest addFavoriteRequest) {
    // RetryWithDelay, built with 3 and 2000, decides whether a failed call is resubscribed;
    // onError runs only once it stops retrying.
    APIClient.getServices().addFavorite(addFavoriteRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<BasicResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(Response<BasicResponse> basicResponseResponse) {
            // A 2xx status alone is not enough: the parsed BasicResponse must also report success,
            // and a missing body counts as failure.
            if (basicResponseResponse.isSuccessful() && basicResponseResponse.body() != null && basicResponseResponse.body().isSuccessful()) {
              errorMessage.setValue(null);
            } else {
              errorMessage.setValue(Helpers.getErrorMessage(basicResponseResponse));
            }
          }

          @Override
          public void onError(Throwable e) {
            // Transport errors carry no Response, so Helpers.getErrorMessage receives null instead
            // of a response.
            errorMessage.setValue(Helpers.getErrorMessage(null));
          }
        });
  }

  /**
   * Same flow as addFavorite, except that errorMessage may be null, in which case the outcome is
   * dropped.
   */
  public static void deleteFavorite(final SingleLiveEvent<String> errorMessage, AddFavoriteRequest addFavoriteRequest) {
    APIClient.getServices().deleteFavorite(addFavoriteRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<BasicResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(Response<BasicResponse> basicResponseResponse) {
            if (basicResponseResponse.isSuccessful() && basicResponseResponse.body() != null && basicResponseResponse.body().isSuccessful()) {
              if (errorMessage != null) {
                errorMessage.setValue(null);
              }
            } else {
              if (errorMessage != null) {
                errorMessage.setValue(Helpers.getErrorMessage(basicResponseResponse));
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            if (errorMessage != null) {
              errorMessage.setValue(Helpers.getErrorMessage(null));
            }
          }
        });
  }

  /**
   * On success publishes the getDatum() list into campaigns. On any failure campaigns is left as
   * it was and only errorMessage changes, so callers must observe both.
   */
  public static void getCampaigns(final SingleLiveEvent<String> errorMessage, String platformId, final MutableLiveData<ArrayList<CampaignResponse.Data>> campaigns) {
    APIClient.getServices().getCampaigns(platformId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<CampaignResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(Response<CampaignResponse> campaignResponseResponse) {
            if (campaignResponseResponse.isSuccessful() && campaignResponseResponse.body() != null && campaignResponseResponse.body().isSuccessful()) {
              campaigns.setValue(campaignResponseResponse.body().getDatum());
            } else {
              errorMessage.setValue(Helpers.getErrorMessage(campaignResponseResponse));
            }
          }

          @Override
          public void onError(Throwable e) {
            errorMessage.setValue(Helpers.getErrorMessage(null));
          }
        });
  }


  /**
   * Single-campaign variant: same response type, but it reads getData() and passes campaignId
   * after platformId.
   */
  public static void getCampaign(final SingleLiveEvent<String> errorMessage, String platformId, final MutableLiveData<CampaignResponse.Data> campaigns, String campaignId) {
    APIClient.getServices().getCampaign(platformId, campaignId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<CampaignResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(Response<CampaignResponse> campaignResponseResponse) {
            if (campaignResponseResponse.isSuccessful() && campaignResponseResponse.body() != null && campaignResponseResponse.body().isSuccessful()) {
              campaigns.setValue(campaignResponseResponse.body().getData());
            } else {
              errorMessage.setValue(Helpers.getErrorMessage(campaignResponseResponse));
            }
          }

          @Override
          public void onError(Throwable e) {
            errorMessage.setValue(Helpers.getErrorMessage(null));
          }
        });
  }

  /**
   * Publishes the city's data into cityDetail on success; on failure cityDetail keeps its previous
   * value and errorMessage receives the message.
   */
  public static void getCityDetail(final SingleLiveEvent<String> errorMessage, String cityId, final MutableLiveData<CityDetailResponse.Data> cityDetail) {
    APIClient.getServices().cityDetail(cityId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<CityDetailResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(Response<CityDetailResponse> cityDetailResponseResponse) {
            if (cityDetailResponseResponse.isSuccessful() && cityDetailResponseResponse.body() != null && cityDetailResponseResponse.body().isSuccessful()) {
              cityDetail.setValue(cityDetailResponseResponse.body().getData());
            } else {
              errorMessage.setValue(Helpers.getErrorMessage(cityDetailResponseResponse));
            }
          }

          @Override
          public void onError(Throwable e) {
            errorMessage.setValue(Helpers.getErrorMessage(null));
          }
        });
  }

  /**
   * Same pattern as getCityDetail for the full city list; the list comes from getData() of
   * CityListResponse.
   */
  public static void getCities(final SingleLiveEvent<String> errorMessage, final MutableLiveData<List<CityListResponse.Datum>> cities) {
    APIClient.getServices().cityList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<CityListResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(Response<CityListResponse> cityListResponseResponse) {
            if (cityListResponseResponse.isSuccessful() && cityListResponseResponse.body() != null && cityListResponseResponse.body().isSuccessful()) {
              cities.setValue(cityListResponseResponse.body().getData());
            } else {
              errorMessage.setValue(Helpers.getErrorMessage(cityListResponseResponse));
            }
          }

          @Override
          public void onError(Throwable e) {
            errorMessage.setValue(Helpers.getErrorMessage(null));
          }
        });
  }

  /**
   * Records a status for the story at currentStoryIndex in the persistent queue and uploads the
   * whole queue, not just this story. currentStoryIndex must be a valid index into
   * mediaPlayerModel.getStories(), otherwise List.get throws.
   */
  public static void sendStoryActions(MediaPlayerModel mediaPlayerModel, int currentStoryIndex, ListenedStory.StoryStatus status) {
    // HOME players record nothing and send nothing.
    if (mediaPlayerModel.getMediaPlayerType() == MediaPlayerModel.MediaPlayerType.HOME) {
      return;
    }

    // The queue is rebuilt from its stored JSON on every call, so a list left in the static field
    // by an earlier call is never reused.
    listenedStories = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LISTENED_STORIES), new TypeToken<ArrayList<ListenedStory>>() {
    }.getType());
    // When fromJson yields null because nothing is queued, start from an empty queue.
    if (listenedStories == null) {
      listenedStories = new ArrayList<>();
    }

    boolean foundStory = false;

    for (ListenedStory listenedStory : listenedStories) {
      if (listenedStory.getStoryId().equals(mediaPlayerModel.getStories().get(currentStoryIndex).getId())) {
        // COMPLETE entries are never changed. If the only match is COMPLETE, the loop moves on and
        // a second entry for the same story is appended below; e.g. with story A stored as
        // COMPLETE, a new status for A adds another A entry carrying that status.
        if (listenedStory.getStatus() != ListenedStory.StoryStatus.COMPLETE) {
          listenedStory.setStatus(status);
          foundStory = true;
          break;
        }
      }
    }
    if (!foundStory) {
      // New entries also carry the content id and tier id, which matched entries keep from when
      // they were created.
      listenedStories.add(new ListenedStory(mediaPlayerModel.getStories().get(currentStoryIndex).getId(), mediaPlayerModel.getContentId(), mediaPlayerModel.getContentTierId(), status));
    }

    // Saved before the request, so the action is kept if the upload fails or the process ends. The
    // key is cleared only after a fully successful response, and only if it still holds the sent list.
    final String sentStoriesJson = APIClient.getGson().toJson(listenedStories);
    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.LISTENED_STORIES, sentStoriesJson);

    APIClient.getServices().sendListenedStories(listenedStories)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<BasicResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(Response<BasicResponse> basicResponseResponse) {
            // If a later call rewrote the queue while this request was in flight, the strings
            // differ and the newer queue stays stored for the next upload.
            if (basicResponseResponse.isSuccessful() && basicResponseResponse.body() != null && basicResponseResponse.body().isSuccessful()
                && sentStoriesJson.equals(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LISTENED_STORIES))) {
              SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.LISTENED_STORIES);
            }
            // Cleared on both success and error; after a failure, the stored JSON is what keeps
            // the actions, not this field.
            listenedStories = null;
          }

          @Override
          public void onError(Throwable e) {
            listenedStories = null;
          }
        });
  }

  /**
   * Content-level counterpart of sendStoryActions: entries are matched by content id alone, and
   * the tier id is stored only when a new entry is created.
   */
  public static void sendContentActions(MediaPlayerModel mediaPlayerModel, ListenedContent.ContentStatus status) {
    if (mediaPlayerModel.getMediaPlayerType() == MediaPlayerModel.MediaPlayerType.HOME) {
      return;
    }

    listenedContents = APIClient.getGson().fromJson(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LISTENED_CONTENTS), new TypeToken<ArrayList<ListenedContent>>() {
    }.getType());

    if (listenedContents == null) {
      listenedContents = new ArrayList<>();
    }

    boolean foundContent = false;
    for (ListenedContent listenedContent : listenedContents) {
      if (listenedContent.getContentId().equals(mediaPlayerModel.getContentId())) {
        // As with stories, a COMPLETE entry keeps its status, and a new status for that content
        // appends a second entry.
        if (listenedContent.getStatus() != ListenedContent.ContentStatus.COMPLETE) {
          listenedContent.setStatus(status);
          foundContent = true;
          break;
        }
      }
    }
    if (!foundContent) {
      listenedContents.add(new ListenedContent(mediaPlayerModel.getContentId(), mediaPlayerModel.getContentTierId(), status));
    }
    // Persisted before sending, as the story queue is, so a failed or interrupted upload leaves
    // the full list for sendPendingActions.
    final String sentContentsJson = APIClient.getGson().toJson(listenedContents);
    SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).saveString(SharedPrefKeys.LISTENED_CONTENTS, sentContentsJson);

    APIClient.getServices().sendListenedContents(listenedContents)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<BasicResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(Response<BasicResponse> basicResponseResponse) {
            // The queue key is deleted only if it still holds exactly the JSON that was sent.
            if (basicResponseResponse.isSuccessful() && basicResponseResponse.body() != null && basicResponseResponse.body().isSuccessful()
                && sentContentsJson.equals(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LISTENED_CONTENTS))) {
              SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.LISTENED_CONTENTS);
            }
            listenedContents = null;
          }

          @Override
          public void onError(Throwable e) {
            listenedContents = null;
          }
        });
  }

  /**
   * Resends both stored queues as they are, without adding actions. The content and story uploads
   * are independent requests, and neither waits for the other's result.
   */
  public static void sendPendingActions() {
    final String pendingContents = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LISTENED_CONTENTS);
    listenedContents = APIClient.getGson().fromJson(pendingContents, new TypeToken<ArrayList<ListenedContent>>() {
    }.getType());

    // Nothing is sent when no list is stored or the stored list is empty.
    if (listenedContents != null && listenedContents.size() > 0) {
      APIClient.getServices().sendListenedContents(listenedContents)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .retryWhen(new RetryWithDelay(3, 2000))
          .subscribe(new SingleObserver<Response<BasicResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Response<BasicResponse> basicResponseResponse) {
              // Compared with the exact string read at the start, so a queue that
              // sendContentActions rewrote in the meantime survives.
              if (basicResponseResponse.isSuccessful() && basicResponseResponse.body() != null && basicResponseResponse.body().isSuccessful()
                  && pendingContents.equals(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LISTENED_CONTENTS))) {
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.LISTENED_CONTENTS);
              }
              listenedContents = null;
            }

            @Override
            public void onError(Throwable e) {
              listenedContents = null;
            }
          });
    }

    final String pendingStories = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LISTENED_STORIES);
    listenedStories = APIClient.getGson().fromJson(pendingStories, new TypeToken<ArrayList<ListenedStory>>() {
    }.getType());
    // Stories follow the same rule: only a non-empty stored list is sent.
    if (listenedStories != null && listenedStories.size() > 0) {
      APIClient.getServices().sendListenedStories(listenedStories)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .retryWhen(new RetryWithDelay(3, 2000))
          .subscribe(new SingleObserver<Response<BasicResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Response<BasicResponse> basicResponseResponse) {
              // Deleted only when the stored story JSON still equals pendingStories.
              if (basicResponseResponse.isSuccessful() && basicResponseResponse.body() != null && basicResponseResponse.body().isSuccessful()
                  && pendingStories.equals(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.LISTENED_STORIES))) {
                SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).deleteShared(SharedPrefKeys.LISTENED_STORIES);
              }
              listenedStories = null;
            }

            @Override
            public void onError(Throwable e) {
              listenedStories = null;
            }
          });
    }

  }

  /**
   * Unlike the other fetches, there is no error channel: any failure publishes null, so observers
   * must treat null as having no journey data.
   */
  public static void getMyJourney(final MutableLiveData<MyJourneyResponse.Data> myJourney) {
    APIClient.getServices().latestListenedAndQuittedContents()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<MyJourneyResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(Response<MyJourneyResponse> myJourneyResponseResponse) {
            if (myJourneyResponseResponse.isSuccessful() && myJourneyResponseResponse.body() != null && myJourneyResponseResponse.body().isSuccessful()) {
              myJourney.setValue(myJourneyResponseResponse.body().getData());
            } else {
              myJourney.setValue(null);
            }
          }

          @Override
          public void onError(Throwable e) {
            myJourney.setValue(null);
          }
        });
  }

  /**
   * Uploads a location batch for the user id stored under USER_ID. On success it prunes one day's
   * entries from the file that sendLocationData writes. currentDay is compared with
   * TimeUnit.MILLISECONDS.toDays of each timestamp, so it is a count of whole days since the
   * epoch. callback may be null.
   */
  public static void sendPartialLocationData(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> callback, LocationTrackingRequest locationTrackingRequest, long currentDay) {
    LocationAPIClient.getServices().locationUpload(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID), locationTrackingRequest)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<BasicResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onSuccess(Response<BasicResponse> basicResponseResponse) {
            if (basicResponseResponse.isSuccessful() && basicResponseResponse.body() != null && basicResponseResponse.body().isSuccessful()) {
              // Drop the entries of the uploaded day from the locally stored data
              LocationTrackingRequest lastLocationDataSent = SerializableManager.readSerializable("last_location_data_sent.geo");
              Iterator<LocationTrackingModel> locationTrackingModelIterator = lastLocationDataSent.getLocationTrackingArray().iterator();
              ArrayList<LocationTrackingModel> trackingModelArrayList = new ArrayList<>();
              while (locationTrackingModelIterator.hasNext()) {
                LocationTrackingModel trackingModel = locationTrackingModelIterator.next();
                // Integer division by 86,400,000 ms: a timestamp of 172,900,000 gives day 2 and is
                // dropped when currentDay is 2, while 259,200,000 (day 3) is kept.
                if (TimeUnit.MILLISECONDS.toDays(trackingModel.getTimestamp()) != currentDay) {
                  trackingModelArrayList.add(trackingModel);
                }
              }
              // The file is replaced with only the kept entries, not merged with its earlier
              // contents.
              lastLocationDataSent.setLocationTrackingArray(trackingModelArrayList);
              SerializableManager.saveSerializable(lastLocationDataSent, "last_location_data_sent.geo");
              if (callback != null)
                callback.set(ListenableWorker.Result.success());

            } else {
              // The worker future is completed before logging, so the logging step cannot leave it
              // unset.
              if (callback != null)
                callback.set(ListenableWorker.Result.failure());
              try {
                // Retrofit returns a null errorBody() when the HTTP status succeeded but the body
                // reported failure; the resulting exception is caught and logged instead.
                Crashlytics.logException(new RuntimeException(basicResponseResponse.errorBody().string()));
              } catch (Exception e) {
                Crashlytics.logException(e);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // Transport errors are logged, and a present worker future is completed with failure.
            Crashlytics.logException(e);
            if (callback != null)
              callback.set(ListenableWorker.Result.failure());
          }
        });
  }


  /**
   * The ad outcome is sent as the clicked flag with the content and tier ids; neither success nor
   * failure is acted on.
   */
  public static void sendAdStatus(final String contentId, final String contentTierId, boolean adWatched) {
    AdStatusRequest adStatusRequest = new AdStatusRequest();
    adStatusRequest.setClicked(adWatched);
    adStatusRequest.setContentId(contentId);
    adStatusRequest.setContentTierId(contentTierId);

    APIClient.getServices()
        .sendAdWatchedStatus(adStatusRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<BasicResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onSuccess(Response<BasicResponse> basicResponseResponse) {
          }

          @Override
          public void onError(Throwable e) {

          }
        });
  }

  /**
   * Two modes, chosen by whether callback is null. With a callback, only unsent entries are
   * uploaded, send statuses are recorded, a tail entry is saved to last_location_data_sent.geo,
   * and the worker future is completed. Without one, the request is uploaded as given and, on
   * success, the tour named by its content tier id is forgotten.
   */
  public static void sendLocationData(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> callback, LocationTrackingRequest locationTrackingRequest) {
    if (callback != null) {
      // Only send entries that have not been uploaded successfully yet
      ArrayList<LocationTrackingModel> unsentModels = new ArrayList<>();
      for (LocationTrackingModel trackingModel : locationTrackingRequest.getLocationTrackingArray()) {
        // Keeps entries whose status is set and is anything but SUCCESS; entries with a null
        // status are excluded. The caller's request object is changed in place.
        if (trackingModel.getSendStatus() != null && trackingModel.getSendStatus() != LocationTrackingModel.SendStatus.SUCCESS) {
          unsentModels.add(trackingModel);
        }
      }
      locationTrackingRequest.setLocationTrackingArray(unsentModels);
    }

    LocationAPIClient.getServices().locationUpload(SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.USER_ID), locationTrackingRequest)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .retryWhen(new RetryWithDelay(3, 2000))
        .subscribe(new SingleObserver<Response<BasicResponse>>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onSuccess(Response<BasicResponse> basicResponseResponse) {
            if (basicResponseResponse.isSuccessful() && basicResponseResponse.body() != null && basicResponseResponse.body().isSuccessful()) {
              if (callback != null) {
                for (LocationTrackingModel trackingModel : locationTrackingRequest.getLocationTrackingArray()) {
                  // Every uploaded entry is marked SUCCESS, so the filter above skips it if it is
                  // passed in again.
                  trackingModel.setSendStatus(LocationTrackingModel.SendStatus.SUCCESS);
                }
                // Trims to one entry: subList(size - 2, size - 1) holds only the second-to-last
                // element, e.g. with 5 entries index 3 is kept. With 0 or 1 entries the list is
                // saved as it is.
                if (locationTrackingRequest.getLocationTrackingArray().size() > 1)
                  locationTrackingRequest.setLocationTrackingArray(new ArrayList<>(locationTrackingRequest.getLocationTrackingArray().subList(locationTrackingRequest.getLocationTrackingArray().size() - 2, locationTrackingRequest.getLocationTrackingArray().size() - 1)));
                // This saved request is the file that sendPartialLocationData reads and prunes by
                // day.
                SerializableManager.saveSerializable(locationTrackingRequest, "last_location_data_sent.geo");
                callback.set(ListenableWorker.Result.success());
              } else {
                // Removes this tour's content tier id from the stored tour list and deletes the
                // tour's location file; the list is written back even when it was null or empty.
                ArrayList<String> currentTours = SerializableManager.readSerializable("location_stored_tours");
                if (currentTours != null && currentTours.size() > 0) {
                  if (currentTours.contains(locationTrackingRequest.getContentTierId())) {
                    currentTours.remove(locationTrackingRequest.getContentTierId());
                  }
                }
                SerializableManager.saveSerializable(currentTours, "location_stored_tours");
                SerializableManager.removeSerializable("my_location_data_" + locationTrackingRequest.getContentTierId() + ".geo");
              }
            } else {
              try {
                // As in sendPartialLocationData, a null errorBody() or a read failure is logged in
                // place of the server's message.
                Crashlytics.logException(new RuntimeException(basicResponseResponse.errorBody().string()));
              } catch (Exception e) {
                Crashlytics.logException(e);
              }
              if (callback != null) {
                for (LocationTrackingModel trackingModel : locationTrackingRequest.getLocationTrackingArray()) {
                  // Only PENDING entries become FAILURE; entries already marked FAILURE stay that
                  // way. The whole filtered list is saved, so these entries still pass the unsent
                  // filter if passed in again.
                  if (trackingModel.getSendStatus() != null && trackingModel.getSendStatus() == LocationTrackingModel.SendStatus.PENDING) {
                    trackingModel.setSendStatus(LocationTrackingModel.SendStatus.FAILURE);
                  }
                }
                SerializableManager.saveSerializable(locationTrackingRequest, "last_location_data_sent.geo");
                callback.set(ListenableWorker.Result.failure());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            Crashlytics.logException(e);
            // Same bookkeeping as a failed response; without a callback, a transport error is only
            // logged.
            if (callback != null) {
              for (LocationTrackingModel trackingModel : locationTrackingRequest.getLocationTrackingArray()) {
                if (trackingModel.getSendStatus() != null && trackingModel.getSendStatus() == LocationTrackingModel.SendStatus.PENDING) {
                  trackingModel.setSendStatus(LocationTrackingModel.SendStatus.FAILURE);
                }
              }
              SerializableManager.saveSerializable(locationTrackingRequest, "last_location_data_sent.geo");
              callback.set(ListenableWorker.Result.failure());
            }
          }
        });
  }
}
