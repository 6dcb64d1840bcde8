/*
 * Dagger factory for OrderListPresenter. Each get() takes a DataManager from the provider, passes
 * it to the constructor, and then applies the members injector, returning a new presenter every
 * time. create wraps the two dependencies in a new factory.
 */
package com.bribevel.client.main;

import com.bribevel.client.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public OrderListPresenter_Factory(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // The asserts run only when assertions are enabled, so without them a null dependency is kept
    // until get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderListPresenter get() {
    OrderListPresenter instance =
        new OrderListPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new OrderListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
