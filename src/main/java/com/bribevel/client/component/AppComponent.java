/*
 * Dagger singleton component built from AppModule and HttpModule whose provision methods hand
 * app-wide objects to dependent components.
 */
package com.bribevel.client.component;

import com.bribevel.client.base.App;
import com.bribevel.client.di.module.AppModule;
import com.bribevel.client.di.module.HttpModule;
import com.bribevel.client.di.module.RetrofitHelper;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * App的依赖注入需要:AppModule,提供App，
 *                  HttpModule,网络请求 service 接口,
 */
@Singleton
@Component(modules = {AppModule.class,HttpModule.class})
public interface AppComponent {
    // Dependent components, such as the activity one, see only types exposed here, so dropping a
    // method hides that binding from them.
    App getContext();

    DataManager getDataManager();

    ImplPreferencesHelper preferencesHelper();

    RetrofitHelper retrofitHelper();

}
