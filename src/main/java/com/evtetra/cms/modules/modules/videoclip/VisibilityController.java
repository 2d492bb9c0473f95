/*
 * Keeps a requested visibility apart from the applied one, starting from GONE, and calls the
 * listener only when the applied Visibility actually changes. hide turns a shown view INVISIBLE,
 * collapse forces GONE but keeps the request, and restore shows it again; for example show,
 * collapse, restore gives VISIBLE, GONE, VISIBLE. A listener must be set before the first change,
 * since applyVisibility calls it without a null check.
 */
package com.evtetra.cms.modules.modules.videoclip;

public class VisibilityController {
    private boolean visibleRequested;
    private VisibilityListener listener;
    private Visibility visibility = Visibility.GONE;

    private void applyVisibility(Visibility target) {
        if (target != visibility) {
            visibility = target;

            listener.onVisibilityChanged(target);
        }
    }

    public void show() {
        visibleRequested = true;

        applyVisibility(Visibility.VISIBLE);
    }

    public void hide() {
        visibleRequested = false;

        if (visibility == Visibility.VISIBLE) {
            applyVisibility(Visibility.INVISIBLE);
        }
    }

    public void collapse() {
        applyVisibility(Visibility.GONE);
    }


    public void restore() {
        if (visibleRequested) {
            applyVisibility(Visibility.VISIBLE);
        }
    }

    public void reset() {
        visibleRequested = false;
        applyVisibility(Visibility.GONE);
    }

    /**
     * Acts only when the request flag changes, so setShown(true) after show and collapse does
     * nothing; restore is what shows it again.
     */
    public void setShown(boolean value) {
        if (visibleRequested != value) {
            if (value) {
                show();
            } else {
                hide();
            }
        }
    }

    public void setListener(VisibilityListener listener) {
        this.listener = listener;
    }

    public enum Visibility {
        VISIBLE,
        GONE,
        INVISIBLE;
    }

    /**
     * Called when a {@link VisibilityController.Visibility} state changes.
     */
    public interface VisibilityListener {
        /**
         * Called when a {@link VisibilityController.Visibility} state changes.
         */
        void onVisibilityChanged(Visibility visibility);
    }

}
