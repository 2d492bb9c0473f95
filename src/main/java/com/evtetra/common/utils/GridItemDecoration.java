/*
 * Spaces the items of a RecyclerView driven by a GridLayoutManager and can paint stroke lines in
 * the gaps. getItemOffsets runs for each child and stores the span count in a field. In a vertical
 * grid it splits the gaps beside each cell by span index so that the inner gaps are equal. onDraw
 * uses that stored span count, so offsets must have been computed first. Rows and columns are told
 * apart with the span size lookup's span index and span group index; the helpers named for columns
 * compare span groups, which are rows in a vertical grid.
 */
package com.evtetra.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Full gap width in pixels between cells; halves of it place the lines and the gaps in a
     * horizontal grid.
     */
    private final int pixelOffset;
    private final boolean drawOffsetFromTop;
    private final boolean drawOffsetAtBottom;
    /**
     * These two flags choose how the gap is shared at the outer side edges of a vertical grid; see
     * getLeftOffset.
     */
    private final boolean drawOffsetAtGroupRight;
    private final boolean drawOffsetAtGroupLeft;
    private final boolean hasColor;
    private final int dividerColor;
    /**
     * True only when a positive line size was given; linePaint exists only then.
     */
    private final boolean drawLine;
    private Paint linePaint;
    /**
     * Copied from the layout manager in getItemOffsets and used by every span lookup here; zero
     * until the first layout pass.
     */
    private int spanCount;

    public GridItemDecoration(int pixelOffset, boolean atGroupLeft, boolean fromTop, boolean atGroupRight, boolean atBottom, boolean hasColor, int dividerColor, int lineSize, int lineColor) {
        this.pixelOffset = pixelOffset;
        this.drawOffsetFromTop = fromTop;
        this.drawOffsetAtBottom = atBottom;
        this.drawOffsetAtGroupRight = atGroupRight;
        this.drawOffsetAtGroupLeft = atGroupLeft;
        this.hasColor = hasColor;
        this.dividerColor = dividerColor;
        this.drawLine = lineSize > 0;

        if (drawLine) {
            // The stroke style with width lineSize makes drawLine produce a line of that
            // thickness.
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setColor(lineColor);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(lineSize);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);
        // Fills the whole canvas before the children draw, so the color shows only where the
        // children do not cover it.
        if (hasColor) {
            canvas.drawColor(dividerColor);
        }
        if (drawLine) {
            drawDividers(canvas, recyclerView, state);
        }
    }

    private void drawDividers(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        final int totalCount = state.getItemCount();
        final int orientation = layoutManager.getOrientation();

        // Loops over attached children only, so lines are drawn just for what is on screen.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            final View child = recyclerView.getChildAt(i);
            final int position = recyclerView.getChildAdapterPosition(child);
            // Skips any child with no adapter position, such as one being removed; the children
            // after it still get their lines.
            if (position < 0) {
                continue;
            }
            final boolean lastColumn = isLastColumn(position, layoutManager, totalCount);
            final boolean firstColumn = isFirstColumn(position, layoutManager);

            // spanCount here is the value stored by getItemOffsets.
            final int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);
            // One-based span position: 1 is the first span and spanCount the last, for items of
            // span size 1.
            final int spanIndexWithCurrent = spanIndex + 1;

            // In a vertical grid there is a vertical line right of each cell except in the last
            // span, and a horizontal line under each cell except in the last row. Example:
            // spanCount 3 and spanIndex 2 give 3, so there is no right line and the bottom line
            // stops at the cell's right edge.
            if (orientation == RecyclerView.VERTICAL) {
                if (spanIndexWithCurrent < spanCount) {
                    drawRightDivider(canvas, child, lastColumn, firstColumn);
                }
                if (!lastColumn) {
                    final boolean first = spanIndexWithCurrent == 1;
                    final boolean last = spanIndexWithCurrent == spanCount;
                    drawBottomDivider(canvas, child, first, last);
                }
            } else {
                // A horizontal grid swaps the roles, because span groups are columns: the vertical
                // line follows every column but the last, and the horizontal line sits under every
                // span but the last.
                if (!lastColumn) {
                    drawRightDivider(canvas, child, spanIndexWithCurrent == spanCount, spanIndexWithCurrent == 1);
                }
                if (spanIndexWithCurrent < spanCount) {
                    drawBottomDivider(canvas, child, firstColumn, lastColumn);
                }
            }
        }
    }

    /**
     * Draws a vertical line centred in the gap to a cell's right, stretched half a gap up and down
     * to meet crossing lines unless that end lies on an outer edge. Example: pixelOffset 8 with
     * child right 100, top 0 and bottom 50 gives a line at x 104 from y -4 to 54.
     */
    private void drawRightDivider(Canvas canvas, View childView, boolean endEdge, boolean startEdge) {
        // Integer division: an odd pixelOffset such as 7 gives 3.
        final int halfOffset = pixelOffset / 2;
        final int left = childView.getRight() + halfOffset;
        final int top = childView.getTop() - (startEdge ? 0 : halfOffset);
        final int bottom = childView.getBottom() + (endEdge ? 0 : halfOffset);
        final int right = childView.getRight() + halfOffset;

        canvas.drawLine(left, top, right, bottom, linePaint);
    }

    /**
     * Horizontal counterpart: a line centred in the gap below the cell, stretched half a gap left
     * and right except at outer edges.
     */
    private void drawBottomDivider(Canvas canvas, View childView, boolean startEdge, boolean endEdge) {
        final int halfOffset = pixelOffset / 2;
        final int left = childView.getLeft() - (startEdge ? 0 : halfOffset);
        final int top = childView.getBottom() + halfOffset;
        final int bottom = childView.getBottom() + halfOffset;
        final int right = childView.getRight() + (endEdge ? 0 : halfOffset);

        canvas.drawLine(left, top, right, bottom, linePaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position, such as a removed one, keeps the empty rect.
        if (position < 0) {
            return;
        }
        final int totalCount = state.getItemCount();
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // Refreshed on every call so that a changed span count is picked up; drawing relies on
        // this value.
        this.spanCount = layoutManager.getSpanCount();

        final int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);

        if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            // In a horizontal grid the spans stack vertically, so each cell after the first span
            // gets half a gap above it and, when followed in the same group, half a gap below;
            // neighbours end up a full gap apart.
            if (spanIndex > 0) {
                outRect.top = pixelOffset / 2;
            }
            if (isNextInSameRow(position, layoutManager, totalCount)) {
                outRect.bottom = pixelOffset / 2;
            }
            // The leading column gets a full gap on its left only with the leading option.
            if (drawOffsetFromTop && isFirstColumn(position, layoutManager)) {
                outRect.left = pixelOffset;
            }

            final boolean isLastColumn = isLastColumn(position, layoutManager, totalCount);
            // The last column gets no right gap unless a trailing gap is wanted.
            if (!drawOffsetAtBottom && isLastColumn) {
                return;
            }
            outRect.right = pixelOffset;
        } else {
            // In a vertical grid the first row gets a top gap only with the leading option.
            if (drawOffsetFromTop && isFirstColumn(position, layoutManager)) {
                outRect.top = pixelOffset;
            }

            // The left and right shares depend on the span, so that the gaps between cells come
            // out equal; see getLeftOffset.
            outRect.left = getLeftOffset(spanIndex);
            outRect.right = getRightOffset(spanIndex);

            // The last row gets no bottom gap unless a trailing gap is wanted.
            if (!drawOffsetAtBottom && isLastColumn(position, layoutManager, totalCount)) {
                return;
            }
            outRect.bottom = pixelOffset;
        }
    }

    private int getSpanGroupIndex(int position, GridLayoutManager layoutManager) {
        return layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
    }

    /**
     * Gives the share of the gap left of span constraint in whole pixels: constraint times the
     * truncated quotient pixelOffset divided by spanCount.
     */
    private int getLeftOffset(int constraint, int pixelOffset) {
        return constraint * (pixelOffset / spanCount);
    }

    /**
     * With neither edge flag, the gap is shared so that the outer edges get 0. Example:
     * pixelOffset 9 and spanCount 3 give left 0, 3, 6 and right 6, 3, 0 for spans 0, 1, 2, so
     * every inner gap is 9. With both flags the shares flip to left 9, 6, 3 and right 3, 6, 9,
     * adding 9 at the outer edges. With one flag, every cell gets the full gap on that side only.
     */
    private int getLeftOffset(int constraint) {
        if (drawOffsetAtGroupLeft && !drawOffsetAtGroupRight) {
            return pixelOffset;
        } else if (drawOffsetAtGroupRight && !drawOffsetAtGroupLeft) {
            return 0;
        }
        final int left = getLeftOffset(constraint, pixelOffset);
        return drawOffsetAtGroupLeft && drawOffsetAtGroupRight ? pixelOffset - left : left;
    }

    /**
     * Right share for span constraint, the partner of getLeftOffset; it uses the boundary after
     * this span, constraint + 1.
     */
    private int getRightOffset(int constraint) {
        if (drawOffsetAtGroupRight && !drawOffsetAtGroupLeft) {
            return pixelOffset;
        } else if (drawOffsetAtGroupLeft && !drawOffsetAtGroupRight) {
            return 0;
        }
        final int right = getLeftOffset(constraint + 1, pixelOffset);
        return drawOffsetAtGroupLeft && drawOffsetAtGroupRight ? right : pixelOffset - right;
    }

    /**
     * True for items in span group 0: the first row of a vertical grid, or the first column of a
     * horizontal one.
     */
    private boolean isFirstColumn(int position, GridLayoutManager layoutManager) {
        return getSpanGroupIndex(position, layoutManager) == 0;
    }

    // True when the position shares its span group with the last item.
    private boolean isLastColumn(int position, GridLayoutManager layoutManager, int totalCount) {
        return layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == layoutManager.getSpanSizeLookup().getSpanGroupIndex(totalCount - 1, spanCount);
    }

    /**
     * False for the final item; otherwise true when the next position falls in the same span
     * group.
     */
    private boolean isNextInSameRow(int position, GridLayoutManager layoutManager, int totalCount) {
        final int nextPosition = position + 1;
        final int spanIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        if (nextPosition >= totalCount) {
            return false;
        }
        return layoutManager.getSpanSizeLookup().getSpanGroupIndex(nextPosition, spanCount) == spanIndex;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Options default to false or 0, and resources are resolved as each setter runs.
     */
    public static class Builder {
        private final Context context;
        private int pixelOffset;
        private boolean includeDividerInEnd;
        private boolean includeDividerInTop;
        private boolean includeDivideAtRight;
        private boolean includeDividerAtLeft;
        private boolean hasColor;
        private int dividerColor;
        private int lineSize;
        private int lineColor;

        public Builder(Context context) {
            this.context = context;
        }

        public GridItemDecoration build() {
            // Argument order follows the constructor: includeDividerInTop becomes fromTop and
            // includeDividerInEnd becomes atBottom.
            return new GridItemDecoration(pixelOffset, includeDividerAtLeft, includeDividerInTop, includeDivideAtRight, includeDividerInEnd, hasColor, dividerColor, lineSize, lineColor);
        }

        public Builder setLineSize(int resourcePixelDimension, int resourceColor) {
            lineSize = context.getResources().getDimensionPixelSize(resourcePixelDimension);
            // The line size doubles as the gap when no gap has been set yet; a later
            // setPixelOffset overrides it, while an earlier one is kept.
            if (pixelOffset == 0) {
                pixelOffset = lineSize;
            }
            // Resolves the color resource to a color int right away.
            lineColor = ContextCompat.getColor(context, resourceColor);

            return this;
        }

        public Builder setIncludeDividerInEnd(boolean includedInEnd) {
            this.includeDividerInEnd = includedInEnd;

            return this;
        }

        public Builder setIncludeDividerInTop(boolean b) {
            this.includeDividerInTop = b;

            return this;
        }

        public Builder setPixelOffset(int resourcePixelDimension) {
            // Converts the dimension resource to whole pixels.
            pixelOffset = context.getResources().getDimensionPixelSize(resourcePixelDimension);

            return this;
        }
    }
}
