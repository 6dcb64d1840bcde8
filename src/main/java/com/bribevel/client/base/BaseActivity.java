/*
 * Base activity that wires a presenter into the view lifecycle. When the view is created, it runs
 * the subclass's injection and then attaches itself to the injected presenter. On destroy, it
 * detaches the presenter before the framework teardown. It also gives default view callbacks:
 * errors show as a short toast, loading dialogs go through one shared dialog field, and Login
 * clears the stored login flag and shows a prompt that cannot be cancelled and leads to the login
 * screen.
 */
package com.bribevel.client.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.bribevel.client.di.component.ActivityComponent;
import com.bribevel.client.di.component.DaggerActivityComponent;
import com.bribevel.client.di.module.ActivityModule;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;
import com.bribevel.client.ui.activity.LoginActivity;
import com.bribevel.client.ui.view.LoadingDialog;

import javax.inject.Inject;

public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    /**
     * Filled by the subclass's initInject through the activity component. It stays null if a
     * subclass injects nothing, which the null checks below allow.
     */
    @Inject
    public T mPresenter;

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    //注入
    protected abstract void initInject();

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Injection must come first, since mPresenter is only set by it.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }


    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }


    @Override
    protected void initEventAndData() {

    }

    @Override
    public void showErrorMsg(String msg) {

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stateError() {

    }

    @Override
    public void stateEmpty() {

    }

    @Override
    public void stateLoading() {

    }

    @Override
    public void showDialog(String text) {
        dialog = LoadingDialog.createLoadingDialog(this, text);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void stateMain() {

    }

    @Override
    public void Login() {
        new ImplPreferencesHelper().setLogin(false);
        // The builder field stops a second prompt from opening while one is showing.
        if (builer == null) {
            builer = new AlertDialog.Builder(this);
            builer.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The dialog cannot be cancelled, so dismissal follows its only button, and it
                    // opens the login screen and closes this activity.
                    BaseActivity.this.startActivity(new Intent(BaseActivity.this, LoginActivity.class));
                    finish();
                }
            });
            builer.setTitle("提示")
                    .setMessage("您的帐号已经在其它设备登录,或者登录时间已过期,请重新登录！")
                    .setCancelable(false)
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            builer.create();
                            builer = null;
                        }
                    })
                    .show();
        }
    }

    private AlertDialog.Builder builer;
    private Dialog dialog;
}
