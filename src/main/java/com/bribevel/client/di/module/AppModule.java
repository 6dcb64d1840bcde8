/*
 * Module that exposes the App given at construction and builds a DataManager from the network and
 * preference helpers it is handed.
 */
package com.bribevel.client.di.module;

import com.bribevel.client.base.App;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the application and the one DataManager over the network and preference helpers.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(RetrofitHelper retrofitHelper, ImplPreferencesHelper preferencesHelper) {
        // Makes a new DataManager per call; the single instance comes from the scoped provider in
        // DaggerAppComponent, which calls this once.
        return new DataManager(retrofitHelper, preferencesHelper);
    }
}
