/*
 * Looks up the child views of a product layout by the IDs in ResourceIdsPrimary2 and keeps them in
 * public fields for other code to fill. The constructor does all the lookups once, through
 * bindViews. Nothing here refreshes them, so the fields stay tied to the view passed in. Five
 * progress bars pair with five labels, numbered first to fifth.
 */
package app.di6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import app.resources9.ResourceIdsPrimary2;

import com.evtetra.productdetail.ObliqueStrikeThroughTextView;
import com.evtetra.support.TextLinkView;

public class ProductViewHolder {
    public TextView availabilityView;
    public TextView badgeView;
    public ObliqueStrikeThroughTextView originalPriceView;
    public TextView salePriceView;
    public TextView savingsView;
    public TextView promoView;
    public TextView codeView;
    public TextView titleView;
    public TextView subtitleView;
    public RatingBar ratingBar;
    public TextLinkView linkView;
    public TextView ratingLabelView;
    public TextView reviewCountView;
    public TextView descriptionView;
    /**
     * The progress label and bar fields come in five numbered pairs, and each pair is bound to its
     * own two IDs.
     */
    public TextView firstProgressLabel;
    public TextView quantityView;
    public ProgressBar firstProgressBar;
    public TextView secondProgressLabel;
    public ProgressBar secondProgressBar;
    public TextView thirdProgressLabel;
    public ProgressBar thirdProgressBar;
    public TextView fourthProgressLabel;
    public ProgressBar fourthProgressBar;
    public TextView fifthProgressLabel;
    public ProgressBar fifthProgressBar;


    public ProductViewHolder(View view) {
        // bindViews is overridable and runs inside this constructor. An override therefore
        // executes before the subclass's own field initializers and constructor body.
        bindViews(view);
    }

    /**
     * findViewById returns null when no view with that ID is in the hierarchy, which leaves the
     * field null. A view of another type makes the assignment throw ClassCastException.
     */
    protected void bindViews(View view) {
        // Each lookup is independent of the others, so changing their order has no effect on the
        // result.
        titleView = view.findViewById(ResourceIdsPrimary2.titleViewId);
        subtitleView = view.findViewById(ResourceIdsPrimary2.subtitleViewId);
        originalPriceView = view.findViewById(ResourceIdsPrimary2.originalPriceViewId);
        salePriceView = view.findViewById(ResourceIdsPrimary2.salePriceViewId);
        savingsView = view.findViewById(ResourceIdsPrimary2.savingsViewId);
        badgeView = view.findViewById(ResourceIdsPrimary2.badgeViewId);
        linkView = view.findViewById(ResourceIdsPrimary2.linkViewId);

        reviewCountView = view.findViewById(ResourceIdsPrimary2.reviewCountViewId);
        ratingLabelView = view.findViewById(ResourceIdsPrimary2.ratingLabelViewId);

        codeView = view.findViewById(ResourceIdsPrimary2.codeViewId);
        availabilityView = view.findViewById(ResourceIdsPrimary2.availabilityViewId);
        promoView = view.findViewById(ResourceIdsPrimary2.promoViewId);

        ratingBar = view.findViewById(ResourceIdsPrimary2.ratingBarId);
        descriptionView = view.findViewById(ResourceIdsPrimary2.descriptionViewId);

        firstProgressBar = view.findViewById(ResourceIdsPrimary2.firstProgressBarId);
        firstProgressLabel = view.findViewById(ResourceIdsPrimary2.firstProgressLabelId);
        secondProgressBar = view.findViewById(ResourceIdsPrimary2.secondProgressBarId);
        secondProgressLabel = view.findViewById(ResourceIdsPrimary2.secondProgressLabelId);
        thirdProgressBar = view.findViewById(ResourceIdsPrimary2.thirdProgressBarId);
        thirdProgressLabel = view.findViewById(ResourceIdsPrimary2.thirdProgressLabelId);
        fourthProgressBar = view.findViewById(ResourceIdsPrimary2.fourthProgressBarId);
        fourthProgressLabel = view.findViewById(ResourceIdsPrimary2.fourthProgressLabelId);
        fifthProgressBar = view.findViewById(ResourceIdsPrimary2.fifthProgressBarId);
        fifthProgressLabel = view.findViewById(ResourceIdsPrimary2.fifthProgressLabelId);
        quantityView = view.findViewById(ResourceIdsPrimary2.quantityViewId);
    }
}
