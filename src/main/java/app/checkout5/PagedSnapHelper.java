/*
 * Extends the pager snap helper to report which page a RecyclerView shows. While a smooth scroll
 * runs it prefers the fling target; otherwise it derives the page from the scroll offset.
 */
package app.checkout5;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class PagedSnapHelper extends PagerSnapHelper {

    private final int fixedSpan;
    /**
     *  a value of -1 indicates that this is not yet calculated.
     */
    private int snapPosition = -1;

    public PagedSnapHelper() {
        fixedSpan = 1;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Clears the stored target so a value from an earlier fling cannot be reused while the new
        // target is found.
        this.snapPosition = -1; // reset this if previously set
        return super.onFling(velocityX, velocityY);
    }
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        //remember the target position for later use in computeCurrentPosition
        this.snapPosition = super.findTargetSnapPosition(lm, velocityX, velocityY);
        return this.snapPosition;
    }

    public int computeCurrentPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int adapterSize = recyclerView.getAdapter().getItemCount();
        if (layoutManager.isSmoothScrolling()) {
            // During a smooth scroll the stored fling target is returned, capped at the last
            // adapter index.
            if (this.snapPosition != -1) {
                //snapPosition was stored by findTargetSnapPosition(..)
                return Math.min(this.snapPosition, adapterSize - 1);
            }
        }


        View centeringView = findSnapView(layoutManager);

        if (centeringView != null) {

            int[] fromCenterCenter = calculateDistanceToFinalSnap(layoutManager, centeringView);
            int offset = recyclerView.computeHorizontalScrollOffset() + fromCenterCenter[0];

            int colWidth = recyclerView.computeHorizontalScrollRange() / adapterSize;

            // Every item is taken to have the average width. Example: a range of 3000 over 3 items
            // gives 1000, so an offset of 999 becomes 1000 / 1000, which is page 1.
            int position = (offset + 1) / colWidth;

            return position;
        }
        // -1 when no view is found to snap to.
        return -1;
    }

}
