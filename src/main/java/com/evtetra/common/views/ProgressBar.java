package com.evtetra.common.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Subclass of the platform ProgressBar that keeps only the XML-inflation constructor.
 */
public class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
