/*
 * Binds an empty-cart layout rooted at EmptyCartABVariantModuleLayout and exposes its two texts
 * and two buttons through TwoButtonBinding. No variables or listeners are bound. Views are mapped
 * into a five-slot array, and the root is kept privately. The dirty mask only records whether a
 * rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ViewIds;

public class EmptyCartBinding extends TwoButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4; slot 0 is the root layout.
        sViewsWithIds.put(ViewIds.emptyCartSubtitle, 1);
        sViewsWithIds.put(ViewIds.emptyCartTitle, 2);
        sViewsWithIds.put(ViewIds.secondaryAction, 3);
        sViewsWithIds.put(ViewIds.primaryAction, 4);
    }
    @NonNull
    private final com.evtetra.views.shoppingcart.customviews.EmptyCartABVariantModuleLayout mboundView0;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EmptyCartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to TwoButtonBinding's titleView, primaryButton, secondaryButton, subtitleView
        // order: title from slot 2, primary button from slot 4, secondary button from slot 3,
        // subtitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root custom layout is kept here because the base class only exposes the four child
        // views.
        this.mboundView0 = (com.evtetra.views.shoppingcart.customviews.EmptyCartABVariantModuleLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the mask makes hasPendingBindings return false.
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
                // Any nonzero mask means a pass is pending; this single bit replaces the all-ones
                // initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
