/*
 * Concrete binding for guideline_row. The id table puts the label, guideline and value into slots
 * 1 to 3 of the array built by mapBindings, and slot 0 holds the root ConstraintLayout. The
 * private constructor casts each slot into place. With no variables, executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class GuidelineBindingImpl extends GuidelineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final ConstraintLayout root;

    static {
        // Maps guideline_label to slot 1, guideline to 2 and guideline_value to 3; these indices
        // must match the casts in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.guideline_label, 1);
        sViewsWithIds.put(ViewIds.guideline, 2);
        sViewsWithIds.put(ViewIds.guideline_value, 3);
    }

    public GuidelineBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private GuidelineBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr[2], the Guideline, goes first, then objArr[1] as label and objArr[3] as value.
        super(bindingComponent, view, 0, (Guideline) objArr[2], (TextView) objArr[1], (TextView) objArr[3]);
        // All bits stay set until invalidateAll replaces them with 1, leaving one pending rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
