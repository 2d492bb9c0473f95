/*
 * Abstract data-binding holder for a product reviews layout exposing nineteen views: a
 * ConstraintLayout Group, four LinearLayout rows, a RatingBar, a summary ConstraintLayout, a
 * divider and eleven text views. No inflate method, variables or binding logic appear here. A
 * subclass maps the views and passes them to the protected constructor, which only stores them.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ProductReviewsBinding extends ViewDataBinding {

    /**
     * A constraint Group sets the visibility of the views it references, so toggling it can change
     * views held in other fields; which views those are is set in the layout.
     */
    public final Group group;

    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final RatingBar ratingBar;

    public final TextView ratingText;

    public final TextView countText;

    public final ConstraintLayout summary;

    public final TextView textA;

    public final TextView textB;

    public final TextView textC;

    public final LinearLayout row4;

    public final TextView textD;

    public final TextView textE;

    public final TextView textF;

    public final TextView textG;

    public final TextView textH;

    public final View divider;

    public final TextView textI;

    /**
     * Each argument goes to the same-named field with no checks. With many TextView parameters,
     * argument order alone ties each view to its field.
     */
    protected ProductReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Group group, LinearLayout row1, LinearLayout row2, LinearLayout row3, RatingBar ratingBar, TextView ratingText, TextView countText
            , ConstraintLayout summary, TextView textA, TextView textB, TextView textC, LinearLayout row4, TextView textD, TextView textE, TextView textF, TextView textG, TextView textH, View divider, TextView textI) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.countText = countText;
        this.summary = summary;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.row4 = row4;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.divider = divider;
        this.textI = textI;
    }
}
