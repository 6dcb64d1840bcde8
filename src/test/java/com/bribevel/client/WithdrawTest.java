/*
 * Tests the withdraw flow and the withdrawal records against the test server. Three static helpers
 * drive the withdraw dialog: row reads a field of a list item by adapter position, press clicks
 * pay-keyboard keys by their labels, and commit types an amount on the ATM screen. commit returns
 * only a dialog newer than the one that was latest before the tap. The tests take the server to
 * start with 13 withdrawals, newest at index 0, a balance of 5230.50 and a pay password of 123456.
 */
package com.bribevel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bribevel.client.ui.activity.ATMActivity;
import com.bribevel.client.ui.activity.ATMDetailListActivity;
import com.bribevel.client.ui.activity.PropertyManagerActivity;
import com.bribevel.client.ui.activity.SendPayPwdCodeActivity;
import com.bribevel.client.ui.view.BaseDialog;
import com.bribevel.client.ui.view.keyboard.PayEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Withdraw and withdrawal records, with the ATM screen's amount and keyboard rules. */
public class WithdrawTest extends AppTestCase {

    static String row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // wait for or scroll to the row first.
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** Presses the pay keyboard's keys of the open withdraw dialog, as a user would. */
    static void press(Dialog dialog, String... keys) {
        ViewGroup keyboard = dialog.findViewById(R.id.KeyboardView_pay);
        for (String key : keys) {
            // Each label is looked up among the keyboard's children by their tv_key_board text. A
            // label with no matching key clicks nothing.
            for (int i = 0; i < keyboard.getChildCount(); i++) {
                if (key.equals(text(keyboard.getChildAt(i), R.id.tv_key_board))) {
                    keyboard.getChildAt(i).performClick();
                }
            }
        }
        // One settle after all the keys lets the dialog react to the whole sequence, such as the
        // sixth digit that sends the request.
        settle();
    }

