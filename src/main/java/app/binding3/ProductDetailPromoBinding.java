/*
 * Binds the promo variant of the product-detail layout to the thirteen view arguments of
 * ProductDetailsBinding. mapBindings fills a twelve-entry array, with the root at 0 and eleven ids
 * at 1 to 11, and the private constructor passes them in the base's parameter order. Compared with
 * ProductDetailBinding, the video-container RelativeLayout slot gets null along with the first
 * RelativeLayout slot. The view under tvText fills the ImageView slot that ProductDetailBinding
 * leaves null. There are no variables, so the dirty flag is only set and cleared.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtetra.productdetail.zoomimage.ImageZoomRootLayout;

import app.resources9.ResourceIdsPrimary2;

public class ProductDetailPromoBinding extends ProductDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.iconContainer, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.methodsOfPaymentTextView, 2);
        // tvText takes index 3, which moves options to 4 compared with ProductDetailBinding; the
        // casts below use these shifted numbers.
        sViewsWithIds.put(ResourceIdsPrimary2.tvText, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.options, 4);
        sViewsWithIds.put(ResourceIdsPrimary2.imageContainerLayout, 5);
        sViewsWithIds.put(ResourceIdsPrimary2.videoPlayButton, 6);
        sViewsWithIds.put(ResourceIdsPrimary2.dotProgressBar, 7);
        sViewsWithIds.put(ResourceIdsPrimary2.pager_name, 8);
        sViewsWithIds.put(ResourceIdsPrimary2.pager_manufacturer, 9);
        // Here disclaimerView is 10 and quantityView is 11, the reverse of ProductDetailBinding.
        // So the first argument reads bindings[10] and the ViewPager2 argument reads bindings[11].
        sViewsWithIds.put(ResourceIdsPrimary2.disclaimerView, 10);
        sViewsWithIds.put(ResourceIdsPrimary2.quantityView, 11);
    }
    // views
    @NonNull
    private final ImageZoomRootLayout root;
    private long mDirtyFlags = -1L;

    public ProductDetailPromoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductDetailPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls go only to the first and third RelativeLayout slots; every other slot gets a
        // mapped view, so all eleven ids are used.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) null
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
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
