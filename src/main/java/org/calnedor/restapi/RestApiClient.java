/*
 * Builds one OkHttp client with 60-second read and connect timeouts and a 10 MiB response cache in
 * the app's cache directory. It then wraps that client in a Retrofit instance and creates the
 * NodeApi proxy from it. The same object is registered as the client's network interceptor, so
 * each request that goes to the network passes through intercept, which adds the stored token as
 * an Authorization header. The order inside the constructor matters: the interceptor is added
 * before the client is built, and Retrofit receives the finished client.
 */
package org.calnedor.restapi;

import android.content.Context;

import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.calnedor.restapi.node.NodeApi;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The REST API client.
 */
public final class RestApiClient implements api.RestApiClient, Interceptor {

    public final String authToken;

    public final OkHttpClient httpClient;

    public final NodeApi nodeApi;

    public final Retrofit retrofit;

    public RestApiClient(Context context, String url, String token, Moshi moshi) {
        // The token is assigned first because `this` is handed to the client builder below, and
        // intercept reads this field on every call.
        authToken = token;
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        File cacheDir = context.getCacheDir();
        // The cache limit is computed in long arithmetic: 10 * 1024 * 1024 = 10,485,760 bytes.
        httpClientBuilder.cache(new Cache(cacheDir, 10L * 1024 * 1024));
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi));
        // As a network interceptor, this runs only for calls that reach the network, not for
        // responses served straight from the cache.
        httpClientBuilder.addNetworkInterceptor(this);
        httpClient = httpClientBuilder.build();
        retrofit = retrofitBuilder.client(httpClient).build();
        Object clientApi = retrofit.create(NodeApi.class);
        nodeApi = (NodeApi) clientApi;
    }

    /**
     * Returns the {@link Retrofit} instance built on this client's {@link OkHttpClient}.
     */
    @Override
    public Retrofit getRetrofit() {
        return retrofit;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Rebuilding with the original method and body leaves everything unchanged except the
        // header added below.
        Request.Builder requestBuilder = request.newBuilder()
            .method(request.method(), request.body());
        String str = authToken;
        // Attach the auth token to every request when one was given
        if (str != null) {
            // header() replaces any Authorization value already set. The token is sent exactly as
            // given, with no scheme prefix added.
            requestBuilder.header("Authorization", str);
        }
        return chain.proceed(requestBuilder.build());
    }
}
