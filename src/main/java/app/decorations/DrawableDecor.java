/*
 * Base for decorators that paint one Drawable per matching row and reserve the drawable's
 * intrinsic height as space above or below that row. The Placement2 constant chosen at
 * construction decides the edge: it sizes the offset RecyclerView leaves around the row and places
 * the drawable inside that gap when painting. Subclasses supply isDecorated and use the helpers to
 * test view types at, before or after a position.
 */
package app.decorations;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public abstract class DrawableDecor implements HeaderDecoration.Decorator {
    public enum Placement2 {
        TOP {
            @Override
            public void computeBounds(View child, Rect viewBounds, Rect dest, Drawable drawable) {
                // Following translationY keeps the drawable attached to a moving row. For example,
                // top 100, translation 4.6 and height 2 give a span of 105 to 107.
                int translationY = Math.round(child.getTranslationY());
                int top = viewBounds.top + translationY;
                int bottom = top + drawable.getIntrinsicHeight();
                // Only top and bottom change; left and right are kept from dest, which carries the
                // horizontal extent set by the caller.
                dest.set(dest.left, top, dest.right, bottom);
            }

            @Override
            public void setOffsets(Drawable drawable, Rect outRect) {
                outRect.set(0, drawable.getIntrinsicHeight(), 0, 0);
            }
        },
        BOTTOM {
            @Override
            public void computeBounds(View child, Rect viewBounds, Rect dest, Drawable drawable) {
                int translationY = Math.round(child.getTranslationY());
                // For example, bottom 300, no translation and height 2 give a span of 298 to 300,
                // the last pixels of viewBounds.
                int bottom = viewBounds.bottom + translationY;
                int top = bottom - drawable.getIntrinsicHeight();
                dest.set(dest.left, top, dest.right, bottom);
            }

            @Override
            public void setOffsets(Drawable drawable, Rect outRect) {
                // Replaces all four sides, so any offset already in outRect is discarded.
                outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
            }
        };
        public abstract void computeBounds(View child, Rect viewBounds, Rect dest, Drawable drawable);
        public abstract void setOffsets(Drawable drawable, Rect outRect);
        private void shift(Rect rect, int dx, int dy) {
            rect.set(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy);
        }
        /**
         * paddingBounds is written in place, so its left and right must already be set; shift
         * moves it only vertically here and keeps them.
         */
        public void drawDecor(Canvas canvas, View child, Rect viewBounds, Rect paddingBounds, Drawable drawable, boolean isFooter) {
            computeBounds(child, viewBounds, paddingBounds, drawable);
            // The footer variant is drawn one drawable height further down.
            if (isFooter) {
                shift(paddingBounds, 0, drawable.getIntrinsicHeight());
            }
            drawable.setBounds(paddingBounds);
            drawable.draw(canvas);
        }
    }

    private final Drawable drawable;
    private final Placement2 placement;

    public DrawableDecor(Drawable drawable, Placement2 placement) {
        this.drawable = drawable;
        this.placement = placement;
    }

    @Override
    public void drawHeader(Canvas canvas, View child, Rect viewBounds, Rect paddingBounds) {
        placement.drawDecor(canvas, child, viewBounds, paddingBounds, drawable, false);
    }

    @Override
    public void drawFooter(Canvas canvas, View child, Rect viewBounds, Rect paddingBounds) {
        placement.drawDecor(canvas, child, viewBounds, paddingBounds, drawable, true);
    }

    @Override
    public void getItemOffsets(RecyclerView view, View child, Rect outRect) {
        placement.setOffsets(drawable, outRect);
    }

    boolean isFirstOfType(RecyclerView.Adapter<?> adapter, int pos, int viewType) {
        if (!hasViewType(adapter, pos, viewType)) return false;
        // Scans every earlier position, so the cost grows with pos. For example, types [A, B, A]
        // give true at 0 and false at 2.
        for (pos -= 1; pos >= 0; pos -= 1) {
            if (hasViewType(adapter, pos, viewType)) return false;
        }
        return true;
    }

    protected boolean hasViewType(RecyclerView.Adapter<?> adapter, int pos, int viewType) {
        return adapter.getItemViewType(pos) == viewType;
    }

    protected boolean hasViewTypeIn(RecyclerView.Adapter<?> adapter, int pos, Collection<Integer> viewTypes) {
        int vt = adapter.getItemViewType(pos);
        for (int vt2 : viewTypes) {
            if (vt == vt2) return true;
        }
        return false;
    }

    public boolean isNextOfType(RecyclerView.Adapter<?> adapter, int pos, int viewType) {
        // The bound check runs first, so getItemViewType is never asked for a position past the
        // end; the last row returns false.
        return (pos + 1) < adapter.getItemCount() && hasViewType(adapter, pos + 1, viewType);
    }

    public boolean isPrevOfType(RecyclerView.Adapter<?> adapter, int pos, int viewType) {
        // Position 0 has no predecessor and returns false.
        return (pos - 1) >= 0 && hasViewType(adapter, pos - 1, viewType);
    }
}
