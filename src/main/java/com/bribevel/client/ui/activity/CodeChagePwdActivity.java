/*
 * Screen for setting a new withdrawal password, using a code passed in through the launching
 * intent. One watcher listens to both password fields and enables the commit button only while
 * both are non-empty. The click handler checks length and equality before asking the presenter to
 * submit. The presenter reports back through ChangerPasswordSuccess, which shows a dialog whose
 * dismissal finishes the activity, and back presses go through a confirmation dialog first.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.CodeChangePwdContract;
import com.bribevel.client.main.CodeChangePwdPresenter;
import com.bribevel.client.ui.view.BaseDialog;
import com.bribevel.client.utils.ToastUtil;

@Route(path = "/sjt/codechagepwd")
public class CodeChagePwdActivity extends BaseActivity<CodeChangePwdPresenter> implements CodeChangePwdContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_newpaswword)
    EditText mNewpaswword;
    @BindView(R.id.et_renewpaswword)
    EditText mRenewpaswword;
    @BindView(R.id.bt_commit)
    Button mCommit;
    @Override
    protected int getLayout() {
        return R.layout.activity_code_change_pwd;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "提现密码设置");
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // One watcher instance is shared by both fields, so an edit in either re-reads both texts;
        // the Editable argument is ignored.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty treats null or zero length as empty, so spaces count as
                // content; for example "abc" with an empty second field keeps the button disabled.
                if (!TextUtils.isEmpty(mNewpaswword.getText().toString()) && !TextUtils.isEmpty(mRenewpaswword.getText().toString())){
                    mCommit.setEnabled(true);
                }else {
                    mCommit.setEnabled(false);
                }
            }
        };
        mNewpaswword.addTextChangedListener(textWatcher);
        mRenewpaswword.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.bt_commit)
    void commit(){
        // Only the new password's length is checked: fewer than 6 characters shows a toast and
        // nothing is sent, so "12345" stops here while "123456" goes on to the match check.
        if (mNewpaswword.getText().toString().length()<6){
            ToastUtil.showSystemToast(R.string.newpwd_deficiency);
        }else {
            // The match is exact and case-sensitive, so "123456" against "123457" shows the
            // mismatch toast. The "code" extra is read at submit time and is null if the launcher
            // did not supply it.
            if (mNewpaswword.getText().toString().equals(mRenewpaswword.getText().toString())){
                mPresenter.ChangeWithdrawPassword(mNewpaswword.getText().toString(),getIntent().getStringExtra("code"));
            }else {
                ToastUtil.showSystemToast(R.string.newpwd_repad_difference);
            }
        }

    }

    @Override
    public void ChangerPasswordSuccess() {
        // Touching outside cannot close the dialog; tapping tv_dismiss dismisses it, which fires
        // the dismiss listener and finishes the activity.
        BaseDialog dialog = new BaseDialog.Builder(this)
                .cancelTouchout(false)
                .view(R.layout.dialog_base_success)
                .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthpx(300)
                .style(R.style.Dialog)
                .setText(R.id.tv_title,"设置成功")
                .build();
        dialog.setOnDismissListener(dialogInterface -> {
            finish();
        });
        dialog.getView().findViewById(R.id.tv_dismiss).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        // A back press does not leave at once: it shows a confirmation dialog, and only tv_confirm
        // runs the default back behaviour.
        BaseDialog dialog = new BaseDialog.Builder(this)
                .cancelTouchout(false)
                .view(R.layout.base_dialog)
                .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthpx(300)
                .style(R.style.Dialog)
                .build();
        TextView confirm = dialog.getView().findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(view -> {
            // The lambda runs in the activity, so super here is the superclass implementation;
            // calling the overridden method instead would just open the dialog again.
            super.onBackPressedSupport();
            dialog.dismiss();
        });
        TextView cancel = dialog.getView().findViewById(R.id.tv_cancel);
        cancel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        TextView tv_subtitle = dialog.getView().findViewById(R.id.tv_subtitle);
        tv_subtitle.setText("是否放弃修改密码");
        dialog.show();
    }
}
