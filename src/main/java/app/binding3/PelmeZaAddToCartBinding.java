/*
 * Attaches a product-page module layout to four of its child views and passes them to the
 * TwoButtonBinding constructor, without binding any data into them. The public constructor walks
 * the inflated tree with mapBindings. The private one casts the found views, clears the root's
 * tag, registers this binding on the root view, and calls invalidateAll, which marks the binding
 * dirty and schedules a rebind. Each later rebind only resets the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;

import com.evtetra.v2.pdp.modules.productPelmeZaAndAddToCart.ProductPelmeZaAndAddToCartModuleLayout;

public class PelmeZaAddToCartBinding extends TwoButtonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final ProductPelmeZaAndAddToCartModuleLayout moduleLayout;
    private long dirtyFlags;

    public PelmeZaAddToCartBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: slot 0 receives the root module layout, and slots 1 to 4 receive the views
        // whose ids viewIdMap lists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, PelmeZaAddToCartBinding.bindingComponent, viewIdMap));
    }

    private PelmeZaAddToCartBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast fails at construction if the layout puts a different view type under that id.
        // Slot 4 goes before slot 3 because that is the super constructor's parameter order.
        super(bindingComponent, root, 0, (View) bindings[1], (ConstraintLayout) bindings[2], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3]);
        dirtyFlags = -1L;
        moduleLayout = (ProductPelmeZaAndAddToCartModuleLayout) bindings[0];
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
        // Static initialisers run when the class loads, before any constructor reaches
        // mapBindings, so the map is complete even though it sits at the end of the class.
        viewIdMap.put(ResourceIdsPrimary2.pelmeZaView, 1);
        viewIdMap.put(ResourceIdsPrimary2.pelmeZaContainer, 2);
        viewIdMap.put(ResourceIdsPrimary2.pelmeZaPrimaryButton, 3);
        viewIdMap.put(ResourceIdsPrimary2.pelmeZaSecondaryButton, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
