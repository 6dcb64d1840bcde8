/*
 * Dagger factory for MsgPresenter. get() builds a new presenter from the DataManager provider and
 * then runs the members injector on it, and create is the static constructor for the factory.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final MembersInjector<MsgPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public MsgPresenter_Factory(
      MembersInjector<MsgPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MsgPresenter get() {
    // No instance is cached, so each get() call gives a separate MsgPresenter.
    MsgPresenter instance = new MsgPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgPresenter> create(
      MembersInjector<MsgPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MsgPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
