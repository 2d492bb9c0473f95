/*
 * Records a view's laid-out size in the size store through a pre-draw listener. The listener
 * removes itself once the width and height are both positive. Nothing is attached when a size is
 * already stored or the view is null.
 */
package app.dranebex;

import android.view.View;
import android.view.ViewTreeObserver;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class ViewPreloadWaiter implements ViewPreloadTrigger {

    private final TargetSizeStore sizeStore;

    public ViewPreloadWaiter(TargetSizeStore sizeStore) {
        this.sizeStore = sizeStore;
    }

    @Override
    public void preloadView(int targetId, View view) {
        // Each call made before any size is stored attaches another listener. The recheck in
        // onPreDraw stops later listeners from overwriting the first stored size.
        if (!sizeStore.contains(targetId) && view != null) {
            view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(targetId, view, sizeStore));
        }
    }

    private static class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        private final int targetId;
        private final View view;
        private final TargetSizeStore sizeStore;

        PreDrawListener(int targetId, View view, TargetSizeStore sizeStore) {
            this.targetId  = targetId;
            this.view      = view;
            this.sizeStore = sizeStore;
        }

        @Override
        public boolean onPreDraw() {
            // Always false when reached through preloadView, which never attaches a listener for a
            // null view.
            if (ReferenceCheckerHelper.isNull(view)) {
                return false;
            }
            int w = view.getWidth();
            int h = view.getHeight();
            // Before layout the size is zero. The listener then stays registered and tries again
            // on the next pre-draw.
            if (w > 0 && h > 0) {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                // Rechecked because another listener, or setSize elsewhere, may have stored a size
                // for this id in the meantime.
                if (!sizeStore.contains(targetId)) {
                    sizeStore.setSize(targetId, w, h);
                }
            }
            // Returning true lets the current draw go ahead whether or not a size was captured.
            return true;
        }
    }
}
