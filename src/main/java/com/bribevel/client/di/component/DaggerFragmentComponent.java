/*
 * Wires one fragment's graph. The Activity comes from the FragmentModule, and the DataManager is
 * taken from the given AppComponent on each request. For each of TopFragment and BottmFragment, a
 * presenter factory over that DataManager feeds a BaseFragment injector, and inject delegates to
 * it, so injection only sets mPresenter. The builder must receive both a FragmentModule and an
 * AppComponent.
 */
package com.bribevel.client.di.component;

import android.app.Activity;

import com.bribevel.client.base.BaseFragment;
import com.bribevel.client.base.BaseFragment_MembersInjector;
import com.bribevel.client.component.AppComponent;
import com.bribevel.client.di.module.FragmentModule;
import com.bribevel.client.main.BootemPresenter;
import com.bribevel.client.main.BootemPresenter_Factory;
import com.bribevel.client.main.TopPresenter;
import com.bribevel.client.main.TopPresenter_Factory;
import com.bribevel.client.model.DataManager;
import com.bribevel.client.ui.fragment.BottmFragment;
import com.bribevel.client.ui.fragment.TopFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Fragment-level object graph: each of the two home fragments receives its presenter over the
 * DataManager of the AppComponent.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<TopPresenter> topPresenterProvider;
  private MembersInjector<BaseFragment<TopPresenter>> baseFragmentTopPresenterMembersInjector;
  private MembersInjector<TopFragment> topFragmentMembersInjector;
  private Provider<BootemPresenter> bootemPresenterProvider;
  private MembersInjector<BaseFragment<BootemPresenter>> baseFragmentBootemPresenterMembersInjector;
  private MembersInjector<BottmFragment> bottmFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Scoped, so the first getActivity call fixes the value for the life of this component.
    this.provideActivityProvider = ScopedProvider.create(new Factory<Activity>() {
      @Override
      public Activity get() {
        return builder.fragmentModule.provideActivity();
      }
    });
    // Left unscoped: each get asks the AppComponent, whose own scoped provider returns its single
    // DataManager.
    this.getDataManagerProvider = new Factory<DataManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataManager get() {
        DataManager provided = appComponent.getDataManager();
        // A null DataManager fails here rather than later inside a presenter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // With the no-op injector, presenters get their DataManager through the constructor only, with
    // no field injection.
    this.topPresenterProvider = TopPresenter_Factory.create(MembersInjectors.<TopPresenter>noOp(), getDataManagerProvider);
    // The supertype injector for Fragment is a no-op, so only the presenter field is set.
    this.baseFragmentTopPresenterMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.noOp(), topPresenterProvider);
    // delegatingTo reuses the base injector for the subclass, so inject(TopFragment) sets only
    // what BaseFragment declares.
    this.topFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentTopPresenterMembersInjector);
    this.bootemPresenterProvider = BootemPresenter_Factory.create(MembersInjectors.<BootemPresenter>noOp(), getDataManagerProvider);
    this.baseFragmentBootemPresenterMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.noOp(), bootemPresenterProvider);
    // Same chain as for TopFragment, with BootemPresenter.
    this.bottmFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentBootemPresenterMembersInjector);
  }

  @Override
  public void inject(TopFragment fragment) {  
    // Passing null throws a NullPointerException from the base injector.
    topFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BottmFragment fragment) {  
    bottmFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public Activity getActivity() {  
    // Returns the hosting activity as the FragmentModule read it on the first call.
    return provideActivityProvider.get();
  }

  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    public FragmentComponent build() {  
      // Both inputs are required; unlike DaggerAppComponent's builder, neither has a default.
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
