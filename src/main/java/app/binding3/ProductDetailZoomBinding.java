/*
 * Connects a zoomable product detail layout to the ProductDetailsBinding fields and binds no data
 * variables. The constructor has mapBindings collect twelve views, eleven by id through
 * sViewsWithIds and the root at slot 0, then passes them to the superclass. Because nothing is
 * bound, executeBindings only clears the dirty flags, and setVariable stores nothing.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ProductDetailZoomBinding extends ProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Only the slot numbers matter, since
        // the constructor reads the views back by those numbers; the order of the put calls does
        // not.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.productDetailsLayout, 1);
        sViewsWithIds.put(ViewIds.caseSelectionButton, 2);
        sViewsWithIds.put(ViewIds.caseCountTextView, 3);
        sViewsWithIds.put(ViewIds.caseSelectionLayout, 4);
        sViewsWithIds.put(ViewIds.caseSelectionWarning, 5);
        sViewsWithIds.put(ViewIds.arrowLeftImageView, 6);
        sViewsWithIds.put(ViewIds.arrowRightImageView, 7);
        sViewsWithIds.put(ViewIds.productImageSmallView, 8);
        sViewsWithIds.put(ViewIds.infoEdge, 9);
        sViewsWithIds.put(ViewIds.productImagePagerView, 10);
        sViewsWithIds.put(ViewIds.panEdge, 11);
    }

    @NonNull
    private final com.evtetra.productdetail.zoomimage.ImageZoomRootLayout zoomRoot;
    private long mDirtyFlags = -1L;

    public ProductDetailZoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductDetailZoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Null goes into the two superclass slots
        // that this layout does not fill.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[2]
                , null
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , null
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        this.zoomRoot = (com.evtetra.productdetail.zoomimage.ImageZoomRootLayout) bindings[0];
        // Only the root layout has its tag cleared, since every other view is found by id.
        this.zoomRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables; hasPendingBindings then
            // reports true until the next executeBindings.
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
        // Returns true for every id without storing the value.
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
