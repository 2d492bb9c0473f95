/*
 * Concrete order-row binding whose root is a LinearLayout. mapBindings fills a three-slot array
 * with the value at 1 and the label at 2. The constructor passes these swapped, so the superclass
 * gets the label first and then the value. With no variables, it tracks one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources4.ViewIds;

public class OrderRowBindingImpl extends OrderRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is slot 1 and the label slot 2, the reverse of the superclass argument order.
        sViewsWithIds.put(ViewIds.orderRowValue, 1);
        sViewsWithIds.put(ViewIds.orderRowLabel, 2);
    }

    private final LinearLayout mRootView;
    private long mDirtyFlags = -1;

    public OrderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to labelView and slot 1 to valueView. Swapping these would leave each field
        // holding the other view.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding itself is attached to the root by setRootTag
        // under its own key.
        this.mRootView.setTag(null);
        setRootTag(root);
        // runs dirty;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
