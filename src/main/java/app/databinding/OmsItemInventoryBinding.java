/*
 * Binds a layout rooted at OmsItemInventoryPartialModuleLayout that holds a single inventory text
 * view, and binds no variables. The view lookup fills a two-slot array. The root in slot 0 is kept
 * privately. The text in slot 1 is passed to TextBinding2. A rebind pass only clears the dirty
 * mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ViewIds;

public class OmsItemInventoryBinding extends TextBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text is the only view looked up by id, into slot 1.
        sViewsWithIds.put(ViewIds.inventoryText, 1);
    }
    @NonNull
    private final com.evtetra.views.reservation.OmsItemInventoryPartialModuleLayout mboundView0;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OmsItemInventoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root, index 1 for the text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OmsItemInventoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root custom layout is kept here because the base class only takes the text view.
        this.mboundView0 = (com.evtetra.views.reservation.OmsItemInventoryPartialModuleLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every id and ignores the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the mask marks the pending pass done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with a single bit; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
