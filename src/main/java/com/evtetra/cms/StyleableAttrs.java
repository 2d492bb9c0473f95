package com.evtetra.cms;

import com.evtetra.R;

/**
 * Styleable attributes of the CMS views: the ProgressIndicator's set and the index of each of its
 * attributes.
 */
public final class StyleableAttrs {
    public static final int[] ProgressIndicator = R.styleable.ProgressIndicator;
    public static final int ProgressIndicator_strokeWidth = R.styleable.ProgressIndicator_strokeWidth;
    public static final int ProgressIndicator_size = R.styleable.ProgressIndicator_size;
    public static final int ProgressIndicator_progressColor = R.styleable.ProgressIndicator_progressColor;
    public static final int ProgressIndicator_ringColor = R.styleable.ProgressIndicator_ringColor;
    public static final int ProgressIndicator_backgroundColor = R.styleable.ProgressIndicator_backgroundColor;
    public static final int ProgressIndicator_dotColor = R.styleable.ProgressIndicator_dotColor;
    public static final int ProgressIndicator_margin = R.styleable.ProgressIndicator_margin;
    /** ExpandableTextView's set and the index of its animation duration. */
    public static final int[] styleable = R.styleable.ExpandableTextView;
    public static final int animationDurationIndex = R.styleable.ExpandableTextView_animationDuration;

    private StyleableAttrs() {
    }
}
