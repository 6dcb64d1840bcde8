/*
 * Dagger factory for ShopManagerPresenter: get() constructs a new presenter with a DataManager
 * from the provider and then runs members injection on it. create() is a static shortcut that
 * builds the factory from an injector and a provider.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopManagerPresenter_Factory implements Factory<ShopManagerPresenter> {
  private final MembersInjector<ShopManagerPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ShopManagerPresenter_Factory(
      MembersInjector<ShopManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These checks only fire with assertions enabled; otherwise nulls pass through to get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShopManagerPresenter get() {
    ShopManagerPresenter instance =
        new ShopManagerPresenter(mDataManagerProvider.get());
    // Runs after construction, so member-injected fields are set on the returned presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShopManagerPresenter> create(
      MembersInjector<ShopManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ShopManagerPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
