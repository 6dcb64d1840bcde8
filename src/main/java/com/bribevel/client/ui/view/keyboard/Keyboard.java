/*
 * Shows key labels in a three-column grid and passes each tap on to one listener, as the key's
 * position and its label.
 */
package com.bribevel.client.ui.view.keyboard;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bribevel.client.ui.adapter.KeyBoardAdapter;

import java.util.Arrays;

/**
 * A grid of keys, three a row, reporting each key press with its position and text.
 */
public class Keyboard extends RecyclerView {

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }

    private OnClickKeyboardListener mListener;

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
    }

    public void setKeyboardKeys(String[] keys) {
        // Each call builds a new adapter, which replaces the previous keys and their click
        // handler.
        KeyBoardAdapter adapter = new KeyBoardAdapter(Arrays.asList(keys));
        adapter.setOnItemClickListener((a, view, position) -> {
            // The listener is read at tap time, so it may be set before or after the keys. While
            // it is null, taps are dropped.
            if (mListener != null) {
                mListener.onKeyClick(position, keys[position]);
            }
        });
        setAdapter(adapter);
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        mListener = listener;
    }
}
