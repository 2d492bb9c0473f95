/*
 * Binds a constraint layout holding a title, a subtitle and a CheckoutEditSpinner, with no data
 * variables. Views are mapped into a four-slot array and handed to the base class. After that the
 * binding tracks only one dirty bit. setVariable stores nothing and executeBindings only clears
 * the mask, so a rebind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ViewIds;

import com.evtetra.views.common.customviews.CheckoutEditSpinner;

public class CheckoutSpinnerLayoutBinding extends CheckoutSpinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3; the container in slot 0 is the root and is not looked up by id.
        sViewsWithIds.put(ViewIds.titleText, 1);
        sViewsWithIds.put(ViewIds.subtitleText, 2);
        sViewsWithIds.put(ViewIds.spinner, 3);
    }
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CheckoutSpinnerLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckoutSpinnerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, not slot numbers: spinner from slot 3,
        // title from slot 1, container from slot 0, subtitle from slot 2.
        super(bindingComponent, root, 0
            , (CheckoutEditSpinner) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the container's tag is cleared; the three id-mapped views keep theirs.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for every id, known or not, and ignores the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only marks pending work as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the first executeBindings this stays false until invalidateAll sets bit 0x1
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
