/*
 * Abstract data-binding base for a quantity selector with a container, a spinner, a label and an
 * error text; the spinner is also exposed as selectQuantity. It holds two bound values, a quantity
 * text and an Integer quantity value. Subclasses set them through the abstract setters, and the
 * getters return them as stored.
 */
package app.binding3;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductQuantityBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final Spinner spinner;

    public final TextView label;

    public final TextView errorText;

    /** The quantity spinner, as the quantity module layout names it. */
    public final Spinner selectQuantity;

    /**
     * Null until a subclass setter assigns it; the getters return these fields without a copy or
     * default.
     */
    protected String quantity;
    protected Integer quantityValue;

    protected ProductQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout container, Spinner spinner, TextView label
            , TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.spinner = spinner;
        this.label = label;
        this.errorText = errorText;
        // Same reference as spinner, so either name reaches one view.
        this.selectQuantity = spinner;
    }

    public abstract void setQuantityText(String quantity);

    public abstract void setQuantityValue(Integer quantityValue);

    public String getQuantityText() {
        return quantity;
    }

    public Integer getQuantityValue() {
        return quantityValue;
    }
}
