/*
 * Builds the product group row's binding over a ProductGroupProductModuleLayout root by finding
 * its divider, icon, title and subtitle through viewIdMap and passing them to
 * ProductGroupBaseBinding. Construction maps the tree into five slots, casts them, clears the root
 * tag, registers the binding on the root and calls invalidateAll. No variables are accepted, and
 * executeBindings only clears the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;

import com.evtetra.v2.pdp.modules.productGroupProduct.ProductGroupProductModuleLayout;

public class ProductGroupBinding extends ProductGroupBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final ProductGroupProductModuleLayout moduleLayout;
    private long dirtyFlags;

    public ProductGroupBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ProductGroupBinding.bindingComponent, viewIdMap));
    }

    private ProductGroupBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots go in the base class's parameter order: icon from slot 2, subtitle from 4, title
        // from 3 and divider from 1. The divider needs only a View cast, so any widget with that
        // id fits.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[1]);
        dirtyFlags = -1L;
        moduleLayout = (ProductGroupProductModuleLayout) bindings[0];
        moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings; nothing else sets the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(ResourceIdsPrimary2.groupProductDivider, 1);
        viewIdMap.put(ResourceIdsPrimary2.groupProductIcon, 2);
        viewIdMap.put(ResourceIdsPrimary2.groupProductTitle, 3);
        viewIdMap.put(ResourceIdsPrimary2.groupProductSubtitle, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
