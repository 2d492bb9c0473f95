/*
 * Base binding for a product grid module that holds public references to its divider, header,
 * view-all button, root layout and grid. The constructor passes the component, the root and the
 * count of observable fields to ViewDataBinding, then stores each view as given.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.evtetra.cms.modules.customviews.EqualColumnRecyclerView;
import com.evtetra.cms.modules.modules.productgrid.ProductGridModuleLayout;
import com.evtetra.views.ModuleHeaderView;

public abstract class ProductGridBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final View divider;
    public final ModuleHeaderView header;
    public final MaterialButton viewAllButton;
    public final ProductGridModuleLayout layout;
    public final EqualColumnRecyclerView productGrid;

    /**
     * Subclasses must pass the views in this parameter order; the constructor stores each one
     * without checking it.
     */
    protected ProductGridBindingBase(Object bindingComponent, View root, int localFieldCount
        , View divider, ModuleHeaderView header, MaterialButton viewAllButton, ProductGridModuleLayout layout, EqualColumnRecyclerView productGrid) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.header = header;
        this.viewAllButton = viewAllButton;
        this.layout = layout;
        this.productGrid = productGrid;
    }
}
