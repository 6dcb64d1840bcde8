/*
 * Form for adding a staff member to the shop passed in the "staffshop" extra. One text watcher
 * keeps the commit button enabled only while name, phone and password are all filled. Commit
 * checks the password length and then calls presenter.addStaff with the shop id. On success it
 * posts two RxBus events and shows a success dialog, and the screen finishes when that dialog is
 * dismissed. Sex is picked from a single-choice dialog that writes into tv_sex, which commit then
 * reads.
 */
package com.bribevel.client.ui.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.bribevel.client.base.contract.main.AddStaffManagerContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.main.AddStaffManagerPresenter;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.ui.view.BaseDialog;
import com.bribevel.client.utils.ToastUtil;

@Route(path = "/sjt/addstaffmanager")
public class AddStaffManagerActivity extends BaseActivity<AddStaffManagerPresenter> implements AddStaffManagerContract.View {


    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.et_shopname)
    EditText et_shopname;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_name)
    EditText et_name;


    @BindView(R.id.tv_sex)
    TextView tv_sex;

    @BindView(R.id.bt_commit)
    Button bt_commit;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Read from the intent in initEventAndData; if the extra is missing it stays null and the
     * getName call below throws NullPointerException.
     */
    private ClientShop clientShop;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_staff_manager;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "添加收银员");
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        clientShop =(ClientShop) getIntent().getSerializableExtra("staffshop");

        // Shared by all three fields and rechecks all three on every edit, so the button reflects
        // the whole form. Before the first edit the button keeps its layout state.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here; length and format are left to Commot.
                if (TextUtils.isEmpty(et_name.getText().toString()) || TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(et_password.getText().toString())) {
                    bt_commit.setEnabled(false);
                } else {
                    bt_commit.setEnabled(true);
                }


            }
        };

        // Shop name is filled in but not watched, so it never affects the button.
        et_shopname.setText(clientShop.getName());
        et_name.addTextChangedListener(textWatcher);
        et_phone.addTextChangedListener(textWatcher);
        et_password.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.bt_commit)
    void Commot(){
        // Example: "12345" (5 characters) shows a toast and returns without calling the presenter;
        // "123456" passes. Only length is checked.
        if (et_password.getText().toString().length() < 6){
            ToastUtil.showSystemToast("密码低于6位");
            return;
        }
        // Sex goes as a boolean that is true only when the label equals the first item of the sex
        // choices.
        mPresenter.addStaff(et_name.getText().toString(),tv_sex.getText().equals("男"),et_phone.getText().toString(),et_password.getText().toString(),clientShop.getId());
    }

    @OnClick(R.id.ll_sex)
    void choice(){
        sexChoice();
    }

    @Override
    public void addStaffSuccess() {


        // Both values are posted before the dialog appears, so subscribers receive them whether or
        // not the dialog is dismissed.
        RxBus.getDefault().post(1);
        RxBus.getDefault().post(2);

        BaseDialog dialog = new BaseDialog.Builder(this).cancelTouchout(false).view(R.layout.dialog_base_success).heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthpx(300).style(R.style.Dialog)
                .setText(R.id.tv_title, "保存成功").build();
        // The activity is finished only from this listener, so any path that dismisses the dialog
        // also closes the screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface dialog) {

                AddStaffManagerActivity.this.finish();
            }
        });
        dialog.getView().findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void sexChoice(){
        final String[] items = {"男","女"};
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(this);
        listDialog.setTitle("单选");
        // Preselects index 0 when the label reads the first item and 1 for anything else,
        // including an empty label.
        listDialog.setSingleChoiceItems(items, tv_sex.getText().equals("男") ? 0 : 1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
               // Tapping an item applies it and closes the dialog at once; there is no separate
               // confirm step.
               tv_sex.setText(items[which]);
                dialog.dismiss();

            }
        });
        // This button only closes the dialog; a selection already made stays applied.
        listDialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        listDialog.create().show();
    }



}
