/*
 * Dagger factory for CheckoutChangePwdPwdCodePresenter: each get builds a new instance from a
 * provided DataManager and then runs member injection on it.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutChangePwdPwdCodePresenter_Factory implements Factory<CheckoutChangePwdPwdCodePresenter> {
  private final MembersInjector<CheckoutChangePwdPwdCodePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public CheckoutChangePwdPwdCodePresenter_Factory(
      MembersInjector<CheckoutChangePwdPwdCodePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks apply only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CheckoutChangePwdPwdCodePresenter get() {
    CheckoutChangePwdPwdCodePresenter instance =
        new CheckoutChangePwdPwdCodePresenter(mDataManagerProvider.get());
    // Member injection comes after construction, so the fields it sets are present when the
    // instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps both arguments in a new factory.
   */
  public static Factory<CheckoutChangePwdPwdCodePresenter> create(
      MembersInjector<CheckoutChangePwdPwdCodePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CheckoutChangePwdPwdCodePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
