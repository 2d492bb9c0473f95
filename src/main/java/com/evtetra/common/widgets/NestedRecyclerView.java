/*
 * Extends RecyclerView so that the result of intercepting each gesture's ACTION_DOWN is stored and
 * later returned from onTouchEvent, whatever the parent class's own touch handling reports.
 */
package com.evtetra.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {
    /**
     * Holds the result of the last ACTION_DOWN interception and stays unchanged until the next
     * down event.
     */
    boolean obtain = false;
    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            obtain = super.onInterceptTouchEvent(event);
            return obtain;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        super.onTouchEvent(e);
        // The parent class still handles every event, but its return value is ignored and the
        // stored interception result is reported instead.
        return obtain;
    }
}
