/*
 * Binds the onboarding module layout, an OnboardingModuleLayout root holding a FrameLayout into
 * which two page layouts are included, and ties the page bindings to this one. The constructor
 * registers both pages as contained bindings. After that, lifecycle owner changes, invalidation,
 * pending checks and binding execution are each passed down to both pages. A rebind is therefore
 * reported as pending while this binding's own flag is set or either page reports pending work.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtetra.homepage.modules.onboarding.OnboardingModuleLayout;

import res.OnboardingIds;

public class OnboardingModuleBinding extends OnboardingModuleBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // both page layouts are included into the container view at index 1
        sIncludes = new IncludedLayouts(4);
        // The arrays run in parallel: each included layout name pairs with the binding slot it
        // fills and with its layout id.
        sIncludes.setIncludes(1, new String[]{"onboarding_page_2", "onboarding_page_1"},
                new int[]{2, 3},
                new int[]{OnboardingIds.onboardingPageTwo, OnboardingIds.onboardingPageOne});
        sViewsWithIds = null;
    }
    @NonNull
    private final OnboardingModuleLayout onboardingLayout;

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    public OnboardingModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the container FrameLayout and the two included page bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (OnboardingPageTwoBindingBase) bindings[3]
            , (OnboardingPageOneBindingBase) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.onboardingLayout = (OnboardingModuleLayout) bindings[0];
        this.onboardingLayout.setTag(null);
        // Marks each page as contained in this binding, so a rebind that a page requests is
        // forwarded to this parent rather than run on its own.
        setContainedBinding(pageTwo);
        setContainedBinding(pageOne);
        this.pagesContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both pages get the same owner as this binding, so their lifecycle-aware updates follow
        // it.
        pageOne.setLifecycleOwner(lifecycleOwner);
        pageTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(pageOne);
        ViewDataBinding.executeBindingsOn(pageTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pages are checked only when this binding's own flag is already clear.
        if (pageOne.hasPendingBindings()) {
            return true;
        }
        if (pageTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Pages are invalidated before requestRebind, so the single pass that follows also runs
        // them through executeBindings.
        pageOne.invalidateAll();
        pageTwo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
