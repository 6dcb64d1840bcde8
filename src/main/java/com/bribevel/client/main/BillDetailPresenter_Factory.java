/*
 * Creates BillDetailPresenter objects on demand: get constructs one with a DataManager from
 * mDataManagerProvider, then lets the members injector fill in the rest.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillDetailPresenter_Factory implements Factory<BillDetailPresenter> {
  private final MembersInjector<BillDetailPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public BillDetailPresenter_Factory(
      MembersInjector<BillDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks take effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BillDetailPresenter get() {
    // Every get returns a new presenter; this factory keeps no cached instance.
    BillDetailPresenter instance = new BillDetailPresenter(mDataManagerProvider.get());
    // Runs after the constructor, so any field injection sees a fully constructed object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BillDetailPresenter> create(
      MembersInjector<BillDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new BillDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
