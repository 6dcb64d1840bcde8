/*
 * Binds each trade entry of a ClientShopOrder single-report bean to an item_pay_info row. It uses
 * the same layout and steps as MoreInfomationAdpater: text for payment type, date and total, a
 * label that is visible only when a source colour is given, then the icon through Glide. Only the
 * item type differs, so both classes need matching edits when the row changes.
 */
package com.bribevel.client.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribevel.client.R;
import com.bribevel.client.model.bean.ClientShopOrder;

import java.util.List;

public class MoreInfomationDIYAdpater extends BaseQuickAdapter<ClientShopOrder.ReportOneDataBean.TradeListBean,BaseViewHolder> {

    public MoreInfomationDIYAdpater( @Nullable List<ClientShopOrder.ReportOneDataBean.TradeListBean> data) {
        super(R.layout.item_pay_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientShopOrder.ReportOneDataBean.TradeListBean item) {
        helper.setText(R.id.tv_pay_name,"收款形式    "+ item.getPaytypeName());
        helper.setText(R.id.tv_date,item.getBilldate());
        helper.setText(R.id.tv_money,"共："+ item.getAmountstr());
        // An empty or null colour hides the label. Otherwise the label is shown, given its source
        // name and tinted. Both paths set visibility so that a recycled row never keeps the last
        // item's state.
        if (TextUtils.isEmpty(item.getSourceTypeFontColor())){
            helper.setVisible(R.id.tv_labe,false);
        }else {
            helper.setVisible(R.id.tv_labe,true);
            helper.setText(R.id.tv_labe,item.getCreateSourceTypeName());
            // The colour must be in a form Color.parseColor accepts, for example "#1DA9F1". Any
            // other value throws IllegalArgumentException and interrupts binding of this row.
            helper.setBackgroundColor(R.id.tv_labe, Color.parseColor(item.getSourceTypeFontColor()));
        }
        // The icon load runs asynchronously, after all the text is set. Glide also replaces any
        // image still loading into this recycled ImageView.
        Glide.with(mContext)//配置上下文
                .load(item.getIcon())//设置图片路径
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .into((ImageView) helper.getView(R.id.iv_icon));

    }
}
