/*
 * Slides and squeezes a view sideways during a back gesture, pinned on the side named by
 * activeBackEdge. updateBackProgress3() stores each event and, after startBackProgress3(), feeds
 * its progress and swipe edge to applyProgress(). animateRestore() scales the view and its
 * children back to 1 after a cancel. animateExit() moves the view off toward the active side and
 * then clears translation and scale. Whether the swipe came from the active side decides whether
 * the view widens or narrows.
 */
package back.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import com.google.android.material.animation.AnimationUtils;
import app.resources11.DimenIds;

public class SlideBackAnimationHelper extends BackAnimationHelper<View> {
    /**
     * Pixel distances from dimension resources: X narrows the view on opposite-side swipes, Y
     * widens it on same-side swipes, and Z sets the vertical shrink.
     */
    private final float slideDistanceX;
    private final float slideDistanceY;
    private final float slideDistanceZ;

    public SlideBackAnimationHelper(View view) {
        super(view);

        Resources resources = view.getResources();
        slideDistanceX = resources.getDimension(DimenIds.backSlideX);
        slideDistanceY = resources.getDimension(DimenIds.backSlideY);
        slideDistanceZ = resources.getDimension(DimenIds.backSlideZ);
    }

    /**
     * Resolves relative start/end gravity to absolute sides for the view's layout direction, then
     * checks that every bit of flagToCheck is set.
     */
    private boolean hasGravityFlag(int verticalGravity, int flagToCheck) {
        int absGravity =
                GravityCompat.getAbsoluteGravity(verticalGravity, ViewCompat.getLayoutDirection(view));
        return (absGravity & flagToCheck) == flagToCheck;
    }

    /**
     * Only margin-aware layout params carry a margin; any other type yields 0.
     */
    private int getMarginForSide(boolean isLeftActive) {
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        int margin = 0;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            margin = isLeftActive ? marginParams.leftMargin : marginParams.rightMargin;
        }
        return margin;
    }

    public void animateRestore() {
        // No gesture was started, so there is nothing to restore.
        if (super.cancelBackProgress2() == null) {
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_X, 1),
                        ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1));
            }
        }
        animatorSet.setDuration(longDuration);
        animatorSet.start();
    }

    public void animateExit(BackEventCompat backEvent, int activeBackEdge,
                            Animator.AnimatorListener listener, ValueAnimator.AnimatorUpdateListener updateListener) {
        // Swipe edge 0 counts as the left edge, here and in updateBackProgress3().
        boolean isLeftEdge = backEvent.getSwipeEdge() == 0;
        boolean isLeftActive = hasGravityFlag(activeBackEdge, 3);
        // Travel is the drawn width plus the margin on the active side; for example, width 400,
        // scale 0.9 and margin 16 give 376, negated when the left side is active.
        float translationX = view.getWidth() * view.getScaleX() + getMarginForSide(isLeftActive);
        ObjectAnimator translationXAnimator =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, isLeftActive ? -translationX : translationX);
        if (updateListener != null) {
            translationXAnimator.addUpdateListener(updateListener);
        }
        translationXAnimator.setInterpolator(new FastOutSlowInInterpolator());
        // Duration shrinks from mediumDuration toward shortDuration as the gesture's progress
        // grows.
        translationXAnimator.setDuration(AnimationUtils.lerp(mediumDuration, shortDuration, backEvent.getProgress()));

        translationXAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setTranslationX(0);
                        // The edge values captured when the exit began are reused to reapply
                        // progress 0 and reset the scales set during the gesture.
                        SlideBackAnimationHelper.this.applyProgress(0, isLeftEdge, activeBackEdge);
                    }
                });
        if (listener != null) {
            translationXAnimator.addListener(listener);
        }
        translationXAnimator.start();
    }

    public void startBackProgress3(BackEventCompat backEvent) {
        super.setBackEvent(backEvent);
    }

    public void applyProgress(float progress, boolean isLeftEdge, int activeBackEdge) {
        // Example: width 1000, height 2000, X 40, Y 20, Z 100, eased progress 1 and a swipe from
        // the opposite side give scaleXDelta -0.04, scale X 0.96 and scale Y 1 - 0.05 = 0.95.
        progress = interpolate(progress);
        boolean isLeftActiveSide = hasGravityFlag(activeBackEdge, 3);
        boolean isSameEdge = isLeftEdge == isLeftActiveSide;
        int viewWidth = this.view.getWidth();
        int viewHeight = this.view.getHeight();

        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        float slideXPercentage = slideDistanceX / viewWidth;
        // Y is divided by the width because it feeds the horizontal scale on same-side swipes.
        float slideYPercentage = slideDistanceY / viewWidth;
        float slideZPercentage = slideDistanceZ / viewHeight;

        // Pin the active side so scaling leaves that edge in place.
        view.setPivotX(isLeftActiveSide ? 0 : viewWidth);

        float scaleXDelta = AnimationUtils.lerp(0.0f, isSameEdge ? slideYPercentage : -slideXPercentage, progress);
        float previousScreenScaleX = 1 + scaleXDelta;
        view.setScaleX(previousScreenScaleX);

        float previousScreenScaleY = 1 - AnimationUtils.lerp(0.0f, slideZPercentage, progress);
        view.setScaleY(previousScreenScaleY);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Each child pivots on the parent edge opposite the view's own pivot (the right
                // edge when the left side is active) and on the parent's top, in child
                // coordinates.
                child.setPivotX(
                        isLeftActiveSide ? (viewWidth - child.getRight() + child.getWidth()) : -child.getLeft());
                child.setPivotY(-child.getTop());

                // On same-side swipes the child's X scale offsets the parent's widening;
                // opposite-side swipes leave it at 1. Child Y scale makes the child's overall
                // vertical scale equal parent X times child X.
                float previousScreenChildScaleX = isSameEdge ? 1f - scaleXDelta : 1f;
                float previousScreenChildScaleY =
                        previousScreenScaleY != 0 ? previousScreenScaleX / previousScreenScaleY * previousScreenChildScaleX : 1.0f;

                child.setScaleX(previousScreenChildScaleX);
                child.setScaleY(previousScreenChildScaleY);
            }
        }
    }

    public void updateBackProgress3(BackEventCompat backEvent, int activeBackEdge) {
        BackEventCompat previousBackEvent = super.swapBackEvent(backEvent);

        // With no earlier event no gesture was started, so the event is stored without applying
        // progress.
        if (previousBackEvent == null) {
            return;
        }

        boolean isLeftEdge = backEvent.getSwipeEdge() == 0;
        applyProgress(backEvent.getProgress(), isLeftEdge, activeBackEdge);
    }
}
