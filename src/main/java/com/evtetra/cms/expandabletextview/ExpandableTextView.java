package com.evtetra.cms.expandabletextview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.evtetra.cms.StyleableAttrs;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view whose height animates when it expands or collapses.
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * Animation length in milliseconds, used when the style attribute is absent.
     */
    private final int defaultDuration = 300;  //milliseconds
    /**
     * Height measured at the start of the last expand. A value of 0 means unknown, which makes a
     * collapse measure again.
     */
    private int collapsedHeight;
    private final int animationDuration;
    private boolean animating;
    private boolean expanded;
    /**
     * Line limit restored on every collapse and on resetState.
     */
    private final int maxLinesCollapsed;
    /**
     * Told the new state after each expand or collapse.
     */
    private final List<Callback> callbacks = new ArrayList<>();

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.styleable, defStyle, 0);
        animationDuration = attributes.getInt(StyleableAttrs.animationDurationIndex, defaultDuration);
        maxLinesCollapsed = TextViewCompat.getMaxLines(this);
    }

    private void animateCollapse(final boolean immediate) {
        // A call made while an animation runs is ignored, so an expand and a collapse never
        // overlap.
        if (animating) return;

        animating = true;

        // The current measured height is where the animation starts.
        int heightBeforeCollapse = getMeasuredHeight();

        int heightAfterCollapse;
        // With no cached height (never expanded, or reset), measure at the collapsed line limit
        // with the width fixed and the height unbounded.
        if (collapsedHeight == 0) {
            setMaxLines(maxLinesCollapsed);

            measure(MeasureSpec.makeMeasureSpec
                    (getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec
                    (0, MeasureSpec.UNSPECIFIED));
            heightAfterCollapse = getMeasuredHeight();
        } else {
            heightAfterCollapse = collapsedHeight;
        }

        // With a cached height, the line limit is applied only at animation end, so the text stays
        // drawn while the view shrinks.
        animateHeight(heightBeforeCollapse, heightAfterCollapse, false, maxLinesCollapsed, immediate);
    }

    private void animateExpand(final boolean immediate) {
        if (animating) return;

        animating = true;

        // get collapsed height of current view
        measure(MeasureSpec.makeMeasureSpec
                (getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec
                .UNSPECIFIED));
        // This is measured before the line limit is raised, so it is the collapsed height that the
        // next collapse reuses.
        collapsedHeight = getMeasuredHeight();

        // get full expanded height
        setMaxLines(Integer.MAX_VALUE);
        measure(MeasureSpec.makeMeasureSpec
                (getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec
                .UNSPECIFIED));

        int fullHeight = getMeasuredHeight();

        // The line limit is already unbounded here, so every line shows while the height grows.
        animateHeight(collapsedHeight, fullHeight, true, Integer.MAX_VALUE, immediate);
    }

    public void collapse() {
        animateCollapse(false);
    }

    public void expand() {
        animateExpand(false);
    }

    public boolean isExpanded() {
        return expanded;
    }


    /**
     * Goes back to the collapsed line limit and wrap-content height with no animation, and clears
     * the cached height.
     */
    public void resetState() {
        setMaxLines(maxLinesCollapsed);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
            requestLayout();
        }
        collapsedHeight = 0;
        expanded = false;
    }

    /**
     * Animates layoutParams.height from "from" to "to". The expanded flag and the line limit are
     * committed only in onAnimationEnd.
     */
    private void animateHeight(int from, int to, boolean expandedAfter, final int maxLines, final boolean immediate) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = value;
                setLayoutParams(layoutParams);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setMaxLines(maxLines);
                expanded = expandedAfter;
                animating = false;
                for (Callback callback : new ArrayList<>(callbacks)) {
                    callback.onExpandedChanged(expandedAfter);
                }
            }
        });

        // With a zero duration the jump still goes through onAnimationEnd, so state is updated the
        // same way.
        valueAnimator.setDuration(immediate ? 0 : animationDuration)
                .start();
    }

    /**
     * Told when the text has expanded (true) or collapsed (false).
     */
    public interface Callback {
        void onExpandedChanged(boolean expanded);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void clearCallbacks() {
        callbacks.clear();
    }

    /**
     * Callback for checking if the text view has ellipsis
     */
    public interface ExpandCallback {
        void onResult(boolean hasEllipsis);
    }

    /**
     * Reports once, on the next pre-draw when a layout exists, then unregisters. Returning true
     * lets that draw go ahead.
     */
    public void checkEllipsisOnDraw(final ExpandCallback callback) {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                callback.onResult(hasEllipsis());
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Only the last line is checked. An ellipsis there means the text was cut. Before layout, this
     * returns false.
     */
    private boolean hasEllipsis() {
        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
