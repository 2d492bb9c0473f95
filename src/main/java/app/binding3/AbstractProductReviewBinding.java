/*
 * Base binding for a product review module that exposes nine review widgets as final fields and
 * declares the one model setter that concrete bindings implement. ProductReviewBinding2 casts each
 * widget out of its mapped bindings array and passes it into the constructor. It then stores the
 * model in reviewModel and derives every widget's visibility from it when bindings run.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.serialization.provision.ProductReviewModel;

import com.evtetra.v2.pdp.modules.productReview.view.ProductReviewStatisticsContainer;

public abstract class AbstractProductReviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ratingTitleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statisticsLayout;
    @NonNull
    public final android.widget.Button writeButton;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sortButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countTextView;
    @NonNull
    public final ProductReviewStatisticsContainer statisticsContainer;
    @NonNull
    public final android.widget.TextView emptyTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton filterButton;
    /**
     * Last model handed to setReviewModel. It may be null, in which case ProductReviewBinding2
     * treats every flag as false and the review count as zero.
     */
    protected ProductReviewModel reviewModel;

    /**
     * The three leading values go unchanged to ViewDataBinding. The widgets follow in the same
     * order as the field declarations and are stored as given.
     */
    protected AbstractProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView ratingTitleView
            , androidx.constraintlayout.widget.ConstraintLayout statisticsLayout
            , android.widget.Button writeButton
            , android.widget.RatingBar ratingBar
            , androidx.appcompat.widget.AppCompatButton sortButton
            , androidx.appcompat.widget.AppCompatTextView countTextView
            , ProductReviewStatisticsContainer statisticsContainer
            , android.widget.TextView emptyTextView
            , androidx.appcompat.widget.AppCompatButton filterButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingTitleView = ratingTitleView;
        this.statisticsLayout = statisticsLayout;
        this.writeButton = writeButton;
        this.ratingBar = ratingBar;
        this.sortButton = sortButton;
        this.countTextView = countTextView;
        this.statisticsContainer = statisticsContainer;
        this.emptyTextView = emptyTextView;
        this.filterButton = filterButton;
    }

    /**
     * ProductReviewBinding2 implements this by setting dirty bit 0x1 and requesting a rebind, so
     * the visibilities are recomputed on the next pass.
     */
    public abstract void setReviewModel(@Nullable ProductReviewModel reviewModel);
}
