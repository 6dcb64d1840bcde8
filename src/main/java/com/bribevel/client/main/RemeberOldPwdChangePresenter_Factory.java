/*
 * Dagger factory that builds a new RemeberOldPwdChangePresenter on each get(). It gets the
 * DataManager from its provider, calls the constructor with it, then applies the members injector
 * before returning. The static create() method wraps the same two dependencies in a new factory.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemeberOldPwdChangePresenter_Factory implements Factory<RemeberOldPwdChangePresenter> {
  private final MembersInjector<RemeberOldPwdChangePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RemeberOldPwdChangePresenter_Factory(
      MembersInjector<RemeberOldPwdChangePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Like any Java assert, these checks are skipped unless assertions are enabled, so a null is
    // only caught then.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RemeberOldPwdChangePresenter get() {
    RemeberOldPwdChangePresenter instance =
        new RemeberOldPwdChangePresenter(mDataManagerProvider.get());
    // Injection of members happens after construction, so the returned presenter has both its
    // constructor and member dependencies.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RemeberOldPwdChangePresenter> create(
      MembersInjector<RemeberOldPwdChangePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RemeberOldPwdChangePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
