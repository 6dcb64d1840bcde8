/*
 * Shows MessageBill entries as outgoing payment rows in the item_order_atm layout. convert
 * reformats the item's Addtime text into three date labels through shared SimpleDateFormat fields,
 * then fills the amount, shown once with a minus sign, and the pay source. All three formatters
 * use the default locale and time zone, so parsing and formatting round-trip the same clock
 * fields.
 */
package com.bribevel.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribevel.client.R;
import com.bribevel.client.model.bean.MessageBill;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class OderATMAdpter extends BaseQuickAdapter<MessageBill,BaseViewHolder> {
    /**
     * Parsing pattern for Addtime, with a 24-hour hour field. The two label formats reuse the
     * parsed Date.
     */
    SimpleDateFormat addTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    SimpleDateFormat dayTimeLabelFormat = new SimpleDateFormat("MM月dd日   HH:mm");
    SimpleDateFormat dayLabelFormat = new SimpleDateFormat("MM月dd日");

    public OderATMAdpter( @Nullable List<MessageBill> data) {
        super(R.layout.item_order_atm, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBill item) {
        try {
            // Addtime must match the "yyyy-MM-dd HH:mm" pattern. Otherwise ParseException skips
            // every date view from the failing one on, and the catch only logs it.
            helper.setText(R.id.tv_date,dayTimeLabelFormat.format(addTimeFormat.parse(item.getAddtime())));
            // tv_date and tv_pay_date show the same month-day-time label; tv_date_m gets only the
            // month and day.
            helper.setText(R.id.tv_pay_date,dayTimeLabelFormat.format(addTimeFormat.parse(item.getAddtime())));
            helper.setText(R.id.tv_date_m,dayLabelFormat.format(addTimeFormat.parse(item.getAddtime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The amount string is prefixed with "-" to mark it as money out. If the value already
        // starts with a sign, it will show twice.
        helper.setText(R.id.tv_money,"-"+item.getAmount());
        helper.setText(R.id.tv_moneypay,item.getAmount());
        helper.setText(R.id.tv_context,item.getPaySource());



    }
}
