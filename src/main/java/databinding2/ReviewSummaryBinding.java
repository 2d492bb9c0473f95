/*
 * Abstract binding that exposes the views of a review summary: average, count and title texts, a
 * RatingBar, and a ReviewSummaryLayout. Each is assigned once from the views the concrete subclass
 * passes in.
 */
package databinding2;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtetra.productdetail.modules.reviewsummary.ReviewSummaryLayout;

public abstract class ReviewSummaryBinding extends ViewDataBinding {
    public final TextView averageText;
    public final TextView countText;
    public final RatingBar ratingBar;
    public final TextView titleText;
    public final ReviewSummaryLayout summaryLayout;

    /**
     * The three TextView parameters go, in order, to averageText, countText and titleText.
     */
    protected ReviewSummaryBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, RatingBar ratingBar2, ReviewSummaryLayout reviewSummaryLayout) {
        super(obj, view, i);
        this.averageText = textView;
        this.countText = textView2;
        this.titleText = textView3;
        this.ratingBar = ratingBar2;
        this.summaryLayout = reviewSummaryLayout;
    }
}
