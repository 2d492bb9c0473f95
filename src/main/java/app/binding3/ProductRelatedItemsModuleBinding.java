/*
 * Connects a related-items module layout to the fields of RelatedItemsBaseBinding without binding
 * any data. mapBindings gathers five views, four by id and the root at slot 0, and the constructor
 * passes them on in the order the superclass expects. executeBindings only clears the dirty flags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ProductRelatedItemsModuleBinding extends RelatedItemsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.relatedItems, 1);
        sViewsWithIds.put(ViewIds.itemTitleView, 2);
        sViewsWithIds.put(ViewIds.pagerContainer, 3);
        sViewsWithIds.put(ViewIds.viewPager, 4);
    }

    private long mDirtyFlags = -1L;

    public ProductRelatedItemsModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 has to exceed the highest slot number in sViewsWithIds, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductRelatedItemsModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 comes first, then the root at 0, then
        // slots 3, 1 and 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.evtetra.v2.pdp.modules.productRelatedItems.ProductRelatedItemsModuleLayout) bindings[0]
                , (com.evtetra.pageslider.PagerContainer) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (com.evtetra.pageslider.CustomViewPager) bindings[4]
        );
        this.relatedItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything.
        switch (variableId) {
            default:
                return true;
        }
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
