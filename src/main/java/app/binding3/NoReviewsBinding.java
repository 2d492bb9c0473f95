/*
 * Binds a layout rooted at a NoReviewsLayout that wraps a ConstraintLayout and a TextView, with no
 * variables or expressions. The constructor maps the tree into three slots, passes slots 1 and 2
 * to ConstraintTextBinding and keeps slot 0. Later calls only set and clear the single dirty bit.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources9.ResourceIdsPrimary2;
import com.evtetra.v2.reviews.modules.productreview.noreviews.NoReviewsLayout;

@SuppressWarnings("ALL")
public class NoReviewsBinding extends ConstraintTextBinding{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.resIdLk7, 1);
        // resIdLk7 fills slot 1, the ConstraintLayout, and resIdV8 fills slot 2, the TextView;
        // slot 0 is the root.
        sViewsWithIds.put(ResourceIdsPrimary2.resIdV8, 2);
    }
    // views
    private final NoReviewsLayout noReviewsLayout;
    private long mDirtyFlags = -1L;

    public NoReviewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoReviewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.noReviewsLayout = (NoReviewsLayout) bindings[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
        this.noReviewsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a pass is pending; after the constructor this is 0x1
                // until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
