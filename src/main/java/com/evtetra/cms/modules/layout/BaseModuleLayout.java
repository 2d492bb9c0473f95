/*
 * A FrameLayout base that, once its XML children are inflated, inflates a layout resource chosen
 * by the subclass into itself. A non-positive id skips that step.
 */
package com.evtetra.cms.modules.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseModuleLayout extends FrameLayout {
    public BaseModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract int getLayoutResourceId();

    protected void inflateLayout() {
        int resource = getLayoutResourceId();
        if (resource > 0) {
            LayoutInflater.from(getContext()).inflate(resource, this);
        }
    }

    /**
     * Applies a style such as bold to each given view, keeping the default family because null is
     * passed; empty input does nothing.
     */
    public void setTextStyle(int typeface, TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTypeface(null, typeface);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflateLayout();
    }
}
