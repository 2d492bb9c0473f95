/*
 * Paints backgrounds under a RecyclerView's items and a shadow strip over its bottom edge.
 * getItemOffsets opens a dividerSize gap below every item from startPositionOffset on, and also
 * above the first such item. onDraw then fills the whole canvas with the recycler color and paints
 * each item's rectangle, stretched into those gaps for views the strategy accepts. onDrawOver pins
 * the shadow drawable to the bottom of the parent. The Builder resolves resource ids into colors,
 * pixels and a drawable, and a zero color in either color slot turns that layer off.
 */
package com.evtetra.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

/**
 * {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} that draws
 * item backgrounds, a recycler background and a bottom shadow.
 */

public class BackgroundItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Null means every view gets the stretched background; see shouldDecorateView.
     */
    private PerModuleDecorationStrategy strategy;

    private int recyclerBackgroundColor;

    private Drawable bottomShadowDrawable;

    /**
     * Created only for a non-zero item color; while null, onDraw paints no item rectangles.
     */
    private Paint paint;

    private int dividerSize;

    /**
     * Adapter positions below this value get no offsets and no item background.
     */
    private int startPositionOffset;

    public static Builder builder(Context context) {
        return new Builder(context, null);
    }

    public static Builder builderWithStrategy(
            Context context,
            PerModuleDecorationStrategy strategy
    ) {
        return new Builder(context, strategy);
    }

    /**
     * A value of 0 for itemBackgroundColor or recyclerBackgroundColor means that layer is not
     * drawn.
     */
    public BackgroundItemDecorator(
            PerModuleDecorationStrategy strategy,
            int itemBackgroundColor,
            int recyclerBackgroundColor,
            int dividerSize,
            int startPositionOffset,
            Drawable bottomShadowDrawable
    ) {
        this.strategy = strategy;
        this.recyclerBackgroundColor = recyclerBackgroundColor;
        this.dividerSize = dividerSize;
        this.startPositionOffset = startPositionOffset;
        this.bottomShadowDrawable = bottomShadowDrawable;

        if (itemBackgroundColor != 0) {
            paint = new Paint();
            paint.setColor(itemBackgroundColor);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    private boolean hasRecyclerBackground() {
        return recyclerBackgroundColor != 0;
    }

    /**
     * The strategy is given this decorator itself as its first argument.
     */
    private boolean shouldDecorateView(View view) {
        if (ReferenceCheckerHelper.isNull(strategy)) {
            return true;
        }
        return strategy.shouldDecorate(this, view);
    }

    /**
     * getChildAdapterPosition returns -1 for views without an adapter position; with the default
     * offset of 0, such views fail this check.
     */
    private boolean isPastStartOffset(int position) {
        return position >= startPositionOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int itemPosition = parent.getChildAdapterPosition(view);

        // Example with startPositionOffset 2 and dividerSize 8: positions 0 and 1 keep the zero
        // offsets from super, position 2 gets top 8 and bottom 8, and position 3 gets top 0 and
        // bottom 8, so neighbouring items sit 8 pixels apart. The strategy is not consulted here.
        if (isPastStartOffset(itemPosition)) {
            outRect.set(
                    0,
                    itemPosition == startPositionOffset ? dividerSize : 0,
                    0,
                    dividerSize
            );
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Filled first so the item rectangles drawn next land on top of it; onDraw runs before
        // children are drawn, so all of this sits under the items.
        if (hasRecyclerBackground()) {
            c.drawColor(recyclerBackgroundColor);
        }

        if (!ReferenceCheckerHelper.isNull(paint)) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(view);
                // Accepted views get a rectangle stretched dividerSize above and below, covering
                // the gaps from getItemOffsets; with dividerSize 8, a view spanning 100 to 200 is
                // painted from 92 to 208.
                if (isPastStartOffset(position) && shouldDecorateView(view)) {
                    c.drawRect(
                            view.getLeft(),
                            view.getTop() - dividerSize,
                            view.getRight(),
                            view.getBottom() + dividerSize,
                            paint
                    );
                } else if (isPastStartOffset(position)) {
                    // Rejected views past the start are painted within their own bounds, so the
                    // divider gaps show the recycler color or whatever lies beneath.
                    c.drawRect(
                            view.getLeft(),
                            view.getTop(),
                            view.getRight(),
                            view.getBottom(),
                            paint
                    );
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (ReferenceCheckerHelper.isNotNull(bottomShadowDrawable)) {
            // Bounds are recomputed every frame so the strip follows the parent's current size;
            // with a height of 1000 and an intrinsic height of 12, it covers 988 to 1000.
            bottomShadowDrawable.setBounds(
                    0,
                    parent.getHeight() - bottomShadowDrawable.getIntrinsicHeight(),
                    parent.getWidth(),
                    parent.getHeight()
            );
            bottomShadowDrawable.draw(c);
        }
    }

    /**
     * Collects resource-based settings; anything left unset stays 0 or null, which build turns
     * into no background, no divider and no shadow.
     */
    public static class Builder {

        private final Context context;

        private final PerModuleDecorationStrategy strategy;

        private int itemBackground;

        private int recyclerBackground;

        private int pixelOffset;

        private int startPositionOffset;

        private Drawable bottomShadowDrawable;

        /**
         * Applied only in build, so enabledWhen may be called before or after setItemBackground.
         */
        private boolean itemBackgroundEnabled = true;

        public Builder(Context context, PerModuleDecorationStrategy strategy) {
            this.context = context;
            this.strategy = strategy;
        }

        /**
         * Resolves the color resource at once against the builder's context.
         */
        public Builder setItemBackground(final int resId) {
            this.itemBackground = ContextCompat.getColor(this.context, resId);
            return this;
        }

        public Builder setRecyclerBackground(final int resId) {
            this.recyclerBackground = ContextCompat.getColor(this.context, resId);
            return this;
        }

        /**
         * Takes a dimension resource id, not a pixel count, and stores the resolved pixel size,
         * which becomes dividerSize.
         */
        public Builder setPixelOffset(final int pixelOffset) {
            this.pixelOffset = this.context.getResources().getDimensionPixelSize(pixelOffset);
            return this;
        }

        /**
         * Takes a boolean resource id; when it resolves to false, no item background is drawn.
         */
        public Builder enabledWhen(final int boolRes) {
            this.itemBackgroundEnabled = this.context.getResources().getBoolean(boolRes);
            return this;
        }

        public Builder setStartPositionOffset(final int startPositionOffset) {
            this.startPositionOffset = startPositionOffset;
            return this;
        }

        public Builder setBottomShadowDrawable(int drawableRes) {
            this.bottomShadowDrawable = ContextCompat.getDrawable(this.context, drawableRes);
            return this;
        }

        /**
         * Passes 0 instead of the item color when disabled, which the constructor reads as no item
         * paint.
         */
        public BackgroundItemDecorator build() {
            return new BackgroundItemDecorator(
                    this.strategy,
                    this.itemBackgroundEnabled ? this.itemBackground : 0,
                    this.recyclerBackground,
                    this.pixelOffset,
                    this.startPositionOffset,
                    this.bottomShadowDrawable
            );
        }
    }
}
