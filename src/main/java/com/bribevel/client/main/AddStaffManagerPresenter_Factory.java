/*
 * Supplies AddStaffManagerPresenter to Dagger: construction takes a DataManager from its provider,
 * and member injection follows before the instance is handed out.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStaffManagerPresenter_Factory implements Factory<AddStaffManagerPresenter> {
  private final MembersInjector<AddStaffManagerPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public AddStaffManagerPresenter_Factory(
      MembersInjector<AddStaffManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These assertions guard against null collaborators only when the JVM runs with the -ea flag.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddStaffManagerPresenter get() {
    AddStaffManagerPresenter instance = new AddStaffManagerPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static way to build the factory; it wraps both arguments in a new instance with no checks
   * beyond the constructor's asserts.
   */
  public static Factory<AddStaffManagerPresenter> create(
      MembersInjector<AddStaffManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AddStaffManagerPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
