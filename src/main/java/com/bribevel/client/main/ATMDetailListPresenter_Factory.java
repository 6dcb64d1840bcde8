/*
 * Builds ATMDetailListPresenter instances for Dagger: each get call pulls a DataManager from the
 * provider, constructs the presenter, then runs member injection on it.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ATMDetailListPresenter_Factory implements Factory<ATMDetailListPresenter> {
  private final MembersInjector<ATMDetailListPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ATMDetailListPresenter_Factory(
      MembersInjector<ATMDetailListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ATMDetailListPresenter get() {
    ATMDetailListPresenter instance = new ATMDetailListPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected fields are set before the instance is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ATMDetailListPresenter> create(
      MembersInjector<ATMDetailListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ATMDetailListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
