/*
 * Shows or hides the review stars module depending on whether the bound model reports any reviews.
 * setModel marks bit 0x1 and schedules a rebind, while invalidateAll marks bit 0x2.
 * executeBindings reads the flags under the lock and, when either bit is set, sets the module
 * layout's visibility.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.common.dcp.model.review.ReviewStatistics;
import com.evtetra.v2.pdp.modules.zenteDex.ZenteDexModuleLayout;
import resources.ViewIds;
import zentedex.ZenteDexModel;

public class ZenteDexBindingImpl extends AbstractZenteDexBinding {

    // views
    private final ZenteDexModuleLayout moduleLayout;


    // binding stuff
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the container, the rating bar and the count text. Slot 0 is the root
        // module layout, whose visibility is set.
        sViewsWithIds.put(ViewIds.reviewStarContainer, 1);
        sViewsWithIds.put(ViewIds.reviewStarRatingBar, 2);
        sViewsWithIds.put(ViewIds.reviewStarCountText, 3);
    }

    private long dirtyFlags = -1L;


    public ZenteDexBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 25 carries the model; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (25 == variableId) {
            setModel((ZenteDexModel) value);
            return true;
        }
        else {
            return false;
        }
    }


    @Override
    public void setModel(ZenteDexModel model){
        this.model = model;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean hasReviews = false;
        int visibility = 0;

        synchronized (this) {
            // Copies and clears the flags under the lock, so a concurrent setModel sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ZenteDexModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or null statistics counts as zero reviews. Example: totalReviewCount 3
            // gives hasReviews true, while 0 or null gives false.
            ReviewStatistics reviewStats = model != null ? model.getReviewStatistics() : null;
            int totalReviews = reviewStats != null ? reviewStats.totalReviewCount : 0;
            hasReviews = totalReviews > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= hasReviews ? 0x8 : 0x4;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // VISIBLE when there is at least one review and GONE otherwise, so the hidden module
            // takes no layout space.
            visibility = hasReviews ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            moduleLayout.setVisibility(visibility);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the all bit. The first pass after construction therefore sets the
            // visibility even if no model was set, which hides the module.
            dirtyFlags = 0x2;
        }

        requestRebind();
    }


    private ZenteDexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (RatingBar) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[3]);

        moduleLayout = (ZenteDexModuleLayout) bindings[0];
        moduleLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
