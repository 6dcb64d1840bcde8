/*
 * Module holding one Activity, given at construction, and providing it for an activity-scoped
 * graph.
 */
package com.bribevel.client.di.module;

import android.app.Activity;

import com.bribevel.client.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the screen that an ActivityComponent is built for.
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        // Returns whatever was passed in, null included.
        return mActivity;
    }
}
