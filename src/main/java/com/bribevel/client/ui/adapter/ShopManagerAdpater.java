/*
 * Lists ClientShop entries in item_shop_list rows, one row per shop, showing the shop name and its
 * employee count.
 */
package com.bribevel.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribevel.client.R;
import com.bribevel.client.model.bean.ClientShop;

import java.util.List;

public class ShopManagerAdpater extends BaseQuickAdapter<ClientShop,BaseViewHolder> {
    public ShopManagerAdpater( @Nullable List<ClientShop> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientShop item) {
        helper.setText(R.id.tv_name,item.getName());
        // The count is concatenated with the "人" suffix, so a count of 5 shows as "5人".
        helper.setText(R.id.tv_employee,item.getEmployeesCount()+"人");

    }
}
