package com.evtetra.support;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that logs each adapter and layout manager it is given.
 */
public class VerboseRecyclerView extends RecyclerView {

    private static final String TAG = "VerboseRecyclerView";

    public VerboseRecyclerView(Context context) {
        super(context);
    }

    public VerboseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerboseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Log.v(TAG, "setAdapter " + (adapter == null ? "null" : adapter.getClass().getName()));
        super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        Log.v(TAG, "setLayoutManager " + (layout == null ? "null" : layout.getClass().getName()));
        super.setLayoutManager(layout);
    }
}
