/*
 * Shared base for predictive-back animations on one view. The constructor resolves an easing curve
 * and three durations from the view's theme, falling back to a fixed cubic curve and to 300, 150
 * and 100 ms. Subclasses record the gesture's current BackEventCompat in a single field:
 * setBackEvent() at start, swapBackEvent() on each update, and cancelBackProgress2() or
 * consumeBackEvent() at the end. Whether that field is null is how subclasses tell whether a
 * gesture is in progress.
 */
package back.animation;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.activity.BackEventCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.motion.MotionUtils;

import app.resources11.AttrIds;

public abstract class BackAnimationHelper<V extends View> {
    protected final V view;

    private final TimeInterpolator interpolator;
    protected final int mediumDuration;
    protected final int shortDuration;
    protected final int longDuration;

    /**
     * Event last seen for the gesture under way; null means no gesture was started, or the last
     * one was already cancelled or consumed.
     */
    private BackEventCompat backEvent;

    public BackAnimationHelper(V view) {
        this.view = view;

        Context context = view.getContext();
        interpolator =
                MotionUtils.resolveThemeInterpolator(
                        context,
                        AttrIds.attrMotionEasingStandard,
                        PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        mediumDuration = MotionUtils.resolveThemeDuration(context, AttrIds.attrMotionDurationMedium, 300);
        shortDuration = MotionUtils.resolveThemeDuration(context, AttrIds.attrMotionDurationShort, 150);
        longDuration = MotionUtils.resolveThemeDuration(context, AttrIds.attrMotionDurationLong, 100);
    }

    /**
     * Maps linear gesture progress from 0 to 1 onto the themed easing curve before subclasses turn
     * it into scale values.
     */
    public float interpolate(float progress) {
        return interpolator.getInterpolation(progress);
    }

    /**
     * Clears the stored event and returns it. A null return tells callers there was no gesture to
     * undo, so they can skip the restore animation; the warning is only logged and does not stop
     * the reset.
     */
    protected BackEventCompat cancelBackProgress2() {

        if (backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before"
                    + " cancelBackProgress()");
        }
        BackEventCompat backEvent = this.backEvent;
        this.backEvent = null;
        return backEvent;
    }

    /**
     * Same hand-off as cancelBackProgress2(), without logging when nothing was stored.
     */
    public BackEventCompat consumeBackEvent() {
        BackEventCompat backEvent = this.backEvent;
        this.backEvent = null;
        return backEvent;
    }

    protected void setBackEvent(BackEventCompat backEvent) {
        this.backEvent = backEvent;
    }

    /**
     * Returns the previous event so callers can tell an update with no started gesture (null) from
     * a real one and skip applying progress in that case.
     */
    protected BackEventCompat swapBackEvent(BackEventCompat backEvent) {
        // We should only be getting updates after startBackProgress(). If we don't have any previous
        // back event yet, log a warning.
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() before updateBackProgress()");
        }
        BackEventCompat previousBackEvent = this.backEvent;
        this.backEvent = backEvent;
        return previousBackEvent;
    }
}
