/*
 * Binds a checkout input layout that has no variables. mapBindings looks up the root and three
 * child views once, and the constructor hands them to the base. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings, so views are found but no values are ever pushed
 * into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

import com.evtetra.utils.CheckoutTextInputEditText;
import com.evtetra.views.common.customviews.EditSpinnerWrapperLayout;

public class CheckoutInputBinding extends CheckoutInputBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so the three
        // ids plus the root need the 4 slots requested from mapBindings below.
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(ViewIds.checkout_spinner_layout, 1);
        viewIdsSparseArray.put(ViewIds.checkout_input_edit_text, 2);
        viewIdsSparseArray.put(ViewIds.checkout_input_guideline, 3);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll then replaces the value with the
     * single bit 0x1.
     */
    private long dirtyFlags = -1L;

    public CheckoutInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsSparseArray));
    }
    private CheckoutInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, passed in as inputLayout. That is why
        // inputLayout's tag is cleared below and no separate root field exists.
        super(bindingComponent, root, 0
            , (CheckoutTextInputEditText) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[3]
            , (EditSpinnerWrapperLayout) bindings[1]
            );
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
