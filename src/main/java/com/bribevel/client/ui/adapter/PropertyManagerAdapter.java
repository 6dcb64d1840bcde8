/*
 * Lists withdrawal entries from MsgOrderList in item_atm_type rows. Each amount is shown with a
 * minus sign. The status code picks a tag text and a shared colour for both the tag background and
 * the amount, and the begin date fills the date field.
 */
package com.bribevel.client.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribevel.client.R;
import com.bribevel.client.model.bean.MsgOrderList;

import java.util.List;

public class PropertyManagerAdapter extends BaseQuickAdapter<MsgOrderList.DataBean,BaseViewHolder> {

    public PropertyManagerAdapter(@Nullable List<MsgOrderList.DataBean> data) {
        super(R.layout.item_atm_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgOrderList.DataBean item) {
        helper.setText(R.id.tv_money,"-"+item.getAmount());
        // Status 1 gives teal (#1ABDA3) and status 2 gives blue (#1DA9F1). Any other code sets no
        // tag text or colour, so a recycled row keeps what the previous item set.
        switch (item.getStatus()){
            case 1:{
                helper.setText(R.id.tv_type,"待审核");
                helper.setBackgroundColor(R.id.tv_type, Color.parseColor("#1ABDA3"));
                helper.setTextColor(R.id.tv_money,Color.parseColor("#1ABDA3"));
                break;
            }
            case 2:{
                helper.setText(R.id.tv_type,"已打款");
                helper.setBackgroundColor(R.id.tv_type, Color.parseColor("#1DA9F1"));
                helper.setTextColor(R.id.tv_money,Color.parseColor("#1DA9F1"));
                break;
            }
        }
        helper.setText(R.id.tv_date,item.getBegindate());


    }
}
