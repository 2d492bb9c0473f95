/*
 * Base binding for a cart summary layout that holds two buttons, a guideline and a total text view
 * as public final fields, each set once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

public abstract class CartSummaryBinding extends androidx.databinding.ViewDataBinding {

    public final Button cancelButton;
    public final Button checkoutButton;
    public final Guideline guideline;
    public final TextView totalView;

    /**
     * The views arrive in the order checkout, guideline, total, cancel. CartSummaryBindingImpl
     * follows this order when it casts its bindings array.
     */
    protected CartSummaryBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , Button checkoutButton
            , Guideline guideline
            , TextView totalView
            , Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.guideline = guideline;
        this.totalView = totalView;
        this.cancelButton = cancelButton;
    }

}
