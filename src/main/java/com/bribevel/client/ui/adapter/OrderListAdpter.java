/*
 * Binds ClientShopOrderList.DataBean order entries to item_pay_info rows. The steps match the two
 * MoreInfomation adapters: payment type, bill date and total become label-prefixed text. The
 * source label is shown and tinted only when a colour string exists, and the icon is loaded
 * through Glide. Keeping all three in step matters, since they share view ids.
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
import com.bribevel.client.model.bean.ClientShopOrderList;

import java.util.List;

public class OrderListAdpter extends BaseQuickAdapter<ClientShopOrderList.DataBean,BaseViewHolder> {

    public OrderListAdpter( @Nullable List<ClientShopOrderList.DataBean> data) {
        super(R.layout.item_pay_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientShopOrderList.DataBean item) {


        helper.setText(R.id.tv_pay_name,"收款形式    "+ item.getPaytypeName());
        helper.setText(R.id.tv_date,item.getBilldate());
        helper.setText(R.id.tv_money,"共："+ item.getAmountstr());
        // Visibility is set in both branches because a recycled row may have had its label hidden
        // or shown by an earlier item.
        if (TextUtils.isEmpty(item.getSourceTypeFontColor())){
            helper.setVisible(R.id.tv_labe,false);
        }else {
            helper.setVisible(R.id.tv_labe,true);
            helper.setText(R.id.tv_labe,item.getCreateSourceTypeName());
            // parseColor expects a value such as "#1ABDA3" and throws on text it cannot read.
            helper.setBackgroundColor(R.id.tv_labe, Color.parseColor(item.getSourceTypeFontColor()));
        }
        // The image loads asynchronously into iv_icon, with both original and transformed images
        // kept in Glide's disk cache.
        Glide.with(mContext)//配置上下文
                .load(item.getIcon())//设置图片路径
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸

                .into((ImageView) helper.getView(R.id.iv_icon));
    }
}
