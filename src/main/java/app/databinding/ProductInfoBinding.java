/*
 * Abstract binding for a product row: image, label, price, subtitle and badge views placed against
 * a Guideline inside a root ConstraintLayout. It declares two binding variables, an
 * OrderSummaryModule view model and a ClickDelegate, which concrete subclasses store through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import checkout.modules2.OrderSummaryModule;
import viewmodels.ClickDelegate;

public abstract class ProductInfoBinding extends ViewDataBinding {

    public final TextView label;

    public final ImageView image;
    public final Guideline guideline;
    public final TextView price;
    public final TextView subtitle;
    public final TextView badge;
    public final ConstraintLayout root;
    /**
     * Assigned through a subclass's setViewModel; it stays null until then.
     */
    protected OrderSummaryModule viewModel;
    protected ClickDelegate clickListener;

    /**
     * Order is label, image, guideline, price, subtitle, badge, root.
     */
    protected ProductInfoBinding(Object obj, View view, int i, TextView textView, ImageView imageView, Guideline guideline, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.label = textView;
        this.image = imageView;
        this.guideline = guideline;
        this.price = textView2;
        this.subtitle = textView3;
        this.badge = textView4;
        this.root = constraintLayout;
    }

    public abstract void setViewModel(OrderSummaryModule orderSummaryModule);

    public abstract void setClickListener(ClickDelegate viewDelegate);
}
