/*
 * Produces ChartCorePresenter instances: get creates one from the provider's DataManager and runs
 * member injection before returning it.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartCorePresenter_Factory implements Factory<ChartCorePresenter> {
  private final MembersInjector<ChartCorePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ChartCorePresenter_Factory(
      MembersInjector<ChartCorePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks apply only when assertions are enabled; with them off, a null provider
    // would throw NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChartCorePresenter get() {
    // Each call returns a new presenter; no instance is cached here.
    ChartCorePresenter instance = new ChartCorePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static builder that forwards both arguments to the constructor.
   */
  public static Factory<ChartCorePresenter> create(
      MembersInjector<ChartCorePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ChartCorePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
