/*
 * Concrete shipping-info binding with a ConstraintLayout root. mapBindings fills a three-slot
 * array with the value at 1 and the label at 2. The constructor passes these swapped, so
 * ShippingInfoBinding receives the label first. There are no variables, so binding work is one
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ViewIds;

public class ShippingInfoBindingImpl extends ShippingInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is slot 1 and the label slot 2; the constructor swaps them back into the
        // superclass's label-then-value order.
        sViewsWithIds.put(ViewIds.shippingValue, 1);
        sViewsWithIds.put(ViewIds.shippingLabel, 2);
    }

    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1;

    public ShippingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShippingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes labelView and slot 1 valueView. Reversing these casts would swap the two
        // fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then ties the binding to the passed-in root
        // under its own key.
        this.mRootView.setTag(null);
        setRootTag(root);
        // runs dirty;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so it can't interleave with the clear in executeBindings.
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
    public boolean setVariable(int variableId, Object data) {
        // layout has no variables; every id is accepted
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; clearing the flag makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
