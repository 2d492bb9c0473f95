package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.customviews.EqualColumnRecyclerView;
import com.evtetra.cms.modules.modules.productgrid.ProductGridModuleLayout;
import com.evtetra.views.ModuleHeaderView;

/**
 * Binds a product grid module layout by mapping its tree into five slots and handing them to the
 * base fields. The private constructor casts the slots in the base class's parameter order, clears
 * the root tag, registers itself on the root and invalidates. The binding declares no variables
 * and watches no fields, so a binding pass only clears dirtyFlags.
 */
public class ProductGridModuleBinding extends ProductGridBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.header, 1);
        // The recycler_divider view goes to slot 2, and the constructor casts that slot to
        // EqualColumnRecyclerView for productGrid.
        viewIdMap.put(ViewIds.recycler_divider, 2);
        // The bottom_divider view goes to slot 3, which becomes the divider field.
        viewIdMap.put(ViewIds.bottom_divider, 3);
        viewIdMap.put(ViewIds.grid_view_all, 4);
    }

    private long dirtyFlags = -1L;

    public ProductGridModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 5 covers the root at slot 0 plus the four mapped ids.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5,
                includes, viewIdMap));
    }
    private ProductGridModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
            // The casts follow the base parameter order, not the slot order: divider gets slot 3,
            // header slot 1, viewAllButton slot 4, layout the root at slot 0, and productGrid slot
            // 2.
            super(bindingComponent, view, 0
                , (View) bindings[3]
                , (ModuleHeaderView) bindings[1]
                , (MaterialButton) bindings[4]
                , (ProductGridModuleLayout) bindings[0]
                , (EqualColumnRecyclerView) bindings[2]
                );
        // The base constructor has already assigned layout from slot 0, so the root's tag can be
        // cleared through that field.
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind so that the scheduled pass sees pending
                // work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
