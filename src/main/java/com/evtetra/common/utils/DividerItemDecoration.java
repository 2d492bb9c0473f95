/*
 * Spaces the items of a RecyclerView laid out by a LinearLayoutManager, in either orientation, and
 * can draw a divider drawable in the gaps. getItemOffsets reserves room around each child and
 * stores the layout orientation in a field. It leaves the last item with no gap unless a trailing
 * divider is wanted, and in grouped mode it does the same for the last item of each run of equal
 * view types. onDraw paints the drawable into those gaps using the stored orientation, so it
 * relies on offsets having been computed first. Without a drawable, only spacing from pixelOffset
 * is applied; the nested Builder resolves drawable and dimension resources from a Context.
 */
package com.evtetra.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider image; when null, nothing is drawn and gap sizes come from pixelOffset instead.
     */
    private final Drawable drawableOffset;
    /**
     * Gap size in pixels, used only when no drawable is set.
     */
    private final int pixelOffset;
    /**
     * Leading gap before the first item when a leading divider is on; zero means use the divider
     * size.
     */
    private final int startPixelOffset;
    /**
     * Trailing gap after the last item when a trailing divider is on; zero means use the divider
     * size.
     */
    private final int endPixelOffset;
    /**
     * Adds a leading divider before the first item, both as an offset and as a drawn strip.
     */
    private final boolean drawOffsetFromTop;
    private final boolean drawOffsetAtBottom;
    private final boolean grouped;
    /**
     * Extra top and bottom space for each item that gets a gap in a horizontal list; applied only
     * when positive.
     */
    private final int topPixelOffset;
    private final int bottomPixelOffset;
    /**
     * In a vertical list, puts each item's gap above it instead of below.
     */
    private final boolean drawOffsetAtTopOfView;
    /**
     * Orientation read from the layout manager on each getItemOffsets call and used by onDraw.
     */
    private int orientation;

    /**
     * Parameters arrive from the Builder in this order: fromTop is its includeDividerInTop and
     * atBottom is its includeDividerInEnd.
     */
    public DividerItemDecoration(Drawable drawable, int pixelOffset, boolean fromTop, int startPixelOffset, boolean atBottom, boolean asGrouped, int endPixelOffset, int topPixelOffset, int bottomPixelOffset, boolean drawOffsetAtTopOfView) {
        this.drawableOffset = drawable;
        this.pixelOffset = pixelOffset;
        this.drawOffsetFromTop = fromTop;
        this.startPixelOffset = startPixelOffset;
        this.drawOffsetAtBottom = atBottom;
        this.grouped = asGrouped;
        this.endPixelOffset = endPixelOffset;
        this.topPixelOffset = topPixelOffset;
        this.bottomPixelOffset = bottomPixelOffset;
        this.drawOffsetAtTopOfView = drawOffsetAtTopOfView;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);
        // Only a drawable is painted; with pixel offsets alone the gaps stay empty.
        if (drawableOffset != null) {
            // Uses the adapter-wide count from state rather than the child count, so the last-item
            // check matches adapter positions.
            final int itemCount = state.getItemCount();
            // A horizontal list needs vertical strips between columns, and a vertical list needs
            // horizontal strips between rows.
            if (orientation == RecyclerView.HORIZONTAL) {
                drawVerticalDividers(canvas, recyclerView, itemCount);
            } else if (orientation == RecyclerView.VERTICAL) {
                drawHorizontalDividers(canvas, recyclerView, itemCount);
            }
        }
    }

    /**
     * Draws vertical strips as tall as the list's padded height, each placed just right of a child
     * and its right margin and as wide as the drawable's intrinsic width.
     */
    private void drawVerticalDividers(Canvas canvas, RecyclerView parent, int itemCount) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        // The leading strip sits at the left padding edge, in the space reserved by the first
        // item's left offset.
        if (drawOffsetFromTop) {
            final int left = parent.getPaddingLeft();
            final int right = left + drawableOffset.getIntrinsicWidth();

            drawDrawable(canvas, left, top, right, bottom);
        }

        final int childCount = parent.getChildCount();
        // Runs over attached children only, so dividers follow what is on screen.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Skips the same items that getItemOffsets leaves with an empty rect, so no strip is
            // painted where no gap was reserved.
            if (hasNoDivider(parent, parent.getChildAdapterPosition(child), itemCount)) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child whose right is 200 with a right margin of 8 and a drawable 2 pixels
            // wide gets a strip from x 208 to 210.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + drawableOffset.getIntrinsicWidth();

            drawDrawable(canvas, left, top, right, bottom);
        }

    }

    /**
     * Mirrors drawVerticalDividers for vertical lists: full-width strips below each child's bottom
     * margin, spanning the padded width.
     */
    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent, int itemCount) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        if (drawOffsetFromTop) {
            final int top  = parent.getPaddingTop();
            final int bottom = top + drawableOffset.getIntrinsicHeight();
            drawDrawable(canvas, left, top, right, bottom);
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (hasNoDivider(parent, parent.getChildAdapterPosition(child), itemCount)) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + drawableOffset.getIntrinsicHeight();

            drawDrawable(canvas, left, top, right, bottom);
        }

    }

    /**
     * Reuses the one drawable for every strip by resetting its bounds before each draw.
     */
    private void drawDrawable(Canvas canvas, int left, int top, int right, int bottom) {
        drawableOffset.setBounds(left, top, right, bottom);
        drawableOffset.draw(canvas);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        final int itemCount = state.getItemCount();

        final boolean firstItem = position == 0;
        final boolean lastItem;
        // Group ends matter only when no trailing divider is wanted; with one, only the true last
        // item is special.
        if (grouped && !drawOffsetAtBottom) {
            lastItem = isLastInGroup(parent, position, itemCount);
        } else {
            lastItem = position == (itemCount - 1);
        }
        // Leaves the rect as cleared by the super call, so this item gets no gap; returning here
        // also skips refreshing the orientation field.
        if (!drawOffsetAtBottom && lastItem) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager =  parent.getLayoutManager();
        // Requires a LinearLayoutManager or a subclass of it, since any other layout manager fails
        // the cast.
        orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        if (orientation == RecyclerView.HORIZONTAL) {
            final int separatorWidth = getDividerWidth();
            if (firstItem && drawOffsetFromTop) {
                // Example: with startPixelOffset 16 the first item gets 16 on its left; with 0 it
                // gets the divider width.
                outRect.left = startPixelOffset != 0 ? startPixelOffset : separatorWidth;
            }
            if (lastItem) {
                // The last item reaches this line only when a trailing divider is on, because
                // otherwise the method returned earlier; endPixelOffset replaces the divider width
                // when it is set.
                outRect.right = drawOffsetAtBottom && endPixelOffset != 0 ? endPixelOffset : separatorWidth;
            } else {
                outRect.right = separatorWidth;
            }
            // Top and bottom insets apply to every item that gets a gap, not just to the first or
            // last.
            if (topPixelOffset > 0) {
                outRect.top = topPixelOffset;
            }
            if (bottomPixelOffset > 0) {
                outRect.bottom = bottomPixelOffset;
            }
        } else if (orientation == RecyclerView.VERTICAL) {
            final int separatorHeight = getDividerHeight();
            // Each item reserves its gap either above or below itself, never both.
            if (drawOffsetAtTopOfView) {
                outRect.top = separatorHeight;
            } else {
                outRect.bottom = separatorHeight;
            }

            if (firstItem) {
                // Overrides the top set above. With a leading divider, the first item gets
                // startPixelOffset, or the divider height when that is 0; without one, its top is
                // 0 even when gaps sit above views. Example: height 2 and start 16 give a top of
                // 16.
                outRect.top = drawOffsetFromTop ? startPixelOffset == 0 ? separatorHeight : startPixelOffset : 0;
            }
            // Replaces the last item's bottom gap with endPixelOffset; any top gap from
            // drawAtTopOfView stays.
            if (lastItem && endPixelOffset != 0 && drawOffsetAtBottom) {
                outRect.bottom = endPixelOffset;
            }
        }
    }

    /**
     * Without a trailing divider the last adapter item gets none, and in grouped mode neither does
     * a child whose next item has a different view type, matching the empty rect and the zero
     * offset from getItemOffsets.
     */
    private boolean hasNoDivider(RecyclerView parent, int position, int itemCount) {
        return !drawOffsetAtBottom
                && (position == (itemCount - 1) || grouped && isLastInGroup(parent, position, itemCount));
    }

    /**
     * Needs an attached adapter to read view types. Example: view types A, A, B make position 1
     * last in its group, but not position 0.
     */
    private boolean isLastInGroup(RecyclerView parent, int position, int itemCount) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // Checked before reading position + 1, which would lie outside the adapter.
        if (position == (itemCount - 1)) {
            return true;
        }
        final int currentType = parent.getAdapter().getItemViewType(position);
        final int nextType = parent.getAdapter().getItemViewType(position + 1);
        return currentType != nextType;
    }

    private int getDividerWidth() {
        // The drawable's intrinsic size wins over pixelOffset whenever a drawable is present.
        return drawableOffset != null ? drawableOffset.getIntrinsicWidth() : pixelOffset;
    }

    private int getDividerHeight() {
        return drawableOffset != null ? drawableOffset.getIntrinsicHeight() : pixelOffset;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Collects options that default to false or 0 and resolves resources as each setter runs, so
     * the context must be usable then; each setter returns the builder for chaining.
     */
    public static class Builder {
        private final Context context;
        private boolean includeDividerInEnd;
        private boolean includeDividerInTop;
        private boolean grouped;
        private boolean drawOffsetAtTopOfView;
        private int topPixelOffset;
        private int bottomPixelOffset;
        private int endPixelOffset;
        private int startPixelOffset;
        private Drawable drawableOffset;
        private int pixelOffset;

        public Builder(Context context) {
            this.context = context;
        }

        public DividerItemDecoration build() {
            // Argument order follows the constructor: includeDividerInTop becomes fromTop and
            // includeDividerInEnd becomes atBottom.
            return new DividerItemDecoration(drawableOffset, pixelOffset, includeDividerInTop, startPixelOffset, includeDividerInEnd, grouped, endPixelOffset, topPixelOffset, bottomPixelOffset, drawOffsetAtTopOfView);
        }

        public Builder drawAtTopOfView() {
            this.drawOffsetAtTopOfView = true;

            return this;
        }

        public Builder setDrawableRes(int drawableRes) {
            // Resolved immediately; a later call replaces the drawable.
            drawableOffset = ContextCompat.getDrawable(context, drawableRes);

            return this;
        }

        public Builder setGrouped(boolean grouped) {
            this.grouped = grouped;

            return this;
        }

        public Builder setBottomOffset(int dimenResource) {
            // getDimensionPixelSize turns the dimension resource into whole pixels.
            bottomPixelOffset = context.getResources().getDimensionPixelSize(dimenResource);

            return this;
        }

        public Builder setIncludeDividerInEnd(boolean includedInEnd) {
            this.includeDividerInEnd = includedInEnd;

            return this;
        }

        /**
         * Sets both the trailing flag and its size; a later setIncludeDividerInEnd call can still
         * switch the flag off while keeping the size.
         */
        public Builder setEndOffset(boolean includedInEnd, int dimenResource) {
            this.includeDividerInEnd = includedInEnd;
            this.endPixelOffset = context.getResources().getDimensionPixelSize(dimenResource);

            return this;
        }

        public Builder setTopOffset(int dimenResource) {
            topPixelOffset = context.getResources().getDimensionPixelSize(dimenResource);

            return this;
        }

        public Builder setIncludeDividerInTop(boolean includedInTop) {
            this.includeDividerInTop = includedInTop;

            return this;
        }

        /**
         * Leading counterpart of setEndOffset: sets the leading flag and resolves the leading gap
         * size together.
         */
        public Builder setStartOffset(boolean includedInTop, int dimenResource) {
            this.includeDividerInTop = includedInTop;
            this.startPixelOffset = context.getResources().getDimensionPixelSize(dimenResource);

            return this;
        }

        /**
         * Takes effect only when no drawable is set.
         */
        public Builder setPixelOffset(int resourcePixelDimension) {
            pixelOffset = context.getResources().getDimensionPixelSize(resourcePixelDimension);

            return this;
        }
    }
}
