/*
 * Binds one product-review item, rooted in a ProductReviewLayout, to the nineteen view arguments
 * of ProductReviewsBinding. mapBindings fills a twenty-entry array, with the root at 0 and the
 * nineteen id-mapped views at 1 to 19, each id appearing once. The private constructor reads those
 * entries in the base class's parameter order, which differs from the index order, so the id table
 * and the casts have to be edited together. There are no variables, so the rebind cycle only sets
 * and clears a dirty bit.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtetra.v2.reviews.modules.productreview.reviews.ProductReviewLayout;

import app.resources9.ResourceIdsPrimary2;

public class ProductReviewBinding extends ProductReviewsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Index order here is not argument order: dateTitle is 1 but is the second argument, and
        // pipeSeparator is 15 but is the first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.dateTitle, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.customerTitle, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.customerTextView, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.ratingTextView, 4);
        sViewsWithIds.put(ResourceIdsPrimary2.ratingContainer, 5);
        sViewsWithIds.put(ResourceIdsPrimary2.productRating, 6);
        sViewsWithIds.put(ResourceIdsPrimary2.reviewTextView, 7);
        sViewsWithIds.put(ResourceIdsPrimary2.headlineTextView, 8);
        sViewsWithIds.put(ResourceIdsPrimary2.bestComments, 9);
        sViewsWithIds.put(ResourceIdsPrimary2.yesButton, 10);
        sViewsWithIds.put(ResourceIdsPrimary2.contentGroup, 11);
        sViewsWithIds.put(ResourceIdsPrimary2.layoutFindThisUseful, 12);
        sViewsWithIds.put(ResourceIdsPrimary2.txtPositive, 13);
        sViewsWithIds.put(ResourceIdsPrimary2.txtNegative, 14);
        sViewsWithIds.put(ResourceIdsPrimary2.pipeSeparator, 15);
        sViewsWithIds.put(ResourceIdsPrimary2.noButton, 16);
        sViewsWithIds.put(ResourceIdsPrimary2.layoutThanks, 17);
        sViewsWithIds.put(ResourceIdsPrimary2.thanksTextView, 18);
        sViewsWithIds.put(ResourceIdsPrimary2.dateTextView, 19);
    }
    // views
    @NonNull
    private final ProductReviewLayout root;
    private long mDirtyFlags = -1L;

    public ProductReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the largest index (dateTextView at 19); a smaller count would leave
        // that view with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProductReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing a few arguments: the Group slot takes bindings[15], the RatingBar slot
        // bindings[6], the ConstraintLayout slot bindings[13] (txtPositive), and the plain View
        // slot bindings[19] (dateTextView). Each index from 1 to 19 is used exactly once.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        this.root = (com.evtetra.v2.reviews.modules.productreview.reviews.ProductReviewLayout) bindings[0];
        // Clears the layout tag the root carried once mapBindings has read it, before setRootTag
        // links this binding to the root.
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
