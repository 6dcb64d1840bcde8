/*
 * Adapts a list of MsgOrderList items to list rows inflated from the item_atm_msg layout. The
 * three date formats are built per adapter, and convert sets no views, so each row shows the
 * layout's own content.
 */
package com.bribevel.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribevel.client.R;
import com.bribevel.client.model.bean.MsgOrderList;

import java.text.SimpleDateFormat;
import java.util.List;

public class ATMAdpter extends BaseQuickAdapter<MsgOrderList,BaseViewHolder> {
    SimpleDateFormat addTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    SimpleDateFormat dayTimeLabelFormat = new SimpleDateFormat("MM月dd日   hh:mm");
    SimpleDateFormat dayLabelFormat = new SimpleDateFormat("MM月dd日");

    /**
     * The list may be null; it is passed straight to BaseQuickAdapter together with the row layout
     * id.
     */
    public ATMAdpter( @Nullable List<MsgOrderList> data) {
        super(R.layout.item_atm_msg, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MsgOrderList item) {

    }
}
