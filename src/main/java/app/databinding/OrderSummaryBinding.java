/*
 * Abstract binding that exposes six text views of a summary block for callers to fill directly,
 * plus one ClickDelegate variable whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodels.ClickDelegate;

abstract public class OrderSummaryBinding extends ViewDataBinding {
    public final TextView subtotalView;
    public final TextView taxView;
    public final TextView shippingView;
    public final TextView totalView;
    public final TextView discountView;
    public final TextView promoView;
    /**
     * Read by OrderSummaryBindingImpl only when a click arrives, so it may still be null at that
     * point if setModel has not run.
     */
    protected ClickDelegate model;

    protected OrderSummaryBinding(Object obj, View view, int i, TextView subtotalView, TextView taxView, TextView shippingView, TextView totalView, TextView discountView, TextView promoView) {
        super(obj, view, i);
        this.subtotalView = subtotalView;
        this.taxView = taxView;
        this.shippingView = shippingView;
        this.totalView = totalView;
        this.discountView = discountView;
        this.promoView = promoView;
    }

    public abstract void setModel(ClickDelegate clickDelegate);
}
