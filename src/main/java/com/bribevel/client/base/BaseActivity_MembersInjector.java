/*
 * Injects a BaseActivity in two steps: it runs the injector for SimpleActivity first, then sets
 * the presenter field from its provider. The constructor keeps both collaborators, and create is
 * the static entry that builds one.
 */
package com.bribevel.client.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter that BaseActivity declares with @Inject.
 */
public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final MembersInjector<SimpleActivity> supertypeInjector;
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(MembersInjector<SimpleActivity> supertypeInjector, Provider<T> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {  
    // A null target is rejected up front, before the supertype injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One get per injection, so whether two screens share a presenter depends only on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(MembersInjector<SimpleActivity> supertypeInjector, Provider<T> mPresenterProvider) {  
    return new BaseActivity_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
