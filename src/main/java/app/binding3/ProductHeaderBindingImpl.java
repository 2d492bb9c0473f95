/*
 * Concrete binding for the product header module. It maps the module layout root and three
 * children, passes the children to the base class, tags the root with this binding and marks
 * everything dirty. With no variables or observed fields, executeBindings only resets the flag, so
 * hasPendingBindings turns false after the first bind.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

public class ProductHeaderBindingImpl extends ProductHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.productHeaderDivider, 1);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.productHeaderHeadlineText, 2);
        // Slots 1 to 3 hold the divider, the headline and the icon. Slot 0 is the root.
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.productHeaderIconImage, 3);
    }

    // views
    private final com.evtetra.v2.pdp.modules.productHeader.ProductHeaderModuleLayout moduleLayout;
    private long mDirtyFlags = -1L;

    public ProductHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for four slots in all.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ProductHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes icon, divider and headline, in that order, so the slots are
        // read as 3, 1, 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Casting slot 0 to the module layout type ties this binding to a layout whose root is
        // that class.
        this.moduleLayout = (com.evtetra.v2.pdp.modules.productHeader.ProductHeaderModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
