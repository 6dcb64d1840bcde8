/*
 * Dagger factory that builds CodeChangePwdPresenter instances. get() takes a DataManager from its
 * provider, passes it to the constructor, and then runs the members injector on the new object.
 * Each get() call yields a fresh presenter.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeChangePwdPresenter_Factory implements Factory<CodeChangePwdPresenter> {
  private final MembersInjector<CodeChangePwdPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public CodeChangePwdPresenter_Factory(
      MembersInjector<CodeChangePwdPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These assert statements only run when assertions are enabled; otherwise a null argument is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CodeChangePwdPresenter get() {
    CodeChangePwdPresenter instance = new CodeChangePwdPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CodeChangePwdPresenter> create(
      MembersInjector<CodeChangePwdPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new CodeChangePwdPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
