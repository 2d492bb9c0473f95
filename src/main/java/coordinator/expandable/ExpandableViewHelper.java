/*
 * Tracks a view's expanded flag and an expanded component id hint, saves both into a Bundle and
 * reads them back. When a restored state is expanded, it tells a parent CoordinatorLayout that the
 * view changed so views depending on it are updated.
 */
package coordinator.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableViewHelper {

    private final View view;
    private boolean expanded = false;
    private int expandedComponentIdHint = 0;

    public ExpandableViewHelper(ExpandableView expandableView) {
        // The ExpandableView passed in must also be a View, or this cast throws
        // ClassCastException.
        view = (View)expandableView;
    }

    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onRestoreInstanceState(Bundle state) {
        // Missing keys fall back to collapsed and a hint of 0, matching the field defaults.
        expanded = state.getBoolean("expanded", false);
        expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);

        if(expanded) {
            notifyCoordinatorLayout();
        }
    }

    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putBoolean("expanded", expanded);
        state.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return state;
    }

    public void setExpandedComponentIdHint(int value) {
        expandedComponentIdHint = value;
    }

    private void notifyCoordinatorLayout() {
        // Only a direct CoordinatorLayout parent is notified; any other parent, or none, makes
        // this a no-op.
        ViewParent parent = view.getParent();
        if(parent instanceof CoordinatorLayout) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
            coordinatorLayout.dispatchDependentViewsChanged(view);
        }
    }
}
