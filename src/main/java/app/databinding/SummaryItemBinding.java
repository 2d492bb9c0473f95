/*
 * Declares the five views of a summary row and three variables that a concrete binding fills in,
 * the PaymentMethodModel item and two BooleanAction delegates. The constructor only stores the
 * views it is given. The abstract setters leave storing and rebinding to the subclass.
 * SummaryActionBinding, for example, stores the setter arguments in the protected fields and reads
 * them on each click.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import checkout.modules2.PaymentMethodModel;
import viewmodels.BooleanAction;

public abstract class SummaryItemBinding extends ViewDataBinding {
    public final TextView badgeView;

    public final ConstraintLayout rootLayout;

    public final TextView priceView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Protected so a subclass can set them in its setters and read them when a click arrives.
     */
    protected BooleanAction mListener;
    protected PaymentMethodModel mItem;
    protected BooleanAction mSecondaryListener;

    protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView badgeView, ConstraintLayout rootLayout, TextView priceView, TextView subtitleView,
                                 TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.rootLayout = rootLayout;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setListener(@Nullable BooleanAction listener);

    public abstract void setItem(@Nullable PaymentMethodModel item);

    public abstract void setSecondaryListener(@Nullable BooleanAction secondaryListener);
}
