/*
 * Dagger factory for SafePresenter: get() builds a new presenter from the provider's DataManager
 * and then runs the members injector on it. create() returns a factory made from the same injector
 * and provider.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafePresenter_Factory implements Factory<SafePresenter> {
  private final MembersInjector<SafePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SafePresenter_Factory(
      MembersInjector<SafePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Effective only with assertions enabled; with them off a null provider or injector is stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SafePresenter get() {
    SafePresenter instance =
        new SafePresenter(mDataManagerProvider.get());
    // The injector runs on the built instance, after its constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SafePresenter> create(
      MembersInjector<SafePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SafePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
