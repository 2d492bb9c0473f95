/*
 * Concrete binding for a payment layout with an edit-spinner wrapper, an edit spinner and two
 * field modules, all handed to CheckoutFieldBinding. mapBindings fills a five-slot array, with the
 * ConstraintLayout root at 0 and the id-mapped views at 1 to 4. The private constructor reorders
 * these slots into the superclass's argument order. There are no variables: invalidateAll sets one
 * dirty bit and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetra.views.common.customviews.CheckoutEditSpinner;
import com.evtetra.views.common.customviews.CommonFieldModuleLayout;
import com.evtetra.views.common.customviews.EditSpinnerWrapperLayout;

import app.resources4.ViewIds;

public class PaymentFieldsBinding extends CheckoutFieldBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are the wrapper, the spinner, the first module and the second module. The
        // constructor reads them by these numbers.
        sViewsWithIds.put(ViewIds.editSpinnerWrapper, 1);
        sViewsWithIds.put(ViewIds.checkoutEditSpinner, 2);
        sViewsWithIds.put(ViewIds.firstFieldModule, 3);
        sViewsWithIds.put(ViewIds.secondFieldModule, 4);
    }

    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll turns the initial -1 into
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public PaymentFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order handed up: root 0, first module 3, second module 4, spinner 2, wrapper 1.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (CommonFieldModuleLayout) bindings[3]
                , (CommonFieldModuleLayout) bindings[4]
                , (CheckoutEditSpinner) bindings[2]
                , (EditSpinnerWrapperLayout) bindings[1]
        );
        // this.root is a field inherited from CheckoutFieldBinding, distinct from the root
        // parameter that setRootTag receives.
        this.root.setTag(null);
        setRootTag(root);
        // runs dirty;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it here.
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
            // Clearing the bit ends the pending state; there are no views to update.
            mDirtyFlags = 0;
        }
    }
}
