/*
 * Holds the views of a checkout form field: a CheckoutEditSpinner inside a ConstraintLayout
 * container, with a label and an error text view, all assigned once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.common.customviews.CheckoutEditSpinner;

public abstract class CheckoutSpinnerBinding extends ViewDataBinding {

    public final TextView label;
    public final CheckoutEditSpinner spinner;
    public final ConstraintLayout container;
    public final TextView error;

    /**
     * Order is spinner, label, container, error, which differs from the order the fields are
     * declared in.
     */
    protected CheckoutSpinnerBinding(Object obj, View view, int i, CheckoutEditSpinner checkoutEditSpinner, TextView textView, ConstraintLayout constraintLayout, TextView textView2) {
        super(obj, view, i);
        this.spinner = checkoutEditSpinner;
        this.label = textView;
        this.container = constraintLayout;
        this.error = textView2;
    }
}
