/*
 * View helpers. One does a depth-first search for a descendant whose class matches exactly. The
 * other enlarges a view's tap area by installing a TouchDelegate on its parent after layout.
 */
package com.evtetra.common.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.common.R;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * This class contains helpful methods to work with view
 */
public final class ViewUtils {

    private ViewUtils() {
        // Also stops creation through reflection.
        throw new AssertionError();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildByClass(ViewGroup parentView, Class<T> clz) {
        for (int i = 0; i < parentView.getChildCount(); ++i) {
            View childView = parentView.getChildAt(i);

            if (parentView.getChildCount() == 0) {
                return null;
            } else if (clz == childView.getClass()) {
                return (T) childView;
            } else if (childView instanceof ViewGroup) {
                // Depth-first: a nested group is searched fully before its later siblings, and the
                // first match in that order is returned.
                View innerChild = findChildByClass((ViewGroup) childView, clz);
                if (ReferenceCheckerHelper.isNotNull(innerChild)) {
                    return (T) innerChild;
                }
            }
        }
        return null;
    }

    public static void expandTouchArea(View view) {
        expandTouchArea(view, R.dimen.default_touch_increase_size);
    }

    public static void expandTouchArea(View view, int touchIncreaseSizeDimenId) {
        // Resolves the dimension resource to whole pixels for the current display.
        int touchIncreaseSize = view.getContext().getResources().getDimensionPixelSize(
                touchIncreaseSizeDimenId);
        applyTouchDelegate(view, touchIncreaseSize);
    }

    private static void applyTouchDelegate(View view, int touchIncreaseSize) {
        // The parent must be a View or this cast throws. A parent holds a single TouchDelegate, so
        // expanding a second child of the same parent replaces the first one's delegate.
        View touchDelegateView = (View) view.getParent();
        // post ensures that the parent will be laid out when the code below is executed
        touchDelegateView.post(() -> {
            Rect bounds = new Rect();
            // The hit rect is in the parent's coordinates, which is what TouchDelegate expects.
            // Growing by 10 px on each side turns a 40x40 rect into 60x60.
            view.getHitRect(bounds);
            bounds.top -= touchIncreaseSize;
            bounds.left -= touchIncreaseSize;
            bounds.bottom += touchIncreaseSize;
            bounds.right += touchIncreaseSize;

            touchDelegateView.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }
}
