/*
 * Connects a zoom image layout to the ProductDetailsBinding fields without binding any data.
 * mapBindings gathers ten views, nine by id and the root at slot 0, and the constructor hands them
 * to the superclass with null in the four slots this layout does not fill. Dirty tracking uses a
 * single bit, and executeBindings only clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ProductZoomBinding extends ProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Unlike ProductDetailZoomBinding, this map has closeProductDetailsView and infoView but
        // no case selection layout, warning or arrow views, so the slot numbers differ for the ids
        // they share.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.productDetailsLayout, 1);
        sViewsWithIds.put(ViewIds.caseSelectionButton, 2);
        sViewsWithIds.put(ViewIds.closeProductDetailsView, 3);
        sViewsWithIds.put(ViewIds.caseCountTextView, 4);
        sViewsWithIds.put(ViewIds.infoView, 5);
        sViewsWithIds.put(ViewIds.infoEdge, 6);
        sViewsWithIds.put(ViewIds.productImageSmallView, 7);
        sViewsWithIds.put(ViewIds.productImagePagerView, 8);
        sViewsWithIds.put(ViewIds.panEdge, 9);
    }

    @NonNull
    private final com.evtetra.productdetail.zoomimage.ImageZoomRootLayout zoomRoot;
    private long mDirtyFlags = -1L;

    public ProductZoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductZoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the close view, goes in as an ImageView in the fifth position, and slot 5,
        // infoView, is passed as a RelativeLayout.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , null
                , null
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , null
                , null
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.zoomRoot = (com.evtetra.productdetail.zoomimage.ImageZoomRootLayout) bindings[0];
        // Only the root has its tag cleared; the other nine views are found by id.
        this.zoomRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set once here and cleared by executeBindings; no setter sets it again.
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
        // Any id returns true, and nothing is stored.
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
