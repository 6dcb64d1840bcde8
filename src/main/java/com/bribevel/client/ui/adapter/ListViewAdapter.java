/*
 * Renders each shop as one text row and colours the row whose shop id equals the selected id;
 * calling setmSelectShopId redraws the list with the new highlight.
 */
package com.bribevel.client.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribevel.client.model.bean.ClientShop;

import java.util.List;

/**
 * Shop names for the shop popup; the selected shop is drawn in blue.
 */
public class ListViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ClientShop> mList;
    private int mSelectShopId;
    /**
     * Default text colour of the row layout, captured from the first row built; recycled rows that
     * were blue get this colour back.
     */
    private ColorStateList mNormalColor;

    public ListViewAdapter(Context context, List<ClientShop> list, int selectShopId) {
        mContext = context;
        mList = list;
        mSelectShopId = selectShopId;
    }

    public void setmSelectShopId(int selectShopId) {
        mSelectShopId = selectShopId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ClientShop getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are shop ids, not positions.
        return mList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given; both paths yield the TextView of simple_list_item_1,
        // hence the cast.
        TextView tv = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
        if (mNormalColor == null) {
            mNormalColor = tv.getTextColors();
        }
        ClientShop shop = mList.get(position);
        tv.setText(shop.getName());
        // Matching is by id, so the highlight follows the shop even if the list order changes;
        // when no shop has the selected id, no row is blue.
        if (shop.getId() == mSelectShopId) {
            tv.setTextColor(0xFF1DA5E5);
        } else {
            tv.setTextColor(mNormalColor);
        }
        return tv;
    }
}
