/*
 * Dagger factory for MoreInfomationPresenter. Each get() builds a new presenter with a DataManager
 * from the provider and then runs the members injector on it, so field injection happens after the
 * constructor. create is a static way to build the factory from the same two dependencies.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreInfomationPresenter_Factory implements Factory<MoreInfomationPresenter> {
  private final MembersInjector<MoreInfomationPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public MoreInfomationPresenter_Factory(
      MembersInjector<MoreInfomationPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks only take effect when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MoreInfomationPresenter get() {
    MoreInfomationPresenter instance =
        new MoreInfomationPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MoreInfomationPresenter> create(
      MembersInjector<MoreInfomationPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MoreInfomationPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
