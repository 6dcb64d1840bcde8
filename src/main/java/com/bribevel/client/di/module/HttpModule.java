/*
 * Builds the HTTP client, the Retrofit instance over it and the CashierApis proxy from that
 * Retrofit, each one passed in to build the next.
 */
package com.bribevel.client.di.module;

import com.bribevel.client.base.App;
import com.bribevel.client.di.qualifier.CashierUrl;
import com.bribevel.client.model.http.api.CashierApis;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network stack of CashierApis. Every request carries the session token and version that App
 * holds. The system property cashier.host, when set, replaces CashierApis.HOST.
 */
@Module
public class HttpModule {

    @Singleton
    @Provides
    public OkHttpClient provideClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // App is read on every request, so a token or version set later applies to the
                    // next call without rebuilding the client.
                    App app = App.getInstance();
                    // header replaces any value of the same name; a null token or version is sent
                    // as an empty header.
                    return chain.proceed(chain.request().newBuilder()
                            .header("Token", app.getToken() == null ? "" : app.getToken())
                            .header("VersionId", app.getAppVersion() == null ? "" : app.getAppVersion())
                            .build());
                })
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    @CashierUrl
    public Retrofit provideCashierRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cashier.host", CashierApis.HOST))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public CashierApis provideCashierService(@CashierUrl Retrofit retrofit) {
        return retrofit.create(CashierApis.class);
    }
}
