/*
 * RecyclerView item decoration that fans out to a set of Decorator objects. For offsets, each
 * decorator whose isDecorated matches a row writes into the row's outRect. onDraw paints under the
 * rows with isDecorated and drawHeader, and onDrawOver paints on top with isSticky and drawFooter.
 * Both passes go through drawDecorations, which shares two scratch rects across all rows.
 */
package app.decorations;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Set;

public final class HeaderDecoration extends RecyclerView.ItemDecoration {
    public interface Decorator {
        boolean isDecorated(RecyclerView view, View child);
        /**
         * TopHeaderDecor and BottomHeaderDecor keep this default, so onDrawOver paints nothing for
         * them.
         */
        default boolean isSticky(RecyclerView view, View child) { return false; }
        void getItemOffsets(RecyclerView view, View child, Rect outRect);
        void drawHeader(Canvas canvas, View child, Rect viewBounds, Rect paddingBounds);
        default void drawFooter(Canvas canvas, View child, Rect viewBounds, Rect paddingBounds) {
            drawHeader(canvas, child, viewBounds, paddingBounds);
        }
    }

    private interface ViewMatcher {
        boolean matches(Decorator decorator, RecyclerView view, View child);
    }

    private interface Painter {
        void paint(Decorator decorator, Canvas canvas, View child, Rect viewBounds, Rect paddingBounds);
    }

    private static final ViewMatcher underMatcher = Decorator::isDecorated;
    private static final ViewMatcher overMatcher = Decorator::isSticky;
    private static final Painter underPainter = Decorator::drawHeader;
    private static final Painter overPainter = Decorator::drawFooter;

    private final Collection<Decorator> decorators;
    /**
     * Scratch rects are reused on every frame instead of being allocated per row: childRect takes
     * each row's bounds and paddingRect the horizontal extent.
     */
    private final Rect childRect;
    private final Rect paddingRect;

    HeaderDecoration(Set<Decorator> decorators) {
        this.decorators = decorators;
        this.childRect = new Rect();
        this.paddingRect = new Rect();
    }

    private void drawDecorations(Canvas canvas, RecyclerView view, ViewMatcher matcher, Painter painter) {
        // save and restore keep the clip from staying on the canvas after this pass.
        canvas.save();

        applyClip(canvas, view);

        for (int i = 0, count = view.getChildCount(); i < count; i += 1) {
            View child = view.getChildAt(i);
            for (Decorator decorator : decorators) {
                if (matcher.matches(decorator, view, child)) {
                    // These bounds include the reserved offsets and margins, so a DrawableDecor
                    // drawable sits inside the gap that getItemOffsets made for it.
                    view.getDecoratedBoundsWithMargins(child, childRect);
                    painter.paint(decorator, canvas, child, childRect, paddingRect);
                }
            }
        }

        canvas.restore();
    }

    private void applyClip(Canvas canvas, RecyclerView view) {
        int left = 0;
        int right = view.getWidth();

        if (view.getClipToPadding()) {
            left = view.getPaddingLeft();
            right -= view.getPaddingRight();

            final int l = left;
            final int r = right;
            final int t = view.getPaddingTop();
            final int b = view.getHeight() - view.getPaddingBottom();

            canvas.clipRect(l, t, r, b);
        }

        // Top and bottom stay 0 because each placement fills them in. For example, width 1080 with
        // padding 16 on each side gives left 16 and right 1064, or 0 to 1080 without
        // clipToPadding.
        paddingRect.set(left, 0, right, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean applied = false;
        for (Decorator decorator : decorators) {
            if (decorator.isDecorated(parent, view)) {
                applied = true;
                // With DrawableDecor, each call overwrites all four sides, so when several
                // decorators match, the one iterated last sets the offsets.
                decorator.getItemOffsets(parent, view, outRect);
            }
        }
        if (!applied) {
            // No decorator matched, so the default zero offset is used.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        drawDecorations(canvas, parent, underMatcher, underPainter);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        drawDecorations(canvas, parent, overMatcher, overPainter);
    }
}
