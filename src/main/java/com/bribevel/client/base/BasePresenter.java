/*
 * Presenter lifecycle, where a view is attached on creation and detached on destroy.
 */
package com.bribevel.client.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
