/*
 * FrameLayout that turns off child clipping as it is built, so its children may draw outside their
 * own bounds. Only the two-argument constructor used by layout inflation is declared.
 */
package com.evtetra.pageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PagerContainer extends FrameLayout
{

    public PagerContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        disableClipChildren();
    }

    private void disableClipChildren()
    {
        setClipChildren(false);
    }
}
