/*
 * Dagger factory that builds a RetrofitHelper on each get(), using the CashierApis its provider
 * returns at that moment.
 */
package com.bribevel.client.di.module;

import com.bribevel.client.model.http.api.CashierApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<CashierApis> cashierApisProvider;

  public RetrofitHelper_Factory(Provider<CashierApis> cashierApisProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert cashierApisProvider != null;
    this.cashierApisProvider = cashierApisProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Nothing is cached here: each call makes a new RetrofitHelper, so any sharing depends on the
    // scope of whatever uses this factory.
    return new RetrofitHelper(cashierApisProvider.get());
  }

  public static Factory<RetrofitHelper> create(Provider<CashierApis> cashierApisProvider) {
    return new RetrofitHelper_Factory(cashierApisProvider);
  }
}
