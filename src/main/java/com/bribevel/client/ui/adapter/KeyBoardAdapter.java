/*
 * Feeds a list of strings into a grid or list of keys, one row per string, each inflated from
 * item_keyboard.
 */
package com.bribevel.client.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribevel.client.R;

import java.util.List;

public class KeyBoardAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public KeyBoardAdapter( @Nullable List<String> data) {
        super(R.layout.item_keyboard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each key shows its string unchanged, so the order of the data list is the order of the
        // keys.
        helper.setText(R.id.tv_key_board,item);

    }
}
