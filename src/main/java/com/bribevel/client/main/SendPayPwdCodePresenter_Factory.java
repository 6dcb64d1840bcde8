/*
 * Dagger factory for SendPayPwdCodePresenter that keeps a members injector and a DataManager
 * provider. Each get() constructs a new presenter with a DataManager taken from the provider, then
 * applies the members injector to it. The static create() builds the factory from the same pair.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPayPwdCodePresenter_Factory implements Factory<SendPayPwdCodePresenter> {
  private final MembersInjector<SendPayPwdCodePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SendPayPwdCodePresenter_Factory(
      MembersInjector<SendPayPwdCodePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Java asserts, so these null checks do nothing unless the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SendPayPwdCodePresenter get() {
    SendPayPwdCodePresenter instance =
        new SendPayPwdCodePresenter(mDataManagerProvider.get());
    // Applied after the constructor, so any member-injected fields are filled before the instance
    // leaves the factory.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendPayPwdCodePresenter> create(
      MembersInjector<SendPayPwdCodePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SendPayPwdCodePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
