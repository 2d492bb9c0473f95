/*
 * Binds a layout made of a single EasyPayBillingTermsLayout with no ids, includes or variables, so
 * mapBindings returns a one-slot array holding only the root. A rebind has nothing to update, and
 * the dirty flag only records that a rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.orderreview.customviews.EasyPayBillingTermsLayout;

public class BillingTermsBinding extends EmptyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is looked up by id; only the root is mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit set at start; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    // views
    private final EasyPayBillingTermsLayout billingTerms;

    public BillingTermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private BillingTermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root view itself; its tag is cleared once mapBindings no longer needs it.
        this.billingTerms = (EasyPayBillingTermsLayout) bindings[0];
        this.billingTerms.setTag(null);
        
        // Registers this binding on the root and schedules the first, empty rebind.
        setRootTag(root);
        invalidateAll();
    }

}
