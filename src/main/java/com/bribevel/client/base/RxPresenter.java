/*
 * Base presenter that keeps the attached view and gathers the subscriptions it starts, dropping
 * both on detach.
 */
package com.bribevel.client.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and every subscription a presenter starts; detachView disposes them all.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        // Created lazily, so a presenter that never subscribes allocates nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (mCompositeDisposable != null) {
            // clear, unlike dispose, leaves the container usable, so subscriptions added after a
            // later attach are kept rather than disposed at once.
            mCompositeDisposable.clear();
        }
        this.mView = null;
    }
}
