/*
 * Dagger factory for PropetyManagerPresenter that holds a members injector and a DataManager
 * provider. get() takes a DataManager from the provider, passes it to the constructor, runs the
 * members injector on the result and returns it, so each call yields a new presenter. create() is
 * a static way to build the factory from the same two dependencies.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropetyManagerPresenter_Factory implements Factory<PropetyManagerPresenter> {
  private final MembersInjector<PropetyManagerPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PropetyManagerPresenter_Factory(
      MembersInjector<PropetyManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PropetyManagerPresenter get() {
    PropetyManagerPresenter instance =
        new PropetyManagerPresenter(mDataManagerProvider.get());
    // Members injection runs after the constructor, so fields it fills are set before the instance
    // is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PropetyManagerPresenter> create(
      MembersInjector<PropetyManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PropetyManagerPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
