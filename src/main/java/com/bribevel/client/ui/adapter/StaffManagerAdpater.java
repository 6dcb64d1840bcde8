/*
 * Lists ClientShopEmployee entries in item_staff_manager rows, showing each employee's real name,
 * work number and mobile number.
 */
package com.bribevel.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribevel.client.R;
import com.bribevel.client.model.bean.ClientShopEmployee;

import java.util.List;

public class StaffManagerAdpater extends BaseQuickAdapter<ClientShopEmployee,BaseViewHolder> {
    public StaffManagerAdpater( @Nullable List<ClientShopEmployee> data) {
        super(R.layout.item_staff_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientShopEmployee item) {
        helper.setText(R.id.tv_name,item.getRealName());
        // Work number and phone number are prefixed with fixed Chinese labels; a null value will
        // show as the text "null" after the label.
        helper.setText(R.id.tv_id,"工号："+item.getCode());
        helper.setText(R.id.tv_phone,"手机号："+item.getMobilePhone());

    }
}
