/*
 * Holds the views of an order summary: eight label and value TextView pairs, four divider Views,
 * an icon and a constraint barrier. All are final and supplied once by a subclass constructor. No
 * state or methods are added, so the subclass and callers work on these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBindingBase extends ViewDataBinding {

    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final Barrier summaryBarrier;
    @NonNull
    public final TextView valueEight;
    @NonNull
    public final TextView valueFive;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueSeven;
    @NonNull
    public final TextView valueSix;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueTwo;

    /**
     * The 22 arguments follow neither field order nor numeric order; for example, labelEight and
     * valueEight come before labelOne. Sixteen of them are TextViews and four are plain Views, so
     * any swap within those groups compiles. Callers must match this exact list.
     */
    protected OrderSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerBottom
        , View dividerEnd
        , TextView labelEight
        , TextView valueEight
        , TextView labelSeven
        , TextView valueSeven
        , TextView valueThree
        , TextView valueFour
        , TextView labelFour
        , ImageView iconView
        , TextView labelTwo
        , TextView valueTwo
        , TextView labelOne
        , TextView valueOne
        , TextView labelFive
        , TextView valueFive
        , TextView labelSix
        , TextView valueSix
        , TextView labelThree
        , Barrier summaryBarrier
        , View dividerMiddle
        , View dividerTop
    ) {
        // Each field receives the argument of the same name. Adding a view takes a field, a
        // parameter, an assignment and a matching argument in the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.labelEight = labelEight;
        this.valueEight = valueEight;
        this.labelSeven = labelSeven;
        this.valueSeven = valueSeven;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.labelFour = labelFour;
        this.iconView = iconView;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelFive = labelFive;
        this.valueFive = valueFive;
        this.labelSix = labelSix;
        this.valueSix = valueSix;
        this.labelThree = labelThree;
        this.summaryBarrier = summaryBarrier;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
    }
}
