/*
 * Shows MessageBill entries in the item_order_msg layout. It uses the same three-label date
 * handling as OderATMAdpter. After that it fills the order amount, the paid amount, the pay method
 * name and the pay source. Unlike OderATMAdpter, the amount gets no minus sign, and the text
 * fields are set even when Addtime fails to parse.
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

public class OderMsgAdpter extends BaseQuickAdapter<MessageBill,BaseViewHolder> {
    /**
     * Input pattern with a 24-hour clock; Addtime must have minutes but no seconds.
     */
    SimpleDateFormat addTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    SimpleDateFormat dayTimeLabelFormat = new SimpleDateFormat("MM月dd日   HH:mm");
    SimpleDateFormat dayLabelFormat = new SimpleDateFormat("MM月dd日");

    public OderMsgAdpter( @Nullable List<MessageBill> data) {
        super(R.layout.item_order_msg, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBill item) {
        try {
            // Addtime must match the "yyyy-MM-dd HH:mm" pattern. A mismatch throws ParseException,
            // which leaves the date views from that point on unset.
            helper.setText(R.id.tv_date,dayTimeLabelFormat.format(addTimeFormat.parse(item.getAddtime())));
            // Each label parses Addtime again; the three results are identical Dates formatted
            // differently.
            helper.setText(R.id.tv_pay_date,dayTimeLabelFormat.format(addTimeFormat.parse(item.getAddtime())));
            helper.setText(R.id.tv_date_m,dayLabelFormat.format(addTimeFormat.parse(item.getAddtime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // tv_money holds the order amount and tv_moneypay the amount actually paid; these come
        // from two separate getters.
        helper.setText(R.id.tv_money,item.getAmount());
        helper.setText(R.id.tv_moneypay,item.getPayAmount());
        helper.setText(R.id.tv_paytype,item.getPayName());
        helper.setText(R.id.tv_context,item.getPaySource());


    }
}
