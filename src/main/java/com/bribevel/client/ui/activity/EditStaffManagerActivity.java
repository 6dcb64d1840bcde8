/*
 * Screen for editing a cashier's record, filled from a serialized employee and shop passed in the
 * launching intent. The name and phone fields share a watcher that gates the commit button. The
 * sex row opens a single-choice dialog that writes back into tv_sex, and the commit handler passes
 * the form to the presenter's editStaff. On success the activity posts two events on RxBus, then
 * shows a dialog whose dismissal finishes the activity.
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
import com.bribevel.client.base.contract.main.EditStaffManagerContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.main.EditStaffManagerPresenter;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.model.bean.ClientShopEmployee;
import com.bribevel.client.ui.view.BaseDialog;
import com.bribevel.client.utils.ToastUtil;

@Route(path = "/sjt/editstaffmanager")
public class EditStaffManagerActivity extends BaseActivity<EditStaffManagerPresenter> implements EditStaffManagerContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.et_shopname)
    EditText et_shopname;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.bt_commit)
    Button bt_commit;

    /**
     * Employee read from the "staff" extra in initInject; its id identifies the record sent with
     * editStaff.
     */
    private ClientShopEmployee clientShopEmployee;
    @Override
    protected int getLayout() {
        return R.layout.activity_edit_staff_manager;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "收银员信息");
        // Both extras are cast directly, so the launcher must put a ClientShopEmployee under
        // "staff" and a ClientShop under "staffshop"; the shop is only used to show its name.
        clientShopEmployee = (ClientShopEmployee) getIntent().getSerializableExtra("staff");
        ClientShop clientShop = (ClientShop) getIntent().getSerializableExtra("staffshop");
        // A null or empty phone shows as an empty field. The starting button state depends on the
        // phone alone, because the watcher is attached only further down and these setText calls
        // reach no listener.
        et_phone.setText(TextUtils.isEmpty(clientShopEmployee.getMobilePhone()) ? "":clientShopEmployee.getMobilePhone());
        if (TextUtils.isEmpty(clientShopEmployee.getMobilePhone())){
            bt_commit.setEnabled(false);
        }else {
            bt_commit.setEnabled(true);
        }
        // isSex true shows 男 and false shows 女; commit later turns this label back into the
        // boolean.
        tv_sex.setText(clientShopEmployee.isSex() ? "男" : "女");
        et_name.setText(clientShopEmployee.getRealName());
        et_id.setText(clientShopEmployee.getCode());
        et_shopname.setText(clientShop.getName());

        // After any edit the button is enabled only when name and phone are both non-empty; the
        // password field plays no part.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_name.getText().toString()) && !TextUtils.isEmpty(et_phone.getText().toString())){
                    bt_commit.setEnabled(true);
                }else {
                    bt_commit.setEnabled(false);
                }
            }
        };
        et_name.addTextChangedListener(textWatcher);
        et_phone.addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.bt_commit)
    void Commot(){
        // Password is optional: when empty, the empty string is sent with the other fields. A
        // non-empty value must have at least 6 characters, so "abc" only shows a toast and nothing
        // is sent.
        if (!TextUtils.isEmpty(et_password.getText().toString())){
            if (et_password.getText().toString().length() >= 6){
                // Sex is taken from the shown label: exactly 男 gives true, anything else false.
                mPresenter.editStaff(clientShopEmployee.getId(),
                        et_name.getText().toString(),
                        tv_sex.getText().toString().equals("男")?true:false,
                        et_phone.getText().toString(),
                        et_password.getText().toString());
            }else {
                ToastUtil.showSystemToast("密码低于6位");
            }
        }else {
            mPresenter.editStaff(clientShopEmployee.getId(),
                    et_name.getText().toString(),
                    tv_sex.getText().toString().equals("男")?true:false,
                    et_phone.getText().toString(),
                    et_password.getText().toString());
        }
    }
    @OnClick(R.id.ll_sex)
    void choice(){
        sexChoice();
    }

    @Override
    public void editStaffSuccess() {
        // Integer events 1 and then 2 are posted before the dialog is shown, so subscribers hear
        // of the change while the screen is still open.
        RxBus.getDefault().post(1);
        RxBus.getDefault().post(2);
        BaseDialog dialog = new BaseDialog.Builder(this)
                .cancelTouchout(false)
                .view(R.layout.dialog_base_success)
                .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthpx(300)
                .setText(R.id.tv_title,"修改成功")
                .style(R.style.Dialog)
                .build();
        dialog.setOnDismissListener(dialogInterface -> {
            finish();
        });
        dialog.getView().findViewById(R.id.tv_dismiss).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void sexChoice(){
        final String[] items = new String[] {"男", "女"};
        // Preselects index 0 when the label is 男 and 1 otherwise, matching the order of items.
        int choiceIndex = !tv_sex.getText().toString().equals("男") ? 1 : 0;

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("单选");

        // Picking an item writes its label into tv_sex and closes the dialog at once; the single
        // button only dismisses it with no change.
        builder.setSingleChoiceItems(items, choiceIndex, (dialogInterface, i) -> {
            tv_sex.setText(items[i]);
            dialogInterface.dismiss();
        });

        builder.setPositiveButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
