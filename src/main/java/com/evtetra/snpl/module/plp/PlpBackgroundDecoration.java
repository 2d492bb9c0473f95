/*
 * Paints one white rectangle behind the product cells of a RecyclerView. onDraw scans the attached
 * children, keeps the smallest top and largest bottom among PlpModuleLayout children, and draws
 * only if at least one was found; because item decorations draw in onDraw before the item views,
 * the cells appear on top of it.
 */
package com.evtetra.snpl.module.plp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlpBackgroundDecoration extends RecyclerView.ItemDecoration
{
    private Paint paint = new Paint();

    public PlpBackgroundDecoration()
    {
        paint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
    {
        int childCount = parent.getChildCount();
        // Start values are the opposite extremes, top at the list height and bottom at zero, so
        // the first cell found replaces both.
        int childTop = parent.getHeight();
        int childBottom = 0;
        boolean discoveredItems = false;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof PlpModuleLayout) {
                discoveredItems = true;

                PlpModuleLayout plpLayout = (PlpModuleLayout)child;

                int localTop = plpLayout.getTop();
                if (childTop > localTop)
                    childTop = localTop;

                int localBottom = plpLayout.getBottom();
                // The bottom is pulled down to the list height only when the last attached child
                // is a cell ending above it; e.g. a last cell bottom of 700 in a 1000-high list
                // gives 1000.
                if (i == childCount - 1 && localBottom < parent.getHeight())
                {
                    localBottom = parent.getHeight();
                    childBottom = localBottom;
                }
                else if (childBottom < localBottom)
                    childBottom = localBottom;
            }
        }

        if (discoveredItems) {
            // one rectangle behind all product cells, reaching the bottom of the list when the last cell ends early
            canvas.drawRect(0, childTop, parent.getWidth(), childBottom, paint);
        }
    }
}
