package app.cms.transactions;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds module views to a container next to an anchor view and removes the ones it added.
 */
public class ViewInserter {

    protected final ViewGroup container;

    protected final View anchor;

    protected final ModuleDirection direction;

    protected final List<View> addedViews = new ArrayList<>();

    public ViewInserter(ViewGroup container, View anchor, ModuleDirection direction) {
        this.container = container;
        this.anchor = anchor;
        this.direction = direction;
    }

    public void addView(View view) {
        int anchorIndex = anchor == null ? -1 : container.indexOfChild(anchor);
        if (direction == ModuleDirection.DIRECTION_STACK || anchorIndex < 0) {
            container.addView(view);
        } else if (direction == ModuleDirection.DIRECTION_START) {
            // Views added earlier stay before the ones added later, all of them before the anchor.
            container.addView(view, anchorIndex);
        } else {
            container.addView(view, anchorIndex + 1 + addedViews.size());
        }
        addedViews.add(view);
    }

    public void removeAddedViews() {
        for (View view : addedViews) {
            container.removeView(view);
        }
        addedViews.clear();
    }
}
