/*
 * Dagger factory for EditStaffManagerPresenter. get() takes a DataManager from the provider for
 * constructor injection, then calls injectMembers so any injected fields are filled after
 * construction; the static create method just wraps the two arguments.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditStaffManagerPresenter_Factory implements Factory<EditStaffManagerPresenter> {
  private final MembersInjector<EditStaffManagerPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public EditStaffManagerPresenter_Factory(
      MembersInjector<EditStaffManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EditStaffManagerPresenter get() {
    // A new presenter is built on every get() call; the factory keeps no instance between calls.
    EditStaffManagerPresenter instance =
        new EditStaffManagerPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EditStaffManagerPresenter> create(
      MembersInjector<EditStaffManagerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new EditStaffManagerPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
