/*
 * Withdrawal screen. It shows the available balance passed in the "money" extra, reads an amount,
 * and rejects amounts that are too small or above that balance. It then opens a bottom dialog with
 * a custom keypad for a six-digit password. When the password entry finishes, the presenter sends
 * the order with the amount cut to two decimals. On success it closes the password dialog, posts
 * an event on RxBus, and shows a success dialog whose dismissal ends the activity.
 */
package com.bribevel.client.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.ATMContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.main.ATMPresenter;
import com.bribevel.client.ui.view.BaseDialog;
import com.bribevel.client.ui.view.keyboard.Keyboard;
import com.bribevel.client.ui.view.keyboard.PayEditText;
import com.bribevel.client.utils.ToastUtil;

import java.math.BigDecimal;

@Route(path = "/sjt/atm")
public class ATMActivity extends BaseActivity<ATMPresenter> implements ATMContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_withdraw_deposit)
    EditText mEtWithdrawDeposit;
    @BindView(R.id.bt_commit)
    Button mCommit;
    @BindView(R.id.tv_withdraw_deposit)
    TextView mTvWithdrawDeposit;

    /**
     * Keypad index maps to key: 0–8 are "1"–"9", 9 is backspace, 10 is "0", 11 is confirm.
     */
    private static final String[] KEY = new String[]{"1", "2", "3"
            , "4", "5", "6"
            , "7", "8", "9"
            , "<<", "0", "完成"};

    /**
     * Held as a field so WithdrawalsSuccess can dismiss the password dialog later.
     */
    private Dialog dialog;
    private TextView mError;




    @Override
    protected int getLayout() {
        return R.layout.activity_atm;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        // Injection fills mPresenter, which the password callback uses.
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "提现");
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The same extra is parsed as a BigDecimal at click time, so it has to be a plain numeric
        // string.
        mTvWithdrawDeposit.setText("可提现：" + getIntent().getStringExtra("money"));
        mEtWithdrawDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the button disabled while the field is empty, so the click handler never
                // parses an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    mCommit.setEnabled(false);
                } else {
                    mCommit.setEnabled(true);
                }
            }
        });

        mCommit.setOnClickListener((v) -> {
            // Amounts below one cent, which the order would truncate to zero, stop here, before
            // the password dialog opens.
            if (new BigDecimal(mEtWithdrawDeposit.getText().toString()).compareTo(new BigDecimal("0.01")) < 0) {
                ToastUtil.showSystemToast("提现金额必须大于0.01");
                return;
            }
            // Rejects the amount when the balance is strictly less than it, for example balance
            // 100.00 against 100.01.
            if (new BigDecimal(getIntent().getStringExtra("money")).compareTo(new BigDecimal(mEtWithdrawDeposit.getText().toString())) == -1) {
                ToastUtil.showSystemToast("提现金额不可大于现有金额");
                return;
            }
            showATMDialog();
        });
    }


    private void showATMDialog() {

        View view = getLayoutInflater().inflate(R.layout.dialog_withdraw_deposit, null);
        TextView amountView = view.findViewById(R.id.tv_card_number);
        // ROUND_DOWN truncates, so an entry of 12.349 is shown as 12.34, the same value later
        // sent.
        amountView.setText("提现金额：" + new BigDecimal(mEtWithdrawDeposit.getText().toString()).setScale(2,BigDecimal.ROUND_DOWN));
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height pushes the dialog to the bottom edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        PayEditText payEditText = view.findViewById(R.id.PayEditText_pay);
        Keyboard keyboard = view.findViewById(R.id.KeyboardView_pay);
        mError = view.findViewById(R.id.tv_error);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        keyboard.setKeyboardKeys(KEY);
        keyboard.setOnClickKeyboardListener((position, value) -> {
            // Indices 0–8 and 10 are digits.
            if (position < 11 && position != 9)    //0-9的数字
            {
                payEditText.add(value);
            } else if (position == 9)        //回退键
            {
                payEditText.remove();
            } else if (position == 11)        //确定键
            {
                // Confirm only clears a full six-character entry.
                if (payEditText.getText().length() == 6) {
                    payEditText.removeAll();
                }
            }
        });
        payEditText.setOnInputFinishedListener(password -> {
            // Sends the truncated amount with the password, then clears the field so a retry
            // starts empty.
            mPresenter.SendWithdrawalsOrder(new BigDecimal(mEtWithdrawDeposit.getText().toString()).setScale(2,BigDecimal.ROUND_DOWN).toString(), password);
            payEditText.removeAll();
        });

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    @Override
    public void WithdrawalsSuccess() {
        RxBus.getDefault().post(13);
        // Refers to the password-dialog field, not the local success dialog declared below.
        this.dialog.dismiss();

        BaseDialog dialog = new BaseDialog.Builder(this)
                .cancelTouchout(false)
                .view(R.layout.dialog_base_success)
                .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthpx(300)
                .style(R.style.Dialog)
                .setText(R.id.tv_title,"提现成功")
                .build();
        // Closing the success dialog, including through tv_dismiss, finishes the activity.
        dialog.setOnDismissListener(dialog1 -> finish());
        dialog.getView().findViewById(R.id.tv_dismiss).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

}
