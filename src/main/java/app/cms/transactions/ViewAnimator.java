/*
 * Animated ViewRecycler for a ViewGroup: new views fade and scale in, and removed views fade and
 * scale out while staying drawn until their animation ends. Insertions go just before the last
 * child, and bulk removal spares the first two children and the last one.
 */
package app.cms.transactions;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.cms.DrawableIds;

public class ViewAnimator extends ViewRecycler {
    private final androidx.interpolator.view.animation.FastOutSlowInInterpolator interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    public ViewAnimator(final ViewGroup container) {
        super(container, 4, 1, 0, 2, 3, new ViewInserter(container, null, ModuleDirection.DIRECTION_END));
    }

    private void animateOut(final View view) {
        // The view runs on a hardware layer only for the animation; onAnimationEnd sets the layer
        // type back to none.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        final Animator animator = AnimatorInflater.loadAnimator(view.getContext(), DrawableIds.fade_and_scale_out);
        animator.setTarget(view);
        animator.setInterpolator(interpolator);
        animator.start();
        // startViewTransition must come before removeView, so the container keeps drawing the
        // removed view until endViewTransition runs.
        container.startViewTransition(view);
        container.removeView(view);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animator) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
                // The view is removed at once, so it no longer counts in getChildCount, and is
                // still drawn until the fade-out ends.
                container.endViewTransition(view);
            }
        });
    }

    private void animateIn(final View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        final Animator animator = AnimatorInflater.loadAnimator(view.getContext(), DrawableIds.fade_and_scale_in);
        animator.setTarget(view);
        animator.setInterpolator(interpolator);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animator) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
    }

    @Override
    protected void attachView(final View view) {
        // Inserting at getChildCount() - 1 keeps the last child last; with an empty container the
        // index is -1, which addView treats as appending.
        container.addView(view, container.getChildCount() - 1);
        animateIn(view);
    }

    @Override
    protected void removeAllViews() {
        final int oldCount = container.getChildCount();
        // Children go from the highest index down because animateOut removes each view at once,
        // which would shift later indices. With 6 children, indices 4, 3 and 2 are removed, and 0,
        // 1 and 5 stay.
        if (oldCount > offset) {
            // The first two children and the last one stay in place.
            for (int offset = oldCount - 2; offset >= 2; offset--) {
                animateOut(container.getChildAt(offset));
            }
        }
    }
}
