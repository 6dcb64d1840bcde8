/*
 * Dagger factory for BootemPresenter: each get builds the presenter with a DataManager from the
 * provider, then injects its members.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootemPresenter_Factory implements Factory<BootemPresenter> {
  private final MembersInjector<BootemPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public BootemPresenter_Factory(
      MembersInjector<BootemPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These checks work only with assertions enabled; otherwise nulls pass through unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BootemPresenter get() {
    // Construction alone does not register the RxBus listener; that happens in attachView.
    BootemPresenter instance = new BootemPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps both arguments in a new factory.
   */
  public static Factory<BootemPresenter> create(
      MembersInjector<BootemPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new BootemPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
