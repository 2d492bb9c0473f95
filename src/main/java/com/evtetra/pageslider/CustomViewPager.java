/*
 * ViewPager whose swiping can be switched off at run time. While paging is disabled, both touch
 * hooks return false before reaching ViewPager, so drags are neither taken from child views nor
 * allowed to move pages.
 */
package com.evtetra.pageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager
{

    /**
     * Starts true, so the pager behaves like a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // The && short-circuits, so when paging is off the super call is skipped and ViewPager
        // never sees the event.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled)
    {
        pagingEnabled = enabled;
    }
}
