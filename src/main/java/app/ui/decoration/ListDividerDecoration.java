/*
 * RecyclerView item decoration that draws the theme's list divider after each child.
 * getItemOffsets reserves room for the divider below each child in a vertical list or to its right
 * in a horizontal one, and onDraw paints the divider into that room: drawHorizontal lays
 * full-width strips under children, and drawVertical lays full-height strips to their right. The
 * orientation, checked by setOrientation, selects both the offset and the drawing path, so the two
 * stay consistent.
 */
package app.ui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-entry attribute array, so index 0 in the constructor refers to listDivider.
     */
    private static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};

    /**
     * Protected so subclasses can swap the drawable; its intrinsic height or width sets both the
     * reserved space and the drawn strip.
     */
    protected Drawable divider;

    private int orientation;

    public ListDividerDecoration(Context context, int orientation) {
        // Reads the divider from the context's theme. getDrawable must run before recycle, which
        // hands the TypedArray back to the framework.
        TypedArray styledAttributes = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        // Goes through setOrientation, so an invalid value makes construction throw
        // IllegalArgumentException.
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Only the bottom or right edge gets space. For example, a divider with intrinsic height 2
        // in a vertical list adds 2 px under every item, including the last.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // A vertical list stacks items top to bottom, so its dividers are horizontal lines, drawn
        // by drawHorizontal.
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    // Draws a divider to the right of each child.
    public void drawVertical(Canvas c, RecyclerView parent) {
        // Strips span the parent's height inside its padding. For example, a height of 800 with
        // top and bottom padding of 16 gives top 16 and bottom 784.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = getChildCount(parent);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // Read through MarginLayoutParams so that the child's margin can push the strip past
            // the child's edge.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child right edge of 300, rightMargin 8 and intrinsic width 2 give a
            // strip from 308 to 310.
            int left = child.getRight() + params.rightMargin;
            // The strip width uses the intrinsic width, matching what getItemOffsets reserves for
            // this orientation.
            int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    // Draws a divider below each child.
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Strips span the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Children are visited in index order, so a subclass that narrows getChildCount leaves the
        // highest-indexed children without a drawn divider, while getItemOffsets still reserves
        // their space.
        int childCount = getChildCount(parent);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child bottom of 500, bottomMargin 0 and intrinsic height 2 give a
            // strip from 500 to 502.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    // Number of children that get a divider; subclasses may narrow it.
    protected int getChildCount(RecyclerView parent) {
        return parent.getChildCount();
    }

    /**
     * Accepts only RecyclerView.HORIZONTAL or VERTICAL. The new value takes effect at the next
     * offset pass and draw, since this method requests neither a layout nor a redraw.
     */
    public void setOrientation(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
