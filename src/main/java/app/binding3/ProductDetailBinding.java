/*
 * Binds the standard product-detail layout, rooted in an ImageZoomRootLayout, to the thirteen view
 * arguments of ProductDetailsBinding. The public constructor has mapBindings walk the tree once
 * into a twelve-entry array, with the root at 0 and eleven id-mapped views at 1 to 11. The private
 * constructor passes those entries in the base's parameter order rather than index order, and
 * passes null for the two slots this layout has no view for. There are no variables, so binding
 * work reduces to setting and clearing one dirty bit.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetra.productdetail.zoomimage.ImageZoomRootLayout;

import app.resources9.ResourceIdsPrimary2;

public class ProductDetailBinding extends ProductDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices here are positions in the bindings array. For example, disclaimerView at 11 is
        // read back as the first view argument below, and pager_manufacturer at 9 as the second.
        sViewsWithIds.put(ResourceIdsPrimary2.iconContainer, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.methodsOfPaymentTextView, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.options, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.videoContainerLayout, 4);
        sViewsWithIds.put(ResourceIdsPrimary2.imageContainerLayout, 5);
        sViewsWithIds.put(ResourceIdsPrimary2.videoPlayButton, 6);
        sViewsWithIds.put(ResourceIdsPrimary2.dotProgressBar, 7);
        sViewsWithIds.put(ResourceIdsPrimary2.pager_name, 8);
        sViewsWithIds.put(ResourceIdsPrimary2.pager_manufacturer, 9);
        sViewsWithIds.put(ResourceIdsPrimary2.quantityView, 10);
        sViewsWithIds.put(ResourceIdsPrimary2.disclaimerView, 11);
    }
    // views
    @NonNull
    private final ImageZoomRootLayout root;
    private long mDirtyFlags = -1L;

    public ProductDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: bindings[11] comes first, then
        // bindings[9], then bindings[3] as the TextView. The fifth argument, an ImageView, and the
        // eighth, a RelativeLayout, are null because no view in this layout fills them.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.root = (com.evtetra.productdetail.zoomimage.ImageZoomRootLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
