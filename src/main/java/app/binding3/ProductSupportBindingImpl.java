/*
 * Concrete binding for the product support module. It maps the module layout root and four
 * children, wires the children into the base class, and accepts one variable, the view model.
 * setVariable routes that variable to setViewModel, which only stores it. executeBindings then
 * clears the dirty flag without touching any view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import app.injection.factories.ProductSupportModule;

public class ProductSupportBindingImpl extends ProductSupportBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.supportContentLayout, 1);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.supportDivider, 2);
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.supportActionText, 3);
        // Ids take slots 1 to 4. Slot 0 stays the root.
        viewsWithIds.put(app.resources9.ResourceIdsPrimary2.supportTitleText, 4);
    }

    // views
    private final com.evtetra.v2.pdp.modules.supportModule.ProductSupportModuleLayout moduleLayout;
    private long mDirtyFlags = -1L;

    public ProductSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ProductSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading slots 2, 4, 3, 1 gives divider, title text, action text and content layout, in
        // the base parameter order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.moduleLayout = (com.evtetra.v2.pdp.modules.supportModule.ProductSupportModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial dirty bit here is bit 1 rather than bit 0. Any nonzero value still makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x2L;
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
        // 25 is the binding variable id of the view model
        if (25 == variableId) {
            // The cast throws ClassCastException if anything other than a ProductSupportModule is
            // passed under id 25. A null value passes through.
            setViewModel((ProductSupportModule) variable);
        } else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductSupportModule ViewModel) {
        // Only stores the view model. It sets no dirty bit and requests no rebind, so no view
        // changes when it is assigned.
        this.viewModel = ViewModel;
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
