/*
 * Abstract data-binding base for a product rating layout, holding two icons, a RatingBar, a
 * container and five text views as public final fields. Its static inflate methods load the
 * productRating layout via ViewDataBinding.inflateInternal, with the default binding component or
 * one the caller passes, and cast the result to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;

public abstract class ProductRatingBinding extends ViewDataBinding {

    public final ImageView starIcon;

    public final ImageView thumbIcon;

    public final RatingBar ratingBar;

    public final ConstraintLayout container;

    public final TextView descriptionText;

    public final TextView priceText;

    public final TextView priceLabel;

    public final TextView badge;

    public final TextView reviewCountText;

    /**
     * The five generic text parameters are stored by position: textA to descriptionText, textB to
     * priceText, textC to priceLabel, textD to badge and textE to reviewCountText. Callers must
     * pass them in that order.
     */
    protected ProductRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView starIcon, ImageView thumbIcon, RatingBar ratingBar, ConstraintLayout container, TextView textA, TextView textB, TextView textC, TextView textD
            , TextView textE) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starIcon = starIcon;
        this.thumbIcon = thumbIcon;
        this.ratingBar = ratingBar;
        this.container = container;
        this.descriptionText = textA;
        this.priceText = textB;
        this.priceLabel = textC;
        this.badge = textD;
        this.reviewCountText = textE;
    }

    public static ProductRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductRatingBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        // Follows LayoutInflater's rule: when attachToRoot is true the inflated tree is added to
        // root, and when it is false root only supplies layout parameters.
        return (ProductRatingBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.productRating, root, attachToRoot, component);
    }
}
