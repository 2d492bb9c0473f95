/*
 * Binds the review-list footer, rooted in a ProductReviewsFooterLayout, to
 * ReviewsFooterBaseBinding's container, progress and message fields. mapBindings fills a
 * four-entry array. The private constructor casts slot 1 to LinearLayout, slot 2 to ProgressBar
 * and slot 3 to TextView, matching the id table in index order. There are no variables or
 * expressions, so rebinding only resets the dirty flag.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtetra.v2.reviews.modules.productreview.footer.ProductReviewsFooterLayout;

import app.resources9.ResourceIdsPrimary2;

public class ProductReviewsFooterBinding extends ReviewsFooterBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.container, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.progress, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.message, 3);
    }
    // views
    @NonNull
    private final ProductReviewsFooterLayout root;
    private long mDirtyFlags = -1L;

    public ProductReviewsFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root at index 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductReviewsFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (com.evtetra.v2.reviews.modules.productreview.footer.ProductReviewsFooterLayout) bindings[0];
        this.root.setTag(null);

        // setRootTag attaches this binding to the root view. invalidateAll then sets the dirty bit
        // and requests the first rebind, which executeBindings answers by clearing the flag.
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
