/*
 * Binds each trade entry of a ClientShopOrder report to an item_pay_info row. convert fills the
 * payment type, bill date and amount text, shows or hides a coloured source label, and loads the
 * row's icon through Glide. MoreInfomationDIYAdpater and OrderListAdpter bind other bean types to
 * the same layout in the same way, so layout changes affect all three.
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

public class MoreInfomationAdpater extends BaseQuickAdapter<ClientShopOrder.ReportListBean.TradeListBeanX,BaseViewHolder> {

    public MoreInfomationAdpater( @Nullable List<ClientShopOrder.ReportListBean.TradeListBeanX> data) {
        super(R.layout.item_pay_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientShopOrder.ReportListBean.TradeListBeanX item) {
        helper.setText(R.id.tv_pay_name,"收款形式    "+ item.getPaytypeName());
        helper.setText(R.id.tv_date,item.getBilldate());
        helper.setText(R.id.tv_money,"共："+ item.getAmountstr());
        // The colour string decides whether the label is shown at all. Both branches set
        // visibility because rows are recycled, and a hidden label must be shown again for the
        // next item.
        if (TextUtils.isEmpty(item.getSourceTypeFontColor())){
            helper.setVisible(R.id.tv_labe,false);
        }else {
            helper.setVisible(R.id.tv_labe,true);
            helper.setText(R.id.tv_labe,item.getCreateSourceTypeName());
            // Color.parseColor throws IllegalArgumentException unless the string is a colour it
            // accepts, such as "#1ABDA3".
            helper.setBackgroundColor(R.id.tv_labe, Color.parseColor(item.getSourceTypeFontColor()));
        }
        // Glide is bound to the adapter's context, so the request follows that context's
        // lifecycle. The ALL strategy caches both the source image and the resized result.
        Glide.with(mContext)//配置上下文
                .load(item.getIcon())//设置图片路径
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸

                .into((ImageView) helper.getView(R.id.iv_icon));

    }
}
