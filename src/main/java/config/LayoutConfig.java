package config;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The smooth scroller of a module list: a scrolled-to item comes to rest at the top of the list.
 */
public class LayoutConfig extends LinearSmoothScroller {

    /**
     * The same scroller serves the linear list (one span) and the grid; the span count does not
     * change where an item comes to rest.
     */
    public LayoutConfig(final Context context, final int spanCount) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
