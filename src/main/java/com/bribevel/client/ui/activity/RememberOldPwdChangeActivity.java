/*
 * Collects the old password and the new one twice, keeps the submit button enabled only while all
 * three boxes hold text, and on submit checks the input before handing the old and new values to
 * the presenter. A successful change comes back through ChangerPasswordSuccess, which toasts and
 * closes the screen. A failed check only shows a toast and leaves the screen open.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.RememberOldPwdChangeContract;
import com.bribevel.client.main.RemeberOldPwdChangePresenter;
import com.bribevel.client.utils.ToastUtil;

/**
 * Changes the withdraw password when the old one is known. Opened at "/sjt/rememberoldpwdchange".
 */
@Route(path="/sjt/rememberoldpwdchange")
public class RememberOldPwdChangeActivity extends BaseActivity<RemeberOldPwdChangePresenter> implements RememberOldPwdChangeContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_renewpaswword)
    EditText mRenewpaswword;
    @BindView(R.id.et_newpaswword)
    EditText mNewpaswword;
    @BindView(R.id.et_oldpaswword)
    EditText mOldpaswword;
    @BindView(R.id.bt_commit)
    Button mCommit;

    @Override
    protected int getLayout() {
        return R.layout.activity_remember_old_pwd_change;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        setToolBar(mToolbar,"修改密码");
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
            // One watcher serves all three fields, so any edit re-checks every box, not just the
            // one that changed.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The button is enabled only when all three boxes are non-empty; for example,
                    // clearing just the repeat box disables it again.
                    if (TextUtils.isEmpty(mOldpaswword.getText().toString())||
                            TextUtils.isEmpty(mNewpaswword.getText().toString())||
                            TextUtils.isEmpty(mRenewpaswword.getText().toString())){
                        mCommit.setEnabled(false);
                    }else {
                        mCommit.setEnabled(true);
                    }
                }
            };
            mOldpaswword.addTextChangedListener(textWatcher);
            mNewpaswword.addTextChangedListener(textWatcher);
            mRenewpaswword.addTextChangedListener(textWatcher);

    }

    @OnClick(R.id.bt_commit)
    void commit(){
        // Checks run in this order and stop at the first failure: old shorter than 6, new shorter
        // than 6, then new not equal to its repeat. With old "12345" the old-password toast shows
        // whatever the other boxes hold; with old "123456", new "abcdef" and repeat "abcdeg" the
        // mismatch toast shows.
        if (mOldpaswword.getText().toString().length()<6){
            ToastUtil.showSystemToast(R.string.oldpwd_deficiency);
        }else if (mNewpaswword.getText().toString().length()<6){
            ToastUtil.showSystemToast(R.string.newpwd_deficiency);
        }else if (!(mNewpaswword.getText().toString().equals(mRenewpaswword.getText().toString()))){
            ToastUtil.showSystemToast(R.string.newpwd_repad_difference);
        }else {
            // Only the new value is sent; the repeat serves solely for the comparison above.
            mPresenter.ChangeWithdrawPassword(mOldpaswword.getText().toString(),mNewpaswword.getText().toString());
        }

    }

    @Override
    public void ChangerPasswordSuccess() {
        ToastUtil.showSystemToast(R.string.pwd_changer_success);
        finish();
    }
}
