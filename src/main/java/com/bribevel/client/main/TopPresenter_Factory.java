/*
 * Dagger factory for TopPresenter: get() constructs a new presenter from the provider's
 * DataManager and then runs the members injector on it. create() makes a factory from the same two
 * dependencies.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopPresenter_Factory implements Factory<TopPresenter> {
  private final MembersInjector<TopPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public TopPresenter_Factory(
      MembersInjector<TopPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null is kept until get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TopPresenter get() {
    TopPresenter instance =
        new TopPresenter(mDataManagerProvider.get());
    // Runs after the constructor, so injected members are set before the return.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopPresenter> create(
      MembersInjector<TopPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new TopPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
