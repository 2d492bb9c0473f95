/*
 * Builds the price section's binding over a ProductPricesModuleLayout root by locating twenty-five
 * child views through viewIdMap and handing them to PricesBaseBinding. The public constructor runs
 * mapBindings, and the private constructor casts the resulting array and passes it on in the base
 * class's parameter order. It then clears the root's tag, registers this binding on the root and
 * requests a first rebind. No variables are accepted and executeBindings writes nothing to the
 * views, so the dirty flag only records whether a rebind is pending.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;

import com.evtetra.productdetail.ObliqueStrikeThroughTextView;
import com.evtetra.support.TextLinkView;
import com.evtetra.v2.pdp.modules.prices.ProductPricesModuleLayout;

public class PricesBinding extends PricesBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final ProductPricesModuleLayout priceLayout;
    private long dirtyFlags;

    public PricesBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 26 slots because the highest index in viewIdMap is 25 and slot 0 is kept
        // for the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, PricesBinding.bindingComponent, viewIdMap));
    }

    private PricesBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments are picked by slot, not in order. viewIdMap puts pricesSavingsLabel at 18, so
        // bindings[18] becomes the first view argument, savingsLabel, and pricesDiscountLink at 25
        // becomes discountLink. Adding a view needs a new map index, a larger slot count and a
        // matching argument here.
        super(bindingComponent, root, 0, (TextView) bindings[18], (TextView) bindings[10], (LinearLayout) bindings[1], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[11], (RelativeLayout) bindings[2], (TextLinkView) bindings[25], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[21], (TextView) bindings[14], (TextLinkView) bindings[16], (TextView) bindings[24], (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[3], (ObliqueStrikeThroughTextView) bindings[4], (TextLinkView) bindings[13], (TextView) bindings[15], (TextView) bindings[9]);
        dirtyFlags = -1L;
        priceLayout = (ProductPricesModuleLayout) bindings[0];
        priceLayout.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 set above with 1, so hasPendingBindings reports true
        // until the first executeBindings.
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
        // Each index must match the slot cast for the same view in the constructor; the values 1
        // to 25 are each used once, with 0 left to the root.
        viewIdMap.put(ResourceIdsPrimary2.pricesPriceContainer, 1);
        viewIdMap.put(ResourceIdsPrimary2.pricesDiscountLayout, 2);
        viewIdMap.put(ResourceIdsPrimary2.pricesTaxText, 3);
        viewIdMap.put(ResourceIdsPrimary2.pricesStrikePrice, 4);
        viewIdMap.put(ResourceIdsPrimary2.pricesRatingText, 5);
        viewIdMap.put(ResourceIdsPrimary2.pricesSalePrice, 6);
        viewIdMap.put(ResourceIdsPrimary2.pricesInstallmentText, 7);
        viewIdMap.put(ResourceIdsPrimary2.pricesOriginalPrice, 8);
        viewIdMap.put(ResourceIdsPrimary2.pricesTitleText, 9);
        viewIdMap.put(ResourceIdsPrimary2.pricesStrikeLabel, 10);
        viewIdMap.put(ResourceIdsPrimary2.pricesShippingLabel, 11);
        viewIdMap.put(ResourceIdsPrimary2.pricesDiscountText, 12);
        viewIdMap.put(ResourceIdsPrimary2.pricesInfoLink, 13);
        viewIdMap.put(ResourceIdsPrimary2.pricesNoteLabel, 14);
        viewIdMap.put(ResourceIdsPrimary2.pricesStockText, 15);
        viewIdMap.put(ResourceIdsPrimary2.pricesInstallmentLink, 16);
        viewIdMap.put(ResourceIdsPrimary2.pricesTaxLabel, 17);
        viewIdMap.put(ResourceIdsPrimary2.pricesSavingsLabel, 18);
        viewIdMap.put(ResourceIdsPrimary2.pricesReviewText, 19);
        viewIdMap.put(ResourceIdsPrimary2.pricesNoteText, 20);
        viewIdMap.put(ResourceIdsPrimary2.pricesSavingsText, 21);
        viewIdMap.put(ResourceIdsPrimary2.pricesSubtitleText, 22);
        viewIdMap.put(ResourceIdsPrimary2.pricesRegularPrice, 23);
        viewIdMap.put(ResourceIdsPrimary2.pricesShippingText, 24);
        viewIdMap.put(ResourceIdsPrimary2.pricesDiscountLink, 25);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
