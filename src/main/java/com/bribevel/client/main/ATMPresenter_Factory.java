/*
 * Dagger factory that creates an ATMPresenter on each get call from a provided DataManager, then
 * injects its members.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ATMPresenter_Factory implements Factory<ATMPresenter> {
  private final MembersInjector<ATMPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ATMPresenter_Factory(
      MembersInjector<ATMPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks depend on assertions being enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ATMPresenter get() {
    // A DataManager is requested from the provider on each call; whether it is shared depends on
    // that provider's scope.
    ATMPresenter instance = new ATMPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ATMPresenter> create(
      MembersInjector<ATMPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ATMPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
