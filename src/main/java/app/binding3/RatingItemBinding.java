/*
 * Binds a rating item layout to the nine view arguments of ProductRatingBinding. mapBindings fills
 * a nine-entry array. The root at index 0 is not kept in a field of this class; it is passed to
 * the base as its ConstraintLayout argument, which the constructor then reads back as container.
 * The eight id-mapped views fill the other slots in the base's parameter order. There are no
 * variables, so rebinding only clears the dirty flag.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources9.ResourceIdsPrimary2;

public class RatingItemBinding extends ProductRatingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.amountStarsView, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.reviewsView, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.minusTimeSign, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.tilTitle, 4);
        sViewsWithIds.put(ResourceIdsPrimary2.reviewParagraph, 5);
        sViewsWithIds.put(ResourceIdsPrimary2.ratingBar, 6);
        sViewsWithIds.put(ResourceIdsPrimary2.cardImage, 7);
        sViewsWithIds.put(ResourceIdsPrimary2.rating_title, 8);
    }
    private long mDirtyFlags = -1L;

    public RatingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth argument is bindings[0], the root itself. The rest trace as, for example,
        // bindings[6] (ratingBar) into the RatingBar slot and bindings[8] (rating_title) into the
        // first TextView slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // container is the base field that received bindings[0], so this clears the root's tag; it
        // must come after super has assigned it.
        this.container.setTag(null);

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
