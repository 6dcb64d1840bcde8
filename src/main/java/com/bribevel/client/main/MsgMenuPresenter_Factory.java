/*
 * Dagger factory for MsgMenuPresenter. get() asks the provider for a DataManager, constructs a new
 * presenter with it, and applies the members injector before returning, so every call returns a
 * separate instance. create wraps the injector and provider in a new factory.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgMenuPresenter_Factory implements Factory<MsgMenuPresenter> {
  private final MembersInjector<MsgMenuPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public MsgMenuPresenter_Factory(
      MembersInjector<MsgMenuPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // The assert checks are skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MsgMenuPresenter get() {
    MsgMenuPresenter instance = new MsgMenuPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgMenuPresenter> create(
      MembersInjector<MsgMenuPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MsgMenuPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
