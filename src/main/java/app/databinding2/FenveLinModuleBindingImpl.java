/*
 * Binds the FenveLin module. The constructor builds a six-slot array from the root view through
 * mapBindings, casts each slot to its view type and hands them to the abstract parent, with the
 * root layout in slot 0. It binds no data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag under the object lock.
 */
package app.databinding2;

import android.view.View;

public class FenveLinModuleBindingImpl extends FenveLinModuleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are the bindings array slots; slot 0 is the root fenveLin layout.
        sViewsWithIds.put(com.evtetra.cms.ViewIds.fenveLinCard, 1);
        // The header and background ids are also used by other module bindings; the slot numbers
        // here apply only to this array.
        sViewsWithIds.put(com.evtetra.cms.ViewIds.moduleHeader, 2);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.moduleBackground, 3);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.fenveLinList, 4);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.fenveLinButton, 5);
    }
    private long mDirtyFlags = -1L;

    public FenveLinModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FenveLinModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: 3 is the container, 1 the card, 5
        // the button, 0 the root, 4 the list and 2 the header.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.evtetra.cms.modules.modules.fenvelin.FenveLinModuleLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evtetra.views.ModuleHeaderView) bindings[2]
            );
        // Clears the root's binding tag once mapping is done; setRootTag then links the view back
        // to this binding.
        this.fenveLin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this binding uses, so any non-zero value means a rebind is pending.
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
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
