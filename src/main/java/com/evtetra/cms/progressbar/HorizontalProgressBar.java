/*
 * An indeterminate bar: the first child slides from just off the left edge to the right edge in an
 * endless one-second loop, and as it slides it stretches horizontally up to four times and back.
 * Each route to visibility ends in setVisibility, which starts the loop when VISIBLE and stops it
 * otherwise; attaching to a window restarts it. show and hide fade the whole bar in and out. They
 * use the visible flag as their record of intent, because hide leaves the view VISIBLE until its
 * fade ends. If the bar has no width yet, starting waits for the next pre-draw pass.
 */
package com.evtetra.cms.progressbar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import android.animation.AnimatorListenerAdapter;

public class HorizontalProgressBar extends FrameLayout {

    private View targetView;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    private AnimatorSet animatorSet = new AnimatorSet();
    private final long duration = 1000;
    private final float maxScale = 4;
    private boolean visible;
    /**
     * The hardware layer is set just before the set starts and is dropped here; since both
     * animators repeat forever, this end callback comes from the cancel in stopAnimating.
     */
    private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            targetView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    };

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        visible = getVisibility() == View.VISIBLE;
    }

    private void removePreDrawListener() {
        if (preDrawListener != null) {
            getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            preDrawListener = null;
        }
    }

    private void startAnimating() {
        // A running set is left alone, so repeated VISIBLE calls do not stack animations.
        if (animatorSet.isRunning()) {
            return;
        }
        if (getWidth() == 0) {
            //Animation cannot start because this view has not been laid out yet
            //Delay this starting until the next pre-draw state
            if (preDrawListener == null) {
                preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Cleared before the recursive call so that, if the width is still 0,
                        // startAnimating can register a fresh listener instead of seeing a stale
                        // one.
                        preDrawListener = null;
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        startAnimating();
                        return true;
                    }
                };
                getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
        } else {

            float currentWidth = targetView.getWidth();
            // Starts with the child's right edge at the bar's left edge and ends with its left
            // edge at the bar's right edge, so it enters and leaves fully.
            ObjectAnimator translationObjectAnimator =
                    ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, -currentWidth, getWidth());

            ObjectAnimator scaleXObjectAnimator =
                    ObjectAnimator.ofFloat(targetView, View.SCALE_X, 1, maxScale);

            // A triangle curve that rises from 0 to 1 over the first half and falls back, so the
            // width peaks mid-sweep: at input 0.25 the fraction is 0.5, giving scale 1 + 0.5 × 3 =
            // 2.5, and at 0.5 it is 4.
            scaleXObjectAnimator.setInterpolator(new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {
                    if (input < 0.5) {
                        return input * 2;
                    } else {
                        return (1 - input) * 2;
                    }
                }
            });

            translationObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            translationObjectAnimator.setDuration(duration);
            scaleXObjectAnimator.setDuration(duration);

            // A fresh set on each start, because stopAnimating strips the listeners from the old
            // one.
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(translationObjectAnimator, scaleXObjectAnimator);
            animatorSet.addListener(animatorListener);
            targetView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            animatorSet.start();
        }
    }

    private void stopAnimating() {
        removePreDrawListener();
        // Cancel comes before removeAllListeners so the end callback still runs and drops the
        // hardware layer.
        animatorSet.cancel();
        animatorSet.removeAllListeners();
    }

    public void hide() {
        if (!visible) {
            return;
        }
        visible = false;
        // The flag flips at once but visibility changes only after the fade, so a show during the
        // fade sees visible as false and fades back in.
        animate().alpha(0).withLayer().withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    public void show() {
        if (visible) {
            return;
        }
        visible = true;
        // Made visible before fading in, which also restarts the sliding loop through the
        // setVisibility override.
        setVisibility(View.VISIBLE);
        animate().alpha(1).withLayer().start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            startAnimating();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimating();
        // Also stops any fade started by show or hide.
        animate().cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child inflated from XML is the view that slides and stretches; startAnimating
        // reads it.
        targetView = getChildAt(0);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            startAnimating();
        } else {
            stopAnimating();
        }
    }
}
