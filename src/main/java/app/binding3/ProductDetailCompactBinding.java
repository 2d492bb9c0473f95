/*
 * Binds the compact product-detail layout to the same thirteen view arguments of
 * ProductDetailsBinding, with fewer views mapped. mapBindings fills a nine-entry array, with the
 * root at 0 and ids at 1 to 8. The private constructor passes null to five slots: all three
 * ImageView slots and the last two RelativeLayout slots. Those base slots receive no view when
 * this binding is built.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetra.productdetail.zoomimage.ImageZoomRootLayout;

import app.resources9.ResourceIdsPrimary2;

public class ProductDetailCompactBinding extends ProductDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.iconContainer, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.methodsOfPaymentTextView, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.options, 3);
        // pager_header at index 4 fills the first RelativeLayout slot, which ProductDetailBinding
        // passes as null.
        sViewsWithIds.put(ResourceIdsPrimary2.pager_header, 4);
        sViewsWithIds.put(ResourceIdsPrimary2.pager_manufacturer, 5);
        sViewsWithIds.put(ResourceIdsPrimary2.pager_name, 6);
        sViewsWithIds.put(ResourceIdsPrimary2.quantityView, 7);
        sViewsWithIds.put(ResourceIdsPrimary2.disclaimerView, 8);
    }
    // views
    @NonNull
    private final ImageZoomRootLayout root;
    private long mDirtyFlags = -1L;

    public ProductDetailCompactBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed here is the array size and must stay one above the largest index in
        // sViewsWithIds, or mapBindings has no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductDetailCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping follows the same argument order as the other product-detail bindings: slot 7
        // (quantityView) goes to the ViewPager2 argument and slot 6 (pager_name) to the
        // RecyclerView argument, even though the indices differ from theirs.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) null
            , (android.widget.ImageView) null
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) null
            , (android.widget.RelativeLayout) null
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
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
