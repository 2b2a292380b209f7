/*
 * Declares the backend's REST endpoints as a Retrofit interface, from which Retrofit builds an
 * implementation whose relative paths resolve against the base URL given to its builder. Each
 * method pairs an HTTP verb and path with query, path or body parameters and returns an RxJava
 * Single or Observable that performs the request on subscription. Most results are wrapped in
 * retrofit2 Response, so callers check the status code and error body themselves, while transport
 * failures still arrive as stream errors. The endpoints cover configuration, home feeds, content
 * and city lookups, authentication, purchases, favorites, listening history, search, ratings,
 * campaigns and raw file download.
 */
package com.symetia.piri.restAPI;

import com.symetia.piri.restAPI.requests.AdStatusRequest;
import com.symetia.piri.restAPI.requests.AddFavoriteRequest;
import com.symetia.piri.restAPI.requests.AnonymousRequest;
import com.symetia.piri.restAPI.requests.FacebookUserRequest;
import com.symetia.piri.restAPI.requests.ForgotMyPasswordRequest;
import com.symetia.piri.restAPI.requests.InAppPurchaseRequest;
import com.symetia.piri.restAPI.requests.ListenedContent;
import com.symetia.piri.restAPI.requests.ListenedStory;
import com.symetia.piri.restAPI.requests.MaximumPurchaseRequest;
import com.symetia.piri.restAPI.requests.PromoCodeRequest;
import com.symetia.piri.restAPI.requests.RateContentRequest;
import com.symetia.piri.restAPI.requests.ResetPasswordRequest;
import com.symetia.piri.restAPI.requests.SetPasswordRequest;
import com.symetia.piri.restAPI.requests.SubscriptionRequest;
import com.symetia.piri.restAPI.requests.TurkcellPurchaseRequest;
import com.symetia.piri.restAPI.requests.UpdatePasswordRequest;
import com.symetia.piri.restAPI.requests.UserRequest;
import com.symetia.piri.restAPI.responses.AuthResponse;
import com.symetia.piri.restAPI.responses.BasicResponse;
import com.symetia.piri.restAPI.responses.CampaignResponse;
import com.symetia.piri.restAPI.responses.CityDetailResponse;
import com.symetia.piri.restAPI.responses.CityListResponse;
import com.symetia.piri.restAPI.responses.ConfigResponse;
import com.symetia.piri.restAPI.responses.ContentResponse;
import com.symetia.piri.restAPI.responses.GuideDetailResponse;
import com.symetia.piri.restAPI.responses.HomeResponse;
import com.symetia.piri.restAPI.responses.InviteYourFriendsResponse;
import com.symetia.piri.restAPI.responses.MyJourneyResponse;
import com.symetia.piri.restAPI.responses.NearestToursResponse;
import com.symetia.piri.restAPI.responses.PromoCodeResponse;
import com.symetia.piri.restAPI.responses.PurchasedContentResponse;
import com.symetia.piri.restAPI.responses.SearchResponse;
import com.symetia.piri.restAPI.responses.StoryResponse;
import com.symetia.piri.restAPI.responses.UserCommentsResponse;
import com.symetia.piri.restAPI.responses.UserResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface APIServices {
    @GET("config")
    Single<Response<ConfigResponse>> getConfig();

    /**
     * Same path as the no-argument overload; Retrofit drops a query parameter whose value is null,
     * so passing null makes both overloads send the identical request.
     */
    @GET("config")
    Single<Response<ConfigResponse>> getConfig(@Query("test") String test);

    /**
     * The coordinates are boxed Double so a null value omits lat or long from the query, while the
     * primitive page is always sent.
     */
    @GET("home/categories")
    Observable<Response<HomeResponse>> getHomeCategories(@Query("language") String language,
                                                         @Query("page") int page,
                                                         @Query("lat") Double lat,
                                                         @Query("long") Double longitude);

    @GET("home")
    Observable<Response<HomeResponse>> getHome(@Query("language") String language,
                                               @Query("page") int page);

    @GET("home/showcase")
    Observable<Response<HomeResponse>> getHomeShowcase(@Query("language") String language);

    /**
     * Retrofit URL-encodes path values by default, so an id containing a slash or space stays
     * inside this single path segment.
     */
    @GET("cities/{cityId}")
    Single<Response<CityDetailResponse>> cityDetail(@Path("cityId") String cityId);

    @GET("stories/{storyId}")
    Single<Response<StoryResponse>> getStory(@Path("storyId") String storyId);

    @GET("guides/{guideId}")
    Single<Response<GuideDetailResponse>> getGuide(@Path("guideId") String guideId);

    @GET("content/{contentId}")
    Single<Response<ContentResponse>> getContent(@Path("contentId") String contentId);

    /**
     * Declared as Observable rather than Single, but a Retrofit call still emits one Response and
     * then completes.
     */
    @GET("content/nearest")
    Observable<Response<NearestToursResponse>> getNearestTours(@Query("language") String language,
                                                               @Query("lat") Double lat,
                                                               @Query("long") Double longitude);

    @POST("auth/signup")
    Single<Response<AuthResponse>> signUp(@Body UserRequest user);

    @POST("auth/signin")
    Single<Response<AuthResponse>> login(@Body UserRequest user);

    @POST("auth/facebook")
    Single<Response<AuthResponse>> facebookLogin(@Body FacebookUserRequest user);

    @POST("auth/anonymous")
    Single<Response<AuthResponse>> generateAnonymousUser(@Body AnonymousRequest user);

    @GET("users/{userId}")
    Single<Response<UserResponse>> getUser(@Path("userId") String userId);

    /**
     * A GET that returns the same UserResponse type as getUser on a sibling path.
     */
    @GET("users/{userId}/startsession")
    Single<Response<UserResponse>> startSession(@Path("userId") String userId);

    @POST("purchases/isbank")
    Single<Response<UserResponse>> purchaseIsbank(@Body MaximumPurchaseRequest user);

    /**
     * Shares the TurkcellPurchaseRequest body type with purchaseTurkcell but answers with an
     * AuthResponse rather than a UserResponse.
     */
    @POST("purchases/turkcell")
    Single<Response<AuthResponse>> turkcellSendSMS(@Body TurkcellPurchaseRequest user);

    @POST("purchases/turkcellConfirm")
    Single<Response<UserResponse>> purchaseTurkcell(@Body TurkcellPurchaseRequest user);

    /**
     * This method, discountedPurchase and purchaseFree all send an InAppPurchaseRequest body and
     * differ only in path.
     */
    @POST("purchases/inapp")
    Single<Response<UserResponse>> newPurchase(@Body InAppPurchaseRequest user);

    @POST("purchases/inapp/discount")
    Single<Response<UserResponse>> discountedPurchase(@Body InAppPurchaseRequest user);

    @POST("purchases/free")
    Single<Response<UserResponse>> purchaseFree(@Body InAppPurchaseRequest user);

    @POST("promos/consume")
    Single<Response<PromoCodeResponse>> validatePromoCode(@Body PromoCodeRequest user);

    /**
     * Same path as changeUserPassword below, told apart by verb: POST with a SetPasswordRequest
     * here, PUT with an UpdatePasswordRequest there.
     */
    @POST("users/{userId}/password")
    Single<Response<UserResponse>> setUserPassword(@Path("userId") String userId, @Body SetPasswordRequest user);

    @POST("subscription")
    Single<Response<UserResponse>> subscription(@Body SubscriptionRequest user);

    /**
     * The whole list is serialized as one request body, so an empty list still produces a request.
     */
    @POST("users/actions/listened/content")
    Single<Response<BasicResponse>> sendListenedContents(@Body ArrayList<ListenedContent> contents);

    @POST("users/actions/listened/stories")
    Single<Response<BasicResponse>> sendListenedStories(@Body ArrayList<ListenedStory> contents);

    @POST("auth/reset")
    Single<Response<BasicResponse>> resetPassword(@Body ResetPasswordRequest request);

    @POST("auth/forgot")
    Single<Response<BasicResponse>> sendResetLink(@Body ForgotMyPasswordRequest request);

    @POST("users/actions/watched/ad")
    Single<Response<BasicResponse>> sendAdWatchedStatus(@Body AdStatusRequest request);

    /**
     * GET, POST and the DELETE below share this path and are distinguished by verb alone.
     */
    @GET("users/actions/favorites")
    Single<Response<PurchasedContentResponse>> favorites();

    @POST("users/actions/favorites")
    Single<Response<BasicResponse>> addFavorite(@Body AddFavoriteRequest request);

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody set to true is needed to send the favorite to remove.
     */
    @HTTP(method = "DELETE", path = "users/actions/favorites", hasBody = true)
    Single<Response<BasicResponse>> deleteFavorite(@Body AddFavoriteRequest request);

    @GET("users/actions/listened/latest")
    Single<Response<MyJourneyResponse>> latestListenedAndQuittedContents();

    @GET("users/{userId}/purchases/content")
    Single<Response<PurchasedContentResponse>> purchasedContents(@Path("userId") String userId);

    /**
     * Takes a page number and wraps its result in Response, unlike searchNew at the end, which
     * hits the same path without paging.
     */
    @GET("search")
    Single<Response<SearchResponse>> search(@Query("keyword") String searchTerm,
                                            @Query("filter") String filters,
                                            @Query("fields") String fields,
                                            @Query("page") int page);

    /**
     * The Url parameter replaces the base URL with the given absolute address, and Streaming stops
     * Retrofit from buffering the body in memory, so the caller must read and close the
     * ResponseBody.
     */
    @GET
    @Streaming
    Single<Response<ResponseBody>> downloadFileWithDynamicUrlAsync(@Url String fileUrl);

    @GET("content/{contentId}/ratings")
    Single<Response<UserCommentsResponse>> userRatings(@Path("contentId") String contentId);

    @POST("users/actions/rating")
    Single<Response<BasicResponse>> rateContent(@Body RateContentRequest req);

    /**
     * Parameter order does not matter to Retrofit; the body and the path value bind by annotation.
     */
    @PUT("users/{userId}/facebook")
    Single<Response<AuthResponse>> connectFacebook(@Body FacebookUserRequest user,
                                                   @Path("userId") String userId);

    @PUT("users/{userId}/password")
    Single<Response<UserResponse>> changeUserPassword(@Path("userId") String userId,
                                                      @Body UpdatePasswordRequest user);

    /**
     * PUT on the bare user resource, as opposed to the password and facebook sub-paths above.
     */
    @PUT("users/{userId}")
    Single<Response<UserResponse>> updateUser(@Path("userId") String userId,
                                              @Body UserRequest user);

    @GET("cities")
    Single<Response<CityListResponse>> cityList();

    @GET("users/{userId}/campaigns")
    Single<Response<CampaignResponse>> getCampaigns(@Path("userId") String userId);

    /**
     * Both path placeholders must be supplied; either one being null makes Retrofit throw when
     * building the request.
     */
    @GET("users/{userId}/campaigns/{campaignId}")
    Single<Response<CampaignResponse>> getCampaign(@Path("userId") String userId,
                                                   @Path("campaignId") String campaignId);

    @GET("users/{userId}/campaigns/invitation")
    Single<Response<InviteYourFriendsResponse>> getInvitationLink(@Path("userId") String userId);

    /**
     * Returns the body type directly instead of a Response, so the RxJava call adapter signals any
     * non-2xx status as an HttpException error rather than a value, and no page parameter is sent.
     */
    @GET("search")
    Single<SearchResponse> searchNew(@Query("keyword") String keyword,
                                     @Query("filter") String filters,
                                     @Query("fields") String fields);
}
