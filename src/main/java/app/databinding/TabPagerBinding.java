/*
 * Holds the views of a tabbed screen: title and subtitle TextViews, a Material TabLayout and a
 * ViewPager, all assigned once by the protected constructor. Nothing here links the tabs to the
 * pager.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final TabLayout tabLayout;
    public final TextView title;
    public final ViewPager viewPager;

    /**
     * Order is title, subtitle, tabLayout, viewPager.
     */
    protected TabPagerBinding(Object obj, View view, int i, TextView textView, TextView textView2, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.title = textView;
        this.subtitle = textView2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
