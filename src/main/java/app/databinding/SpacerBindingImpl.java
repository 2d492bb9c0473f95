/*
 * Concrete binding for a layout whose only view is a FixedSizeSpacerModuleLayout root. mapBindings
 * returns a one-slot array, and the private constructor keeps slot 0 and clears its tag. Nothing
 * is bound, so the rebind cycle only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.fixedSizeSpacer.FixedSizeSpacerModuleLayout;

public class SpacerBindingImpl extends SpacerBinding {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;
    private final FixedSizeSpacerModuleLayout spacer;

    public SpacerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot, for the root; there are no ids or includes to look up.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as set without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, and it makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 means one pending rebind, and hasPendingBindings stays true until executeBindings
            // runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SpacerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 must be the FixedSizeSpacerModuleLayout, or this cast throws.
        FixedSizeSpacerModuleLayout fixedSizeSpacerModuleLayout = (FixedSizeSpacerModuleLayout) objArr[0];
        this.spacer = fixedSizeSpacerModuleLayout;
        fixedSizeSpacerModuleLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
