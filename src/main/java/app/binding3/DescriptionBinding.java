/*
 * Exposes the single text view of a link list item and turns that layout into a binding. The
 * three-argument inflate passes the default binding component on to the four-argument form, whose
 * result is cast to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class DescriptionBinding extends androidx.databinding.ViewDataBinding {

    public final TextView descriptionText;

    protected DescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
    }

    public static DescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates list_item_product_information_link. The cast expects the binding created for
        // that layout to be a DescriptionBinding; any other binding type there throws
        // ClassCastException.
        return (DescriptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evtetra.R.layout.list_item_product_information_link, root, attachToRoot, component);
    }

}
