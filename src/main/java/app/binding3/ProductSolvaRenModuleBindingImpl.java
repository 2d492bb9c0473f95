/*
 * Concrete binding for the SolvaRen product module, built on RecyclerListBinding. Mapping yields
 * the module layout root, a constraint layout and a recycler view; the last two go to the base
 * class, and this class keeps the root itself. No variables or observed fields exist, so a bind
 * just resets the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

public class ProductSolvaRenModuleBindingImpl extends RecyclerListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id, and it goes into slot 2.
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.solvaRenRecyclerView, 2);
    }

    // views
    private final com.evtetra.v2.pdp.modules.productSolvaRen.ProductSolvaRenModuleLayout moduleLayout;
    private long mDirtyFlags = -1L;

    public ProductSolvaRenModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for three slots: the root, the constraint layout and the recycler view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ProductSolvaRenModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constraint layout comes from slot 1 and the recycler view from slot 2, in the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // rootLayout is a field inherited from RecyclerListBinding. Its tag is cleared here, just
        // as the module root's is on the lines below.
        this.rootLayout.setTag(null);
        this.moduleLayout = (com.evtetra.v2.pdp.modules.productSolvaRen.ProductSolvaRenModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
