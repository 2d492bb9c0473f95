/*
 * Shrinks a view toward a fixed size during a back gesture, anchored at its bottom edge.
 * updateBackProgress2() stores each event and, once startBackProgress2() has supplied one, calls
 * applyProgress(). When the gesture ends, animateRestore() scales everything back to 1 after a
 * cancel, animateCommit() does the same on commit with a progress-based duration, and
 * animateExit() slides the view down by its own drawn height. Only the view's scale, pivot and
 * translation and its direct children's vertical scale and pivot are changed.
 */
package back.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import com.google.android.material.animation.AnimationUtils;
import app.resources11.DimenIds;

public class ScaleBackAnimationHelper extends BackAnimationHelper<View> {
    /**
     * Pixels the view loses in width and height at full progress, read from dimension resources.
     */
    private final float targetWidthPx;
    private final float targetHeightPx;

    public ScaleBackAnimationHelper(View view) {
        super(view);

        Resources resources = view.getResources();
        targetWidthPx = resources.getDimension(DimenIds.backScaleWidth);
        targetHeightPx = resources.getDimension(DimenIds.backScaleHeight);
    }

    /**
     * Animates the view's X and Y scale and each direct child's Y scale back to 1, undoing what
     * applyProgress() set; the caller picks the duration.
     */
    private Animator createScaleAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1));
            }
        }
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        return animatorSet;
    }

    public void animateRestore() {
        // No gesture was started, so there is nothing to undo.
        if (super.cancelBackProgress2() == null) {
            return;
        }

        Animator animator = createScaleAnimator();
        animator.setDuration(longDuration);
        animator.start();
    }

    public void animateExit(BackEventCompat backEvent, Animator.AnimatorListener listener) {
        // Travel equals the view's drawn height, so the view moves fully below where it currently
        // sits.
        float translationY = view.getHeight() * view.getScaleY();
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationY);
        translationXAnimator.setInterpolator(new FastOutSlowInInterpolator());
        // Duration runs from mediumDuration at progress 0 to shortDuration at progress 1; with the
        // fallback values, progress 0.5 gives 300 - 75 = 225.
        translationXAnimator.setDuration(AnimationUtils.lerp(mediumDuration, shortDuration, backEvent.getProgress()));

        translationXAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Once the view is off screen, its translation and scale are reset so it
                        // is back in its normal state.
                        view.setTranslationY(0);
                        ScaleBackAnimationHelper.this.applyProgress(0);
                    }
                });
        if (listener != null) {
            translationXAnimator.addListener(listener);
        }
        translationXAnimator.start();
    }

    public void animateCommit(BackEventCompat backEvent, Animator.AnimatorListener listener) {
        Animator animator = createScaleAnimator();
        animator.setDuration(AnimationUtils.lerp(mediumDuration, shortDuration, backEvent.getProgress()));
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public void startBackProgress2(BackEventCompat backEvent) {
        super.setBackEvent(backEvent);
    }

    public void applyProgress(float progress) {
        // Example: a view of 1000 x 2000 px with a target of 100 x 200 px at eased progress 0.5
        // gives ratios of 0.1, scale deltas of 0.05, and a scale of 0.95 on both axes.
        progress = interpolate(progress);

        float viewWidth = this.view.getWidth();
        float viewHeight = this.view.getHeight();

        // Returns before layout has sized the view, because the ratios below would divide by zero.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        float scaleXRatio = targetWidthPx / viewWidth;
        float scaleYRatio = targetHeightPx / viewHeight;
        float scaleX = AnimationUtils.lerp(0.0f, scaleXRatio, progress);
        float scaleY = AnimationUtils.lerp(0.0f, scaleYRatio, progress);

        float previousScreenScaleX = 1 - scaleX;
        float previousScreenScaleY = 1 - scaleY;

        view.setScaleX(previousScreenScaleX);

        // Pivot on the bottom edge so the shrink pulls the top down while the bottom stays put.
        view.setPivotY(viewHeight);

        view.setScaleY(previousScreenScaleY);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Pivot each child on the parent's top edge, given in the child's coordinates.
                child.setPivotY(-child.getTop());

                // Child Y scale is parent X scale over parent Y scale, so each child's effective
                // vertical scale matches the parent's horizontal one; the zero check avoids
                // dividing by zero.
                float previousScreenChildScaleY =
                        previousScreenScaleY != 0 ? previousScreenScaleX / previousScreenScaleY : 1.0f;

                child.setScaleY(previousScreenChildScaleY);
            }
        }
    }

    public void updateBackProgress2(BackEventCompat backEvent) {
        BackEventCompat previousBackEvent = super.swapBackEvent(backEvent);

        // With no earlier event the gesture was never started: the new event is still stored, but
        // no scale is applied.
        if (previousBackEvent == null) {
            return;
        }

        applyProgress(backEvent.getProgress());
    }
}
