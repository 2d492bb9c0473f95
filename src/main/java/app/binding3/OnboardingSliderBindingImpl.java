/*
 * Concrete binding for the onboarding slider. It maps the module layout root and four child views
 * by id, and it hands the children to the base class. It then tags the root with this binding and
 * marks a rebind as pending. No variables or observed fields exist, so each bind only clears the
 * dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

public class OnboardingSliderBindingImpl extends OnboardingSliderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These ids map to slots 1 to 4. The constructor's casts use the same slot numbers, so
        // changing the order here means changing the casts too.
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.onboardingPager, 1);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.onboardingCloseButton, 2);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.onboardingTabLayout, 3);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.onboardingGuideline, 4);
    }

    // views
    private final com.evtetra.v2.cms.onboarding.moduleview.OnboardingSliderModuleLayout moduleLayout;
    private long mDirtyFlags = -1L;

    public OnboardingSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for five slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private OnboardingSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (button, guideline, pager, tab layout),
        // not slot order. That is why the slots are read as 2, 4, 1, 3.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
        );
        // Slot 0 is cast to the module layout class, so this binding only fits a layout whose root
        // is that view. Any other root type throws ClassCastException.
        this.moduleLayout = (com.evtetra.v2.cms.onboarding.moduleview.OnboardingSliderModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
