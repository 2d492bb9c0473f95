/*
 * Connects a zoom pager layout to the ProductDetailsBinding fields without binding any data.
 * mapBindings gathers nine views, eight by id and the root at slot 0. The constructor passes them
 * on with null in the five superclass slots this layout does not fill. executeBindings only clears
 * the single dirty bit that invalidateAll sets.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ProductZoomPagerBinding extends ProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Same ids as ProductZoomBinding minus closeProductDetailsView, so every later slot number
        // shifts down by one; for example, caseCountTextView is slot 3 here and slot 4 there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.productDetailsLayout, 1);
        sViewsWithIds.put(ViewIds.caseSelectionButton, 2);
        sViewsWithIds.put(ViewIds.caseCountTextView, 3);
        sViewsWithIds.put(ViewIds.infoView, 4);
        sViewsWithIds.put(ViewIds.infoEdge, 5);
        sViewsWithIds.put(ViewIds.productImageSmallView, 6);
        sViewsWithIds.put(ViewIds.productImagePagerView, 7);
        sViewsWithIds.put(ViewIds.panEdge, 8);
    }

    @NonNull
    private final com.evtetra.productdetail.zoomimage.ImageZoomRootLayout zoomRoot;
    private long mDirtyFlags = -1L;

    public ProductZoomPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductZoomPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null also fills the fifth position, which ProductZoomBinding fills with its close view.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[2]
                , null
                , null
                , null
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , null
                , null
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.zoomRoot = (com.evtetra.productdetail.zoomimage.ImageZoomRootLayout) bindings[0];
        // Clears the root's tag; the other eight views are located by id.
        this.zoomRoot.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so only the flag is reset, which ends hasPendingBindings' true
        // result.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
