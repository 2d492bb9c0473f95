/*
 * Drives the visibility of the review module's widgets from a ProductReviewModel. setReviewModel,
 * or setVariable with id 25, stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits, reads three flags and the
 * total review count from the model, turns each into View.VISIBLE or View.GONE, and applies all of
 * them to eight widgets in one step. A null model or null statistics counts as all flags false and
 * zero reviews.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.serialization.provision.ProductReviewModel;

import com.evtetra.v2.pdp.modules.productReview.ProductReviewModuleLayout;

import resources.ViewIds;

public class ProductReviewBinding2 extends AbstractProductReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Only statisticsLayout is found by id, at slot 9; the root at slot 0 and slots 1 to 8
        // come from the views' binding tags.
        viewIdsMap.put(ViewIds.statisticsLayout, 9);
    }

    @NonNull
    private final ProductReviewModuleLayout moduleLayout;
    private long dirtyFlags = -1L;

    public ProductReviewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, matching the highest index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsMap));
    }

    private ProductReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order; for example, the rating
        // title comes from slot 5 and the rating bar from slot 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.Button) bindings[6]
                , (android.widget.RatingBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.evtetra.v2.pdp.modules.productReview.view.ProductReviewStatisticsContainer) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
        // Each view located by tag has its tag cleared; statisticsLayout, located by id, is left
        // as it is.
        this.ratingTitleView.setTag(null);
        this.moduleLayout = (com.evtetra.v2.pdp.modules.productReview.ProductReviewModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        this.writeButton.setTag(null);
        this.ratingBar.setTag(null);
        this.sortButton.setTag(null);
        this.countTextView.setTag(null);
        this.statisticsContainer.setTag(null);
        this.emptyTextView.setTag(null);
        this.filterButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full recompute; because executeBindings tests the mask 0x3, it has
            // the same effect as a model change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the same id that setReviewModel passes to notifyPropertyChanged; other ids
        // return false.
        if (25 == variableId) {
            setReviewModel((ProductReviewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Also triggers a rebind when the model is null; that rebind then applies the all-false,
     * zero-count visibilities.
     */
    @Override
    public void setReviewModel(@Nullable ProductReviewModel reviewModel) {
        this.reviewModel = reviewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing the flags inside the lock means that a setReviewModel call
        // made while the views are being updated sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass sees the same model even if the field
        // is replaced meanwhile.
        ProductReviewModel reviewModel = this.reviewModel;
        // These defaults hold when the model is null: the three flags stay false and the count
        // stays 0.
        int reviewModelHideWriteReviewButtonViewGONEViewVISIBLE = 0;
        int reviewModelReviewStatisticsTotalReviewCount = 0;
        int reviewModelReviewStatisticsTotalReviewCountInt0ViewVISIBLEViewGONE = 0;
        com.evtetra.common.dcp.model.review.ReviewStatistics reviewModelReviewStatistics = null;
        int reviewModelHideSortButtonViewGONEViewVISIBLE = 0;
        boolean reviewModelReviewStatisticsTotalReviewCountInt0 = false;
        boolean reviewModelHideReadReviewsButton = false;
        boolean reviewModelHideWriteReviewButton = false;
        int reviewModelReviewsVisibleViewVISIBLEViewGONE = 0;
        boolean reviewModelReviewsVisible = false;

        // Mask 0x3 covers both the model bit and the invalidateAll bit, so either one recomputes
        // every visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            if (reviewModel != null) {
                // read reviewModel.hideWriteReviewButton
                reviewModelHideWriteReviewButton = reviewModel.getHideWriteReviewButton();
                // read reviewModel.reviewStatistics
                reviewModelReviewStatistics = reviewModel.getReviewStatistics();
                // read reviewModel.hideReadReviewsButton
                reviewModelHideReadReviewsButton = reviewModel.getHideReadReviewsButton();
                // read reviewModel.reviewsVisible
                reviewModelReviewsVisible = reviewModel.getReviewsVisible();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= reviewModelHideWriteReviewButton ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= reviewModelHideReadReviewsButton ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= reviewModelReviewsVisible ? 0x80L : 0x40L;
            }


            // read reviewModel.hideWriteReviewButton ? View.GONE : View.VISIBLE
            reviewModelHideWriteReviewButtonViewGONEViewVISIBLE = ((reviewModelHideWriteReviewButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read reviewModel.hideReadReviewsButton ? View.GONE : View.VISIBLE
            reviewModelHideSortButtonViewGONEViewVISIBLE = ((reviewModelHideReadReviewsButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read reviewModel.reviewsVisible ? View.VISIBLE : View.GONE
            reviewModelReviewsVisibleViewVISIBLEViewGONE = ((reviewModelReviewsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Null statistics leave the count at 0, so the count-based views end up hidden.
            if (reviewModelReviewStatistics != null) {
                // read reviewModel.reviewStatistics.totalReviewCount
                reviewModelReviewStatisticsTotalReviewCount = reviewModelReviewStatistics.totalReviewCount;
            }


            // read reviewModel.reviewStatistics.totalReviewCount > 0
            reviewModelReviewStatisticsTotalReviewCountInt0 = (reviewModelReviewStatisticsTotalReviewCount) > (0);
            // The comparison just made is strict: a count of 12 yields VISIBLE below, while 0 or
            // any negative count yields GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= reviewModelReviewStatisticsTotalReviewCountInt0 ? 0x8L : 0x4L;
            }


            // read reviewModel.reviewStatistics.totalReviewCount > 0 ? View.VISIBLE : View.GONE
            reviewModelReviewStatisticsTotalReviewCountInt0ViewVISIBLEViewGONE = ((reviewModelReviewStatisticsTotalReviewCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // ratingTitleView and writeButton follow reviewsVisible, and ratingBar, countTextView,
        // statisticsContainer and emptyTextView share the count result. sortButton follows
        // hideReadReviewsButton and filterButton follows hideWriteReviewButton. statisticsLayout
        // is never changed here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ratingTitleView.setVisibility(reviewModelReviewsVisibleViewVISIBLEViewGONE);
            this.writeButton.setVisibility(reviewModelReviewsVisibleViewVISIBLEViewGONE);
            this.ratingBar.setVisibility(reviewModelReviewStatisticsTotalReviewCountInt0ViewVISIBLEViewGONE);
            this.sortButton.setVisibility(reviewModelHideSortButtonViewGONEViewVISIBLE);
            this.countTextView.setVisibility(reviewModelReviewStatisticsTotalReviewCountInt0ViewVISIBLEViewGONE);
            this.statisticsContainer.setVisibility(reviewModelReviewStatisticsTotalReviewCountInt0ViewVISIBLEViewGONE);
            this.emptyTextView.setVisibility(reviewModelReviewStatisticsTotalReviewCountInt0ViewVISIBLEViewGONE);
            this.filterButton.setVisibility(reviewModelHideWriteReviewButtonViewGONEViewVISIBLE);
        }
    }

    /**
     * The model is not observed, so changes inside it are ignored until setReviewModel or
     * invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
