/*
 * Binds the review list layout without variables. Construction maps eight view slots and schedules
 * one pass, and that pass strikes through selectorGuideLink whenever the full-rebind bit is set.
 * Nothing else in the layout is bound, and field changes are never observed.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di6.ViewIds;

import com.evtetra.productdetail.modules.optionselector.StrikeThroughUtils;

public class ReviewListBindingImpl extends ReviewListBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludesLayout = null;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    public ReviewListBindingImpl(DataBindingComponent component, View view) {
        // Eight slots. Slot 0 is the root ConstraintLayout and slot 1 is selectorGuideLink, both
        // from binding tags. Slots 2 to 7 come from the id table below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludesLayout, sViewsWithIds));
    }

    private ReviewListBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot to field: 3 titleView, 4 subtitleView, 7 reviewList, 2 ratingView, 6
        // selectedOptionAvailability, 5 dateView, 1 selectorGuideLink.
        super(component, view, 0, (TextView) objArr[3], (TextView) objArr[4], (RecyclerView) objArr[7], (TextView) objArr[2], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.selectorGuideLink.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The keys are view ids and the values are slot numbers, so menuId lands in ratingView and
        // wishlistId in reviewList.
        sparseIntArray.put(ViewIds.menuId, 2);
        sViewsWithIds.put(ViewIds.searchId, 3);
        sViewsWithIds.put(ViewIds.cartId, 4);
        sViewsWithIds.put(ViewIds.listId, 5);
        sViewsWithIds.put(ViewIds.tabId, 6);
        sViewsWithIds.put(ViewIds.wishlistId, 7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a rebind requested while the
            // views are being updated still leaves a bit set.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Initial bind: strike through the body text
        if ((j & 1) != 0) {
            StrikeThroughUtils.setStrikeThrough(this.selectorGuideLink, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
