/*
 * Builds WEPresenter instances for Dagger. Each get() takes a DataManager from the provider,
 * constructs a new presenter with it, and runs the members injector on that presenter before
 * returning it. The asserts reject null arguments only when Java assertions are enabled.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WEPresenter_Factory implements Factory<WEPresenter> {
  private final MembersInjector<WEPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WEPresenter_Factory(
      MembersInjector<WEPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WEPresenter get() {
    WEPresenter instance = new WEPresenter(mDataManagerProvider.get());
    // Runs after construction, so anything it injects is not yet set while the constructor body
    // executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WEPresenter> create(
      MembersInjector<WEPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WEPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
