package com.evratix.common.dagger.module;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network stack: an OkHttp client with a disk cache and the login token header, and the
 * Retrofit that all API clients share. The base URL comes from the caller (a setting), not from
 * code.
 */
@Module
public class HttpClientModule {

    private static final long TIME_OUT_SECONDS = 20;
    private static final long CACHE_MAX_SIZE = 10 * 1024 * 1024;
    private static final String CACHE_DIR_NAME = "http_cache";

    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String TOKEN_TYPE = "Bearer ";

    private final HttpUrl mBaseUrl;

    /**
     * @param baseUrl the API server's address, ending with a slash
     */
    public HttpClientModule(String baseUrl) {
        this.mBaseUrl = HttpUrl.get(baseUrl);
    }

    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        return mBaseUrl;
    }

    @Singleton
    @Provides
    public File provideCacheFile(Application application) {
        return new File(application.getCacheDir(), CACHE_DIR_NAME);
    }

    @Singleton
    @Provides
    public Cache provideCache(File cacheFile) {
        return new Cache(cacheFile, CACHE_MAX_SIZE);
    }

    /**
     * Adds "Authorization: Bearer token" to each request while a user is logged in; requests of a
     * visitor go out as they are.
     */
    @Singleton
    @Provides
    public Interceptor provideIntercept() {
        return chain -> {
            Request request = chain.request();
            String token = AuthRepository.getAccessToken(AppApplication.getInstance());
            if (TextUtils.isEmpty(token) || request.header(HEADER_AUTHORIZATION) != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder()
                    .header(HEADER_AUTHORIZATION, TOKEN_TYPE + token)
                    .build());
        };
    }

    @Singleton
    @Provides
    public OkHttpClient provideClient(Cache cache, Interceptor intercept) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(intercept)
                .build();
    }

    @Singleton
    @Provides
    public Gson proGsonBuilder() {
        // Rich text keeps its angle brackets instead of \u003c escapes.
        return new GsonBuilder()
                .disableHtmlEscaping()
                .create();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client, HttpUrl baseUrl, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
