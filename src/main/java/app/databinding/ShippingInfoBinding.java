/*
 * Base binding for two text views, a label and a value, stored as public final fields from
 * constructor arguments given in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ShippingInfoBinding extends androidx.databinding.ViewDataBinding {

    public final TextView labelView;
    public final TextView valueView;

    protected ShippingInfoBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , TextView labelView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

}
