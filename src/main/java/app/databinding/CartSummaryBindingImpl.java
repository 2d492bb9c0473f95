/*
 * Concrete cart summary binding, built from a root view whose children are located by id.
 * mapBindings fills a five-slot array: the root at 0, total at 1, cancel at 2, checkout at 3 and
 * guideline at 4. The private constructor passes these slots to CartSummaryBinding in that class's
 * argument order. With no variables, invalidateAll only marks the binding dirty and
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources4.ViewIds;

public class CartSummaryBindingImpl extends CartSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map. Its numbers are the indices the private constructor reads, so the two must
     * change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.cartTotal, 1);
        sViewsWithIds.put(ViewIds.cartCancel, 2);
        sViewsWithIds.put(ViewIds.cartCheckout, 3);
        sViewsWithIds.put(ViewIds.cartGuideline, 4);
    }

    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1;

    public CartSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CartSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass signature: 3 is checkout, 4 is guideline, 1 is
        // total and 2 is cancel.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Guideline) bindings[4]
                , (TextView) bindings[1]
                , (Button) bindings[2]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the passed-in root
        // under its own key.
        this.mRootView.setTag(null);
        setRootTag(root);
        // runs dirty;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit here. Any nonzero value makes hasPendingBindings report
            // true.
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
