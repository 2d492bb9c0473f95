/*
 * Binds the spinner row layout without variables or expressions. mapBindings fills four slots: the
 * root at 0, and the wrapper, spinner and guideline at 1 to 3 from the id table. The private
 * constructor reorders them for SpinnerBaseBinding. After that the binding only tracks whether a
 * rebind is pending.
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

import com.evtetra.views.common.customviews.CheckoutEditSpinner;
import com.evtetra.views.common.customviews.EditSpinnerWrapperLayout;

import app.resources4.ViewIds;

public class SpinnerBinding extends SpinnerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay in step with the indexes read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.spinnerWrapper, 1);
        sViewsWithIds.put(ViewIds.editSpinner, 2);
        sViewsWithIds.put(ViewIds.spinnerGuideline, 3);
    }

    /**
     * All bits set until the constructor's invalidateAll sets 0x1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public SpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private SpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order is spinner (2), root (0), guideline (3), wrapper (1).
        super(bindingComponent, root, 0
        , (CheckoutEditSpinner) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[3]
        , (EditSpinnerWrapperLayout) bindings[1]
        );
        // this.root is the ConstraintLayout field; the setRootTag call below uses the View
        // parameter that is also named root.
        this.root.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}
