/*
 * Renders the two-page onboarding card and forwards its button clicks to the presenter. The pages
 * sit side by side and are placed by horizontal translation once a pre-draw pass reports a real
 * width. The card can rise in from below; hiding it drops the pages, fades the layout and then
 * lets the presenter close the module. Methods that read the weak reference return early if the
 * layout has been collected.
 */
package app.onboarding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import app.capture.ClickTracer;
import app.homepage.LayoutIds;
import app.layout.ColumnSpanProvider;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import com.evtetra.homepage.modules.onboarding.OnboardingModuleLayout;

import java.lang.ref.WeakReference;

class OnboardingViewImpl implements OnboardingView, ColumnSpanProvider {

    OnboardingPresenterContract presenter;

    /**
     * Returned by getExtensions: the constructor registers this view as the column-span provider,
     * and the module factory registers the presenter for lifecycle.
     */
    private final ExtensionRegistry eventBus = new ExtensionRegistryImpl();

    /**
     * Weak, so a layout can be collected while this view object lives on; bindView sets it anew on
     * every call.
     */
    private WeakReference<OnboardingModuleLayout> layoutRef;
    /**
     * The last hide animation, kept so a new hide or a recycle can cancel it.
     */
    private AnimatorSet animator;

    OnboardingViewImpl() {
        eventBus.bind(ColumnSpanProvider.class, this);
    }

    @Override
    public void bindView(OnboardingModuleLayout layout, int position, long id) {

        layoutRef = new WeakReference<>(layout);

        // refresh only schedules pre-draw work, so the pages are placed on a later frame, after
        // these listeners are set.
        presenter.refresh();

        layout.binding.firstPage.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracer.onClickEnter(v);
                try {
                    presenter.onFirstPageContinued();
                } finally {
                    ClickTracer.onClickExit();
                }
            }
        });

        layout.binding.secondPage.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracer.onClickEnter(v);
                try {
                    presenter.onSecondPageFinished();
                } finally {
                    ClickTracer.onClickExit();
                }
            }
        });
        // Unlike the done button, this one also hands the presenter's navigation event to the
        // callback before closing.
        layout.binding.secondPage.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracer.onClickEnter(v);
                try {
                    presenter.onOnboardingCompleted();
                } finally {
                    ClickTracer.onClickExit();
                }
            }
        });
    }

    @Override
    public void slideToSecondPage() {
        OnboardingModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        // Example: on a 1080 px layout, page one animates from 0 to -1080 and page two from 1080
        // to 0, so the view slides one page left.
        layout.binding.firstPage.pageContainer.animate().translationX(-layout.getWidth());
        layout.binding.secondPage.pageContainer.animate().translationX(0);
    }

    @Override
    public void hideOnboarding() {

        OnboardingModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        // Sizes are read now: the pages container drops by its own height, then the whole layout
        // fades to fully transparent.
        ObjectAnimator firstAnimation = ObjectAnimator.ofFloat(layout.binding.pagesContainer, View.TRANSLATION_Y, layout.binding.pagesContainer.getHeight());
        ObjectAnimator secondAnimation = ObjectAnimator.ofFloat(layout, View.ALPHA, 0f);

        // Listeners are removed before cancel because cancelling an Animator still fires
        // onAnimationEnd, which would close the module a second time.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(firstAnimation, secondAnimation);
        set.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                presenter.onNavigationRestored();
            }
        });
        // Applied to each child animation, so the drop and the fade together take about 400 ms.
        set.setDuration(200);
        set.start();

        animator = set;
    }

    @Override
    public void showFirstPage(final boolean slide) {

        final OnboardingModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        // The width is unknown until layout, so placement waits for a pre-draw pass; returning
        // true lets the current frame draw either way.
        layout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int layoutWidth = layout.getWidth();
                        // A width of zero means layout has not run yet; the listener stays
                        // registered and tries again on the next pre-draw.
                        if (layoutWidth == 0) {
                            return true;
                        }
                        // Removed before placing the pages, so the placement runs once per call.
                        layout.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Page one at 0 and page two one full width to the right, off screen.
                        slideFromOffset(OnboardingViewImpl.this, 0, layoutWidth, slide, OnboardingConstants.PAGE_ONE);

                        return true;
                    }
                });
    }

    static void slideFromOffset(OnboardingViewImpl view, int firstPageOffset, int secondPageOffset, boolean slide, int position) {
        view.slideViews(firstPageOffset, secondPageOffset, slide, position);
    }

    @Override
    public void showSecondPage(final boolean slide) {

        final OnboardingModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int layoutWidth = layout.getWidth();
                        if (layoutWidth == 0) {
                            return true;
                        }
                        layout.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Page one one full width to the left, off screen, and page two at 0.
                        slideFromOffset(OnboardingViewImpl.this, -layoutWidth, 0, slide, OnboardingConstants.PAGE_TWO);

                        return true;
                    }
                });

    }

    @Override
    public void recycle() {

        OnboardingModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        // Removing listeners first keeps a cancelled hide from calling onNavigationRestored on a
        // recycled card.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }

        // Stops pending slide and rise animations, including the rise that slideViews delays by
        // 500 ms.
        layout.binding.firstPage.pageContainer.animate().cancel();
        layout.binding.secondPage.pageContainer.animate().cancel();
        layout.binding.pagesContainer.animate().cancel();
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return eventBus;
    }


    @Override
    public int getColumnSpan() {
        return 2;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void unbindView(OnboardingModuleLayout layout) {
        // nothing to do
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.ONBOARDING_LAYOUT;
    }

    /**
     * Places the pages at the given offsets, then reports the shown page to the presenter, either
     * at once or when the rise-in ends.
     */
    private void slideViews(int firstPosition, int secondPosition, boolean slide, final int position) {

        OnboardingModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        layout.binding.firstPage.pageContainer.setTranslationX(firstPosition);
        layout.binding.secondPage.pageContainer.setTranslationX(secondPosition);

        if (slide) {
            // Starts the pages container one full height below its resting place, then animates it
            // up to 0 after a 500 ms delay.
            layout.binding.pagesContainer.setTranslationY(layout.binding.pagesContainer.getHeight());

            layout.binding.pagesContainer
                    .animate()
                    .translationY(0)
                    .setStartDelay(500)
                    .setListener(new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            presenter.onPageSelected(position);
                        }
                    });
        } else {
            // Without a slide the page is reported at once, so a card with both pages acknowledged
            // hides straight away through onPageSelected.
            presenter.onPageSelected(position);
        }
    }

    /**
     * Adapter that ignores start, repeat and cancel, leaving only onAnimationEnd to implement.
     */
    private abstract static class AnimationEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animator) {}
        @Override
        public void onAnimationRepeat(Animator animator) {}
        @Override
        public void onAnimationCancel(Animator animator) {}

    }
}
