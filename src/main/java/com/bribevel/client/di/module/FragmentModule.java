package com.bribevel.client.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bribevel.client.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the screen that hosts the fragment a FragmentComponent is built for.
 */
@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
