/*
 * Base binding holding a label text view and a value text view, stored once from constructor
 * arguments in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class HeaderRowBinding extends androidx.databinding.ViewDataBinding {

    public final TextView labelView;
    public final TextView valueView;

    protected HeaderRowBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView labelView
            , TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

}
