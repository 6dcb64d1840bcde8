/*
 * Hands Dagger a new BindingCodePresenter on each get call, built from a provided DataManager and
 * completed by member injection.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingCodePresenter_Factory implements Factory<BindingCodePresenter> {
  private final MembersInjector<BindingCodePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public BindingCodePresenter_Factory(
      MembersInjector<BindingCodePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Checked only when the JVM runs with assertions on; without them, a null provider would throw
    // NullPointerException at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BindingCodePresenter get() {
    BindingCodePresenter instance = new BindingCodePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience wrapper with the same argument order as the constructor.
   */
  public static Factory<BindingCodePresenter> create(
      MembersInjector<BindingCodePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new BindingCodePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
