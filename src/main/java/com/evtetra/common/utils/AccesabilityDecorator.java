/*
 * Wraps another ItemDecoration and forwards offsets and drawing to it only for child views that a
 * PerModuleDecorationStrategy accepts. The strategy is consulted again on every callback and
 * receives both the delegate and the view being checked.
 */
package com.evtetra.common.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

/**
 * A decorator that delegates calls to a delegate decorator based on
 * a predicate.
 */
public class AccesabilityDecorator extends RecyclerView.ItemDecoration {

    private final RecyclerView.ItemDecoration delegate;
    private final PerModuleDecorationStrategy strategy;

    public AccesabilityDecorator(
            RecyclerView.ItemDecoration delegate,
            PerModuleDecorationStrategy strategy
    ) {
        super();
        this.delegate = delegate;
        this.strategy = strategy;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super leaves outRect at zero, so a view the strategy rejects gets no offsets at all
        // rather than the delegate's.
        super.getItemOffsets(outRect, view, parent, state);
        if (strategy.shouldDecorate(delegate, view)) {
            delegate.getItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * Lets the delegate draw once for every child the strategy accepts.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Each forwarded call hands the delegate the whole parent, not the accepted child, and a
        // frame with no accepted child skips the delegate entirely.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (strategy.shouldDecorate(delegate, view)) {
                delegate.onDraw(c, parent, state);
            }
        }
    }

    /**
     * Lets the delegate draw once for every child the strategy accepts.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (strategy.shouldDecorate(delegate, view)) {
                delegate.onDrawOver(c, parent, state);
            }
        }
    }
}
