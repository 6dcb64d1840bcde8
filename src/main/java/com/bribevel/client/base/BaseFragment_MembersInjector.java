/*
 * Injects a BaseFragment in two steps: it runs the injector for Fragment first, then sets the
 * presenter field from its provider. DaggerFragmentComponent builds one of these per presenter
 * type, with a no-op supertype injector.
 */
package com.bribevel.client.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter that BaseFragment declares with @Inject.
 */
public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<T> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {  
    // A null target is rejected before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whatever the provider returns is stored as is; the provider's scope decides whether
    // fragments share one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(MembersInjector<Fragment> supertypeInjector, Provider<T> mPresenterProvider) {  
    return new BaseFragment_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
