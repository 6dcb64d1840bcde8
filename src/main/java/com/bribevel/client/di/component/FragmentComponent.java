/*
 * Builds the fragment-scoped Dagger graph from FragmentModule plus what AppComponent exposes,
 * fills the injected fields of TopFragment and BottmFragment, and exposes the Activity that graph
 * provides. An AppComponent instance must be supplied when this component is built.
 */
package com.bribevel.client.di.component;

import android.app.Activity;

import com.bribevel.client.component.AppComponent;
import com.bribevel.client.di.module.FragmentModule;
import com.bribevel.client.di.scope.FragmentScope;
import com.bribevel.client.ui.fragment.BottmFragment;
import com.bribevel.client.ui.fragment.TopFragment;

import dagger.Component;

@FragmentScope
@Component(
        modules = FragmentModule.class,
        dependencies = AppComponent.class
)
public interface FragmentComponent {
    void inject(TopFragment fragment);
    void inject(BottmFragment fragment);
    Activity getActivity();


}
