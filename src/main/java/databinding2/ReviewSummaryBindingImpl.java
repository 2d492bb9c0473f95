/*
 * Concrete review summary binding with no variables. Construction maps five view slots, clears the
 * root's tag and schedules a pass that only resets the dirty flag, so the views keep whatever the
 * layout or other code sets.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.productdetail.modules.reviewsummary.ReviewSummaryLayout;

import app.di6.ViewIds;

public class ReviewSummaryBindingImpl extends ReviewSummaryBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludesLayout = null;
    /**
     * -1 marks everything dirty until invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports any variable id as taken and stores nothing.
        return true;
    }

    public ReviewSummaryBindingImpl(DataBindingComponent component, View view) {
        // Five slots: the ReviewSummaryLayout root in slot 0 from its binding tag, and slots 1 to
        // 4 from the id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludesLayout, sViewsWithIds));
    }

    private ReviewSummaryBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The resulting fields: shippingId gives titleText, ratingId gives countText, reviewId
        // gives ratingBar and priceId gives averageText.
        super(component, view, 0, (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (RatingBar) objArr[3], (ReviewSummaryLayout) objArr[0]);
        this.summaryLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.shippingId, 1);
        sViewsWithIds.put(ViewIds.ratingId, 2);
        sViewsWithIds.put(ViewIds.reviewId, 3);
        sViewsWithIds.put(ViewIds.priceId, 4);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
