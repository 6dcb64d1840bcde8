/*
 * Base class for fragments that own a presenter. onCreateView inflates the subclass layout.
 * onViewCreated binds views, lets the subclass inject, attaches the presenter and only then runs
 * initEventAndData, and onDestroyView undoes the binding and the attach. Every BaseView call is
 * forwarded to the hosting activity, so states and dialogs are shown at screen level.
 */
package com.bribevel.client.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bribevel.client.di.component.DaggerFragmentComponent;
import com.bribevel.client.di.component.FragmentComponent;
import com.bribevel.client.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * Base class for fragments with an injected presenter, attached once the views are bound and
 * detached with them.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;
    private Unbinder mUnBinder;

    /**
     * Builds a new component on each call, over the app-wide one that App.getAppComponent creates
     * on first use.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initInject();
        // The null check lets a subclass skip injection in initInject and run with no presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        // Detaching before unbinding keeps the presenter from reaching views whose bound fields
        // are about to be cleared.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnBinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initEventAndData();

    /**
     * The host screen, a BaseActivity, shows messages, the loading dialog and the login prompt.
     */
    private BaseView host() {
        // Requires the fragment to be attached to an activity that implements BaseView; otherwise
        // getActivity yields null or the cast fails.
        return (BaseView) getActivity();
    }

    @Override
    public void showErrorMsg(String msg) {
        host().showErrorMsg(msg);
    }

    @Override
    public void stateError() {
        host().stateError();
    }

    @Override
    public void stateEmpty() {
        host().stateEmpty();
    }

    @Override
    public void stateLoading() {
        host().stateLoading();
    }

    @Override
    public void stateMain() {
        host().stateMain();
    }

    @Override
    public void showDialog(String text) {
        host().showDialog(text);
    }

    @Override
    public void dismessDialog() {
        host().dismessDialog();
    }

    @Override
    public void Login() {
        host().Login();
    }
}
