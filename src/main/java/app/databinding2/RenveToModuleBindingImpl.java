/*
 * Binds the RenveTo module. The constructor turns the root view into a six-slot array with
 * mapBindings, where slot 0 is the root carousel and slots 1 to 5 come from the id table, then
 * casts the slots and passes them to the parent. No data variables are declared, so the only state
 * is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.view.View;

public class RenveToModuleBindingImpl extends RenveToModuleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The moduleHeader and moduleBackground ids also appear in other module bindings, but each
     * table maps them to its own slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evtetra.cms.ViewIds.renveToCard, 1);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.moduleHeader, 2);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.renveToList, 3);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.moduleBackground, 4);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.renveToButton, 5);
    }
    private long mDirtyFlags = -1L;

    public RenveToModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RenveToModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container is slot 4, the card 1, the header 2, the button 5, the carousel 0 and the
        // list 3. If the id table is reordered, these indices must change with it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.evtetra.views.ModuleHeaderView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.evtetra.cms.modules.modules.renveto.RenveToModuleLayout) bindings[0]
            , (com.evtetra.cms.modules.customviews.EqualColumnRecyclerView) bindings[3]
            );
        // Clears the root carousel's binding tag after mapping, before the root is linked to this
        // binding.
        this.carousel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is enough because there is nothing smaller to rebind.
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
        // Resetting the flag ends the pending state; the views are left as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
