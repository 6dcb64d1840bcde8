/*
 * Dagger factory that keeps a DataManager provider and a members injector. get() constructs the
 * presenter with the provider's DataManager and then applies the injector to it. create() builds
 * the factory from the same pair.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new StaffManagerPresenter, each with its own mShopId.
 */
public final class StaffManagerPresenter_Factory implements Factory<StaffManagerPresenter> {
  private final MembersInjector<StaffManagerPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public StaffManagerPresenter_Factory(
      MembersInjector<StaffManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // As Java asserts, these null checks only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StaffManagerPresenter get() {
    StaffManagerPresenter instance =
        new StaffManagerPresenter(mDataManagerProvider.get());
    // Members injection follows construction, so injected fields are set before the presenter is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StaffManagerPresenter> create(
      MembersInjector<StaffManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new StaffManagerPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
