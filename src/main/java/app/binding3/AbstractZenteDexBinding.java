/*
 * Holds a rating bar, a container and a review-count text view of a layout, together with a bound
 * model object. Subclasses implement setModel so that it stores the model and schedules the rebind
 * that uses it.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import zentedex.ZenteDexModel;

public abstract class AbstractZenteDexBinding extends ViewDataBinding {

    // variables
    protected ZenteDexModel model;

    // views
    public final RatingBar ratingBar;
    public final LinearLayout container;
    public final TextView reviewCountText;


    protected AbstractZenteDexBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar ratingBar, LinearLayout container, TextView reviewCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.container = container;
        this.reviewCountText = reviewCountText;
    }


    public abstract void setModel(ZenteDexModel model);
}
