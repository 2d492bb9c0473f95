/*
 * Sizes itself from the parent's width alone, ignoring the incoming height spec, and passes exact
 * width and height specs to the FrameLayout measuring of children.
 */
package com.evtetra.cms.modules.modules.brareno;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OnAirContainerView extends FrameLayout {

    public OnAirContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int minHeight = getMinimumHeight();
        // 16:9 height for the given width, but never below the minimum height.
        int height;
        // Example: width 1600 with minimum 500 gives a threshold of 888, so the height is 900;
        // width 800 falls under the threshold and gets 500.
        if (width > ((int) (minHeight * (16f / 9)))) {
            height = (int) (width / (16f / 9));
        } else {
            height = minHeight;
        }
        int wExact = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int hExact = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(wExact, hExact);
    }
}
