/*
 * Binds a product information module layout, exposing its description TextView and accepting a
 * ProductInformationModuleData under variable id 25. The data is only stored in the inherited
 * productInfo field. executeBindings reads nothing and just clears the dirty flags, so this class
 * makes no change to the views.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productinfo.ProductInformationModuleData;

import com.evtetra.v2.pdp.modules.productInformation.ProductInformationModuleLayout;

import resources.ViewIds;

public class ProductInformationBinding2 extends AbstractProductInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(ViewIds.descriptionView, 1);
    }

    @NonNull
    private final ProductInformationModuleLayout moduleLayout;
    private long dirtyFlags = -1L;

    public ProductInformationBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root module layout, which has its tag cleared, and slot 1 is
        // the description view, found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsMap));
    }

    private ProductInformationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.moduleLayout = (com.evtetra.v2.pdp.modules.productInformation.ProductInformationModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 takes the module data; any other id returns false, so the caller knows it was not
        // handled.
        if (25 == variableId) {
            setProductInfo((ProductInformationModuleData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setProductInfo(@Nullable ProductInformationModuleData productInfo) {
        this.productInfo = productInfo;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
