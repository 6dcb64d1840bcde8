/*
 * Wires the app-wide graph. initialize creates one provider per binding, each pulling its
 * dependencies lazily from the others: the Cashier service from the Retrofit, the Retrofit from
 * the OkHttpClient, and the DataManager from the RetrofitHelper and preferences helper. Nothing is
 * built until an accessor first calls get, and the scoped providers then return that same object
 * for the life of this component. The builder must receive an AppModule; the HttpModule is
 * optional.
 */
package com.bribevel.client.component;

import com.bribevel.client.base.App;
import com.bribevel.client.di.module.AppModule;
import com.bribevel.client.di.module.HttpModule;
import com.bribevel.client.di.module.RetrofitHelper;
import com.bribevel.client.di.module.RetrofitHelper_Factory;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.model.http.api.CashierApis;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;
import com.bribevel.client.model.prefs.ImplPreferencesHelper_Factory;

import dagger.internal.Factory;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * App-wide object graph: one App, one network stack and one DataManager per component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;
  private Provider<OkHttpClient> provideClientProvider;
  private Provider<Retrofit> provideCashierRetrofitProvider;
  private Provider<CashierApis> provideCashierServiceProvider;
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private Provider<ImplPreferencesHelper> implPreferencesHelperProvider;
  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // ScopedProvider runs the wrapped factory once and returns the cached result after that, which
    // gives the @Singleton bindings one instance per component.
    this.provideApplicationContextProvider = ScopedProvider.create(new Factory<App>() {
      @Override
      public App get() {
        // Reads the builder's modules at get time, so these closures keep the builder alive.
        return builder.appModule.provideApplicationContext();
      }
    });
    this.provideClientProvider = ScopedProvider.create(new Factory<OkHttpClient>() {
      @Override
      public OkHttpClient get() {
        return builder.httpModule.provideClient();
      }
    });
    this.provideCashierRetrofitProvider = ScopedProvider.create(new Factory<Retrofit>() {
      @Override
      public Retrofit get() {
        return builder.httpModule.provideCashierRetrofit(provideClientProvider.get());
      }
    });
    this.provideCashierServiceProvider = ScopedProvider.create(new Factory<CashierApis>() {
      @Override
      public CashierApis get() {
        return builder.httpModule.provideCashierService(provideCashierRetrofitProvider.get());
      }
    });
    // These two are not wrapped in ScopedProvider, so this component does not cache them;
    // retrofitHelper() and preferencesHelper() need not return the objects the DataManager holds.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideCashierServiceProvider);
    this.implPreferencesHelperProvider = ImplPreferencesHelper_Factory.create();
    this.provideDataManagerProvider = ScopedProvider.create(new Factory<DataManager>() {
      @Override
      public DataManager get() {
        // Runs once; the helpers obtained here stay inside the cached DataManager.
        return builder.appModule.provideDataManager(retrofitHelperProvider.get(), implPreferencesHelperProvider.get());
      }
    });
  }

  @Override
  public App getContext() {  
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {  
    return provideDataManagerProvider.get();
  }

  @Override
  public ImplPreferencesHelper preferencesHelper() {  
    return implPreferencesHelperProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {  
    return retrofitHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private HttpModule httpModule;
  
    private Builder() {  
    }
  
    public AppComponent build() {  
      if (appModule == null) {
        // AppModule has no default because it needs the App instance, so building without it
        // fails.
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        // HttpModule has a no-argument constructor, so a missing one is filled with a default.
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }
  
    public Builder appModule(AppModule appModule) {  
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  
    public Builder httpModule(HttpModule httpModule) {  
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
