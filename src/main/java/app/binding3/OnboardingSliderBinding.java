/*
 * Holds the close button, guideline, pager and tab layout of the onboarding slider for typed
 * access. The class has no inflate helpers, and OnboardingSliderBindingImpl supplies the views
 * through the constructor.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class OnboardingSliderBinding extends androidx.databinding.ViewDataBinding {

    public final Button closeButton;
    public final Guideline guideline;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    protected OnboardingSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , Guideline guideline
        , ViewPager2 pager
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.guideline = guideline;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

}
