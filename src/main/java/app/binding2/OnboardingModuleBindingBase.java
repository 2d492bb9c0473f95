/*
 * Abstract base that exposes the two page bindings through their abstract base types, together
 * with the FrameLayout that contains them. Because the fields use the base types, any concrete
 * page binding can fill each slot. The constructor stores its arguments as public final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingModuleBindingBase extends ViewDataBinding {

    @NonNull
    public final OnboardingPageTwoBindingBase pageTwo;
    @NonNull
    public final OnboardingPageOneBindingBase pageOne;
    @NonNull
    public final FrameLayout pagesContainer;

    protected OnboardingModuleBindingBase(Object bindingComponent, View root, int localFieldCount, OnboardingPageTwoBindingBase onboardingPageTwo, OnboardingPageOneBindingBase onboardingPageOne, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pageTwo = onboardingPageTwo;
        this.pageOne = onboardingPageOne;
        this.pagesContainer = frameLayout;
    }
}
