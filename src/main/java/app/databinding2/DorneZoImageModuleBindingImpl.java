/*
 * Binds the DorneZo image module. The constructor maps the inflated view tree into a four-slot
 * array, casts the slots into the card and the two image layouts, and keeps the root module layout
 * in its own field. There are no variables to bind, so the dirty flag only records that a rebind
 * was asked for, and executeBindings just clears it.
 */
package app.databinding2;

import android.view.View;

public class DorneZoImageModuleBindingImpl extends DorneZoComponentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is not listed; it holds
     * the root, which is cast below to the module layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evtetra.cms.ViewIds.dorneZoCard, 1);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.dorneZoTop, 2);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.dorneZoBottom, 3);
    }
    /**
     * Starts with every bit set; invalidateAll at the end of the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    private final com.evtetra.cms.modules.modules.flex.fleximageimage.DorneZoImageModuleLayout dorneZo;

    public DorneZoImageModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DorneZoImageModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The spacer and the guideline are null because this layout maps
        // no view into them.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.Space) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout) bindings[2]
            , (com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout) bindings[3]
            );
        this.dorneZo = (com.evtetra.cms.modules.modules.flex.fleximageimage.DorneZoImageModuleLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the tag is free for other
        // code.
        this.dorneZo.setTag(null);
        // Stores this binding as the root's tag, so the binding can be got back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holds the lock because hasPendingBindings also reads the flag and executeBindings clears
        // it, possibly on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binds nothing to views; clearing the flag makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
