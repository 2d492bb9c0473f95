/*
 * Abstract binding that exposes the six TextViews and the RecyclerView of a review list layout.
 * Each is assigned once from the views the concrete subclass looked up.
 */
package databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReviewListBinding extends ViewDataBinding {
    public final TextView selectedOptionAvailability;
    public final TextView selectorGuideLink;
    public final TextView dateView;
    public final RecyclerView reviewList;
    public final TextView ratingView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameters arrive in a different order from the fields: first the title and subtitle
     * TextViews, then the list, then rating, availability, date and guide link.
     */
    protected ReviewListBinding(Object obj, View view, int i, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.reviewList = recyclerView;
        this.ratingView = textView3;
        this.selectedOptionAvailability = textView4;
        this.dateView = textView5;
        this.selectorGuideLink = textView6;
    }
}
