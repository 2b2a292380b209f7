/*
 * Builds and caches one Retrofit service for uploading a user's location points, backed by an
 * OkHttp client whose interceptor adds headers to each request. getServices is synchronized. It
 * rebuilds the client and service only when none exists or when the base URL from the system
 * property differs from the one the cached service was built with. Calls return a Single of the
 * raw Response, so callers read the HTTP status themselves.
 */
package com.symetia.piri.locationAPI;

import com.symetia.piri.restAPI.APIClient;
import com.symetia.piri.restAPI.requests.LocationTrackingRequest;
import com.symetia.piri.restAPI.responses.BasicResponse;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit client of the location-tracking service, which takes the user's location points.
 */
public class LocationAPIClient {

    private static final String LOCATION_BASE_URL = "https://app.api-host.example/api/v3/location/";

    /**
     * Together with servicesBaseUrl this is the cache; servicesBaseUrl records which URL the
     * cached service targets.
     */
    private static LocationServices services;
    private static String servicesBaseUrl;

    public interface LocationServices {
        /**
         * The relative path is resolved against the base URL, with userId filling the placeholder
         * and the request body serialized through the shared Gson.
         */
        @POST("users/{userId}/locations")
        Single<Response<BasicResponse>> locationUpload(@Path("userId") String userId, @Body LocationTrackingRequest locationTrackingRequest);
    }

    /**
     * Synchronization keeps two threads from building separate services at the same time.
     */
    public synchronized static LocationServices getServices() {
        // The piri.location.api.url setting points the client at another server (the stand-in).
        String baseUrl = System.getProperty("piri.location.api.url", LOCATION_BASE_URL);
        // The first call builds with whatever URL the property resolves to. If the property then
        // changes, the next call sees the mismatch and rebuilds. Calls with an unchanged value
        // reuse the cached service.
        if (services == null || !baseUrl.equals(servicesBaseUrl)) {
            servicesBaseUrl = baseUrl;
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Reads time out after 10 seconds and writes after 30; the connect timeout keeps
            // OkHttp's default.
            clientBuilder.readTimeout(10, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            clientBuilder.addInterceptor(chain -> {
                Request.Builder requestBuilder = chain.request().newBuilder();
                // The token is loaded on each request, so one saved after the client was built is
                // still sent. With no stored token the header is left out.
                String accessToken = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN);
                if (accessToken != null)
                    requestBuilder.addHeader("x-access-token", accessToken);
                requestBuilder.addHeader("x-secret", "YOUR_API_SECRET");
                requestBuilder.addHeader("x-platform", "android");
                return chain.proceed(requestBuilder.build());
            });
            // Retrofit rejects a base URL that does not end in a slash, so a value set through the
            // property must end with one.
            services = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(APIClient.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(clientBuilder.build()).build()
                    .create(LocationServices.class);
        }
        return services;
    }
}