    /** Types the amount and taps commit; returns the dialog that opened, or null. */
    static Dialog commit(ATMActivity atm, String amount) {
        Dialog before = ShadowDialog.getLatestDialog();
        commit(atm, new int[]{R.id.et_withdraw_deposit}, amount);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Comparing with the dialog that was latest before the tap tells a refused amount (no new
        // dialog, so null) from an accepted one.
        return dialog == before ? null : dialog;
    }

    /** Home "ATM" -> totals and records -> ATM screen -> wrong then right pay password -> success, refreshed balance and records. */
    @Test
    public void withdrawFromHomeWithPayPasswordRefreshesBalanceAndRecords() {
        MainActivity main = startMain();
        // After startup settles, the queued Intents are drained so that
        // started(PropertyManagerActivity) gets the one fired by the ATM tap.
        settle();
        while (nextStarted() != null) ;
        main.findViewById(R.id.ll_atm).performClick();
        PropertyManagerActivity property = started(PropertyManagerActivity.class);
        RecyclerView records = property.findViewById(R.id.recyclerview);
        // The balance and the first page of ten records load separately, so the test waits for
        // both together.
        await(() -> "5230.50".equals(text(property, R.id.tv_money)) && records.getAdapter().getItemCount() == 10);
        // Total assets move with the balance: 8650.00 here, and 100.50 less (8549.50) after the
        // withdrawal below.
        assertEquals("总资产：8650.00", text(property, R.id.tv_all_money));
        assertEquals("-300.00", row(records, 0, R.id.tv_money));

        property.findViewById(R.id.ll_atm).performClick();
        Intent toAtm = routed();
        // The asset screen passes its balance to the ATM screen as the String extra "money", which
        // becomes the withdrawable limit.
        assertEquals("5230.50", toAtm.getStringExtra("money"));
        ATMActivity atm = start(ATMActivity.class, toAtm);
        Dialog pay = commit(atm, "100.5");
        // Six wrong digits submit at once. The server refuses with a toast and records nothing, so
        // there are still 13 withdrawals.
        press(pay, "1", "1", "1", "1", "1", "1");
        await(() -> "提现密码错误".equals(lastToast()));
        assertEquals(13, server.state.Withdrawals.size());

        // The same dialog takes a second try. The right six digits add a withdrawal of 100.50 with
        // Status 1, and the balance drops from 5230.50 to 5130.00.
        press(pay, "1", "2", "3", "4", "5", "6");
        BaseDialog success = newDialog(null);
        assertEquals("提现成功", text(success.getView(), R.id.tv_title));
        assertFalse(pay.isShowing());
        assertEquals("100.50", server.state.Withdrawals.get(0).Amount);
        assertEquals(1, server.state.Withdrawals.get(0).Status);
        assertEquals("5130.00", server.state.WithdrawAmount.toPlainString());
        // The asset screen refreshes by itself, showing the new balance and the new record at the
        // top as -100.50.
        await(() -> "5130.00".equals(text(property, R.id.tv_money)) && "-100.50".equals(row(records, 0, R.id.tv_money)));
        assertEquals("总资产：8549.50", text(property, R.id.tv_all_money));
        success.getView().findViewById(R.id.tv_dismiss).performClick();
        await(atm::isFinishing);
    }

    /** Without a pay password the asset screen asks to set one, on opening and on "ATM"; "是" opens the SMS reset. */
    @Test
    public void withoutPayPasswordAsksToSetOne() {
        logIn();
        // WithdrawPasswordSet is cleared after logIn and before the screen opens, so the screen
        // prompts as soon as it opens. That first prompt is closed with its confirm button.
        server.state.WithdrawPasswordSet = false;
        PropertyManagerActivity property = start(PropertyManagerActivity.class, new Intent());
        Dialog first = newDialog(null);
        first.findViewById(R.id.tv_confirm).performClick();
        assertFalse(first.isShowing());
        property.findViewById(R.id.ll_atm).performClick();
        // The ATM tap opens a second prompt. Its 是 label sits on tv_cancel, and that button routes
        // to the SMS send screen.
        await(() -> ShadowDialog.getLatestDialog() != first);
        BaseDialog ask = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals("提现密码还未设置，是否设置", text(ask.getView(), R.id.tv_subtitle));
        assertEquals("是", text(ask.getView(), R.id.tv_cancel));
        ask.getView().findViewById(R.id.tv_cancel).performClick();
        assertEquals(SendPayPwdCodeActivity.class.getName(), routed().getComponent().getClassName());
    }

    /** Amount 0 or above the available money is refused, equal opens the keyboard; cents truncated; "<<" removes a digit. */
    @Test
    public void atmChecksAmountTruncatesToCentsAndKeyboardBackKeyRemovesDigit() {
        logIn();
        ATMActivity atm = start(ATMActivity.class, new Intent().putExtra("money", "100.00"));
        assertEquals("可提现：100.00", text(atm, R.id.tv_withdraw_deposit));
        // 0 is below the minimum and 100.01 is above the 100.00 extra, so both are refused with a
        // toast and no dialog. Exactly 100.00 opens the pay dialog.
        assertNull(commit(atm, "0"));
        assertEquals("提现金额必须大于0.01", lastToast());
        assertNull(commit(atm, "100.01"));
        assertEquals("提现金额不可大于现有金额", lastToast());
        Dialog full = commit(atm, "100.00");
        assertTrue(full.isShowing());
        assertEquals("提现金额：100.00", text(full.getWindow().getDecorView(), R.id.tv_card_number));
        full.dismiss();

        // 12.349 is shown, and later sent, as 12.34: the third decimal is cut off, not rounded up
        // to 12.35.
        Dialog pay = commit(atm, "12.349");
        assertNotSame(full, pay);
        assertEquals("提现金额：12.34", text(pay.getWindow().getDecorView(), R.id.tv_card_number));
        PayEditText input = pay.findViewById(R.id.PayEditText_pay);
        // << removes the last digit, so 1, 2, 9, << leaves 12. Five digits do not submit; the
        // sixth does, adding the 14th withdrawal.
        press(pay, "1", "2", "9", "<<");
        assertEquals("12", input.getText());
        press(pay, "3", "4", "5");
        assertEquals("12345", input.getText());
        assertEquals(13, server.state.Withdrawals.size());
        press(pay, "6");
        await(() -> server.state.Withdrawals.size() == 14);
        assertEquals("12.34", server.state.Withdrawals.get(0).Amount);
        // After the sixth digit the input is cleared, and a BaseDialog follows with the result.
        assertEquals("", input.getText());
        await(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog);
    }

    /** Records load 10 a page, load more appends page 2, an empty page ends; a date range reloads from page 1 or shows the empty view. */
    @Test
    public void recordsPageByTenAndDateRangeFiltersFromFirstPage() {
        logIn();
        PropertyManagerActivity property = start(PropertyManagerActivity.class, new Intent());
        property.findViewById(R.id.tv_detail).performClick();
        ATMDetailListActivity detail = started(ATMDetailListActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        View empty = detail.findViewById(R.id.tv_empty);
        // The first page holds ten records. Scrolling to the last row loads page 2 with the
        // remaining three. Scrolling to the end again gets an empty page, so the count stays 13
        // and the empty view stays hidden.
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        await(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        settle();
        assertEquals("-560.00", row(list, 12, R.id.tv_money));
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals(View.GONE, empty.getVisibility());

        // The range is taken from today: 20 to 2 days back should hold three records, with
        // -1200.00 first and -450.50 last.
        LocalDate today = LocalDate.now();
        detail.findViewById(R.id.tv_screen).performClick();
        settle();
        chooseRange(today.minusDays(20), today.minusDays(2));
        settle();
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("-1200.00", row(list, 0, R.id.tv_money));
        assertEquals("-450.50", row(list, 2, R.id.tv_money));
        // The date label starts with the begin date written as year, then zero-padded month and
        // day, each with its Chinese unit, followed by a dash.
        assertTrue(text(detail, R.id.tv_date).startsWith(String.format("%d年%02d月%02d日-", today.minusDays(20).getYear(),
                today.minusDays(20).getMonthValue(), today.minusDays(20).getDayOfMonth())));

        detail.findViewById(R.id.tv_screen).performClick();
        settle();
        // A range wholly in the future returns no records, so the list is hidden and the empty
        // view is shown.
        chooseRange(today.plusDays(1), today.plusDays(3));
        settle();
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
