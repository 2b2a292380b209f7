/*
 * Builds Retrofit service proxies for the REST API, each adding a fixed set of headers to every
 * request through an OkHttp interceptor. Five variants differ in headers, timeouts or protocols
 * and share one cached Retrofit and service pair. The state field records which variant that pair
 * belongs to, so asking for a different variant discards the pair and builds a new one, while
 * asking again for the same variant reuses it. Proxies handed out earlier keep working with their
 * own client. The custom-fields variant builds a new client on every call and never touches the
 * cache.
 */
package com.symetia.piri.restAPI;

import com.google.gson.Gson;
import com.symetia.piri.PiriApp;
import com.symetia.piri.support.DeviceInfoGenerator;
import com.symetia.piri.support.SharedPrefKeys;
import com.symetia.piri.support.SharedPrefUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * Default base address, used when the piri.api.url system property is not set.
     */
    private static final String SERVER_BASE_URL = "https://app.api-host.example/api/v3/";

    /**
     * Proxy for the variant named by state; it is cleared together with retrofit whenever the
     * variant changes.
     */
    private static APIServices services;
    private static Retrofit retrofit;
    /**
     * Which variant retrofit and services were built for. It is null until the first factory call,
     * which then forces a build.
     */
    private static States state;
    private static Gson gson;

    public static String getServerBaseUrl() {
        // The app's locale is appended as a path segment with a trailing slash, which Retrofit
        // requires of a base URL; for example, a locale of tr gives the base address followed by
        // tr/. The value is read only when a Retrofit is built, so a locale change reaches a
        // cached variant only after that variant is rebuilt.
        return System.getProperty("piri.api.url", SERVER_BASE_URL) + PiriApp.getInstance().getLocale() + "/";
    }

    /**
     * Lazily creates one Gson that every converter built here shares.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * All factory methods are synchronized on the class, so one caller's check-and-rebuild steps
     * cannot interleave with another's.
     */
    public synchronized static APIServices getServiceWithoutAccessToken() {
        // Restarts RxJava's standard schedulers if they were shut down; each factory method does
        // this first.
        Schedulers.start();
        // Switching from another variant clears the cached pair, so it is rebuilt below with this
        // variant's headers.
        if (APIClient.state == null || !APIClient.state.equals(States.WITHOUT_AUTH)) {
            APIClient.state = States.WITHOUT_AUTH;
            APIClient.retrofit = null;
            APIClient.services = null;
        }
        if (APIClient.retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Only read and write timeouts are set, so the connect timeout stays at OkHttp's
            // default.
            clientBuilder.readTimeout(10, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            // Headers are added with addHeader, which appends, so a request that already carries
            // one of these names ends up with two values.
            clientBuilder.addInterceptor(chain -> {
                        Request original = chain.request();

                        Request.Builder requestBuilder = original.newBuilder();

                        requestBuilder.addHeader("x-secret", "YOUR_API_SECRET");
                        requestBuilder.addHeader("x-platform", "android");
                        requestBuilder.addHeader("x-version", "3.5.0");

                        return chain.proceed(requestBuilder.build());
                    }
            );

            APIClient.retrofit = new Retrofit.Builder()
                    .baseUrl(getServerBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(clientBuilder.build()).build();

        }

        // The proxy is only created when missing, so repeated calls for the same variant return
        // the same proxy.
        if (APIClient.services == null) {
            APIClient.services = APIClient.retrofit.create(APIServices.class);
        }

        return APIClient.services;
    }

    /**
     * Authenticated variant, which adds the stored access token as x-access-token.
     */
    public synchronized static APIServices getServices() {
        Schedulers.start();
        if (APIClient.state == null || !APIClient.state.equals(States.WITH_AUTH)) {
            APIClient.state = States.WITH_AUTH;
            APIClient.retrofit = null;
            APIClient.services = null;
        }
        if (APIClient.retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.readTimeout(10, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            clientBuilder.addInterceptor(chain -> {
                        Request original = chain.request();
                        Request.Builder requestBuilder = original.newBuilder();
                        // The token is read from preferences on every request rather than when the
                        // client is built, so a token saved later is sent without a rebuild.
                        requestBuilder.addHeader("x-access-token", SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN));
                        requestBuilder.addHeader("x-secret", "YOUR_API_SECRET");
                        requestBuilder.addHeader("x-platform", "android");
                        requestBuilder.addHeader("x-version", "3.5.0");
                        return chain.proceed(requestBuilder.build());
                    }
            );
            APIClient.retrofit = new Retrofit.Builder()
                    .baseUrl(getServerBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(clientBuilder.build()).build();

        }

        if (APIClient.services == null) {
            APIClient.services = APIClient.retrofit.create(APIServices.class);
        }

        return APIClient.services;
    }

    public synchronized static APIServices getDownloadServices() {
        Schedulers.start();
        // Limiting the client to HTTP/1.1 keeps downloads off HTTP/2. The list is built on every
        // call but only applied when a new client is built.
        List<Protocol> protocolList = new ArrayList<>();
        protocolList.add(Protocol.HTTP_1_1);
        if (APIClient.state == null || !APIClient.state.equals(States.DOWNLOAD)) {
            APIClient.state = States.DOWNLOAD;
            APIClient.retrofit = null;
            APIClient.services = null;
        }
        if (APIClient.retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Unlike the other variants, this one sets a connect timeout and allows 30 seconds for
            // reads instead of 10.
            clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
            clientBuilder.readTimeout(30, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            clientBuilder.protocols(protocolList);
            clientBuilder.addInterceptor(chain -> {
                        Request original = chain.request();
                        Request.Builder requestBuilder = original.newBuilder();
                        requestBuilder.addHeader("x-access-token", SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN));
                        requestBuilder.addHeader("x-secret", "YOUR_API_SECRET");
                        requestBuilder.addHeader("x-platform", "android");
                        requestBuilder.addHeader("x-version", "3.5.0");
                        return chain.proceed(requestBuilder.build());
                    }
            );
            APIClient.retrofit = new Retrofit.Builder()
                    .baseUrl(getServerBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(clientBuilder.build()).build();

        }

        if (APIClient.services == null) {
            APIClient.services = APIClient.retrofit.create(APIServices.class);
        }

        return APIClient.services;
    }

    /**
     * Unauthenticated variant that also describes the device in every request.
     */
    public synchronized static APIServices getServiceWithoutAccessTokenWithDeviceInfo() {
        Schedulers.start();
        if (APIClient.state == null || !APIClient.state.equals(States.WITH_DEVICE_INFO_WITHOUT_AUTH)) {
            APIClient.state = States.WITH_DEVICE_INFO_WITHOUT_AUTH;
            APIClient.retrofit = null;
            APIClient.services = null;
        }
        if (APIClient.retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.readTimeout(10, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            clientBuilder.addInterceptor(chain -> {
                        Request original = chain.request();
                        Request.Builder requestBuilder = original.newBuilder();
                        requestBuilder.addHeader("x-secret", "YOUR_API_SECRET");
                        // Device info is serialised from the generator's JSON object on each
                        // request, so changes to it are sent without rebuilding the client.
                        requestBuilder.addHeader("x-device-info", DeviceInfoGenerator.getInstance().getDeviceJsonObject().toString());
                        requestBuilder.addHeader("x-platform", "android");
                        requestBuilder.addHeader("x-version", "3.5.0");
                        return chain.proceed(requestBuilder.build());
                    }
            );
            APIClient.retrofit = new Retrofit.Builder()
                    .baseUrl(getServerBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(clientBuilder.build()).build();

        }

        if (APIClient.services == null) {
            APIClient.services = APIClient.retrofit.create(APIServices.class);
        }
        return APIClient.services;
    }

    /**
     * Combines the access token header and the device info header in one variant.
     */
    public synchronized static APIServices getServicesWithDeviceInfoAndAccessToken() {
        Schedulers.start();
        if (APIClient.state == null || !APIClient.state.equals(States.WITH_DEVICE_INFO_AND_AUTH)) {
            APIClient.state = States.WITH_DEVICE_INFO_AND_AUTH;
            APIClient.retrofit = null;
            APIClient.services = null;
        }
        if (APIClient.retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.readTimeout(10, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            clientBuilder.addInterceptor(chain -> {
                        Request original = chain.request();

                        Request.Builder requestBuilder = original.newBuilder();

                        requestBuilder.addHeader("x-access-token", SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN));
                        requestBuilder.addHeader("x-device-info", DeviceInfoGenerator.getInstance().getDeviceJsonObject().toString());
                        requestBuilder.addHeader("x-secret", "YOUR_API_SECRET");
                        requestBuilder.addHeader("x-platform", "android");
                        requestBuilder.addHeader("x-version", "3.5.0");

                        return chain.proceed(requestBuilder.build());
                    }
            );
            APIClient.retrofit = new Retrofit.Builder()
                    .baseUrl(getServerBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(clientBuilder.build()).build();

        }

        if (APIClient.services == null) {
            APIClient.services = APIClient.retrofit.create(APIServices.class);
        }
        return APIClient.services;
    }

    /**
     * Builds a fresh, uncached client each time, so the shared cached variant and its state are
     * left as they were.
     */
    public synchronized static APIServices getServicesWithCustomFields(ArrayList<String> requestedFields) {
        Schedulers.start();

        // Joins the requested fields with commas and no trailing separator; for example, id, name
        // and tier become id,name,tier. An empty list gives an empty x-fields header.
        StringBuilder fields = new StringBuilder();
        for (int x = 0; x < requestedFields.size(); x++) {
            fields.append(requestedFields.get(x));
            if (x + 1 != requestedFields.size())
                fields.append(",");
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(chain -> {
                    Request original = chain.request();

                    Request.Builder requestBuilder = original.newBuilder();

                    // Unlike the other authenticated variants, a null token leaves the
                    // x-access-token header out instead of adding it.
                    String token = SharedPrefUtils.getInstance(SharedPrefUtils.PreferenceMode.TEMPORARY).loadString(SharedPrefKeys.ACCESS_TOKEN);
                    if (token != null) {
                        requestBuilder.addHeader("x-access-token", token);
                    }
                    requestBuilder.addHeader("x-secret", "YOUR_API_SECRET");
                    requestBuilder.addHeader("x-platform", "android");
                    requestBuilder.addHeader("x-version", "3.5.0");
                    // The joined list is fixed when this method runs, so every request through the
                    // returned proxy sends the same fields.
                    requestBuilder.addHeader("x-fields", fields.toString());

                    return chain.proceed(requestBuilder.build());
                }
        );

        // This Retrofit belongs only to the returned proxy and is not stored in the static
        // retrofit field.
        Retrofit customRetrofit = new Retrofit.Builder()
                .baseUrl(getServerBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build()).build();

        return customRetrofit.create(APIServices.class);
    }

    /**
     * One value per cached variant; the custom-fields variant has none because it is never cached.
     */
    private enum States {
        WITH_AUTH,
        WITHOUT_AUTH,
        DOWNLOAD,
        WITH_DEVICE_INFO_AND_AUTH,
        WITH_DEVICE_INFO_WITHOUT_AUTH
    }
}
