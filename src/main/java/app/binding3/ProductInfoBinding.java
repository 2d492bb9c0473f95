/*
 * Exposes six views of the product information description item (image, title, label, details
 * container, subtitle, price) and turns that layout into a binding. The three-argument inflate
 * passes the default component on to the four-argument one, whose result is cast to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ProductInfoBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final TextView labelText;
    public final LinearLayout detailsLayout;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from the order the fields are declared in. Each view is assigned
     * by position, so the subclass must pass the views in this parameter order.
     */
    protected ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView titleText
        , TextView labelText
        , LinearLayout detailsLayout
        , TextView subtitleText
        , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.labelText = labelText;
        this.detailsLayout = detailsLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public static ProductInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates list_item_product_information_description. A ClassCastException follows if the
        // binding for that layout is not a ProductInfoBinding.
        return (ProductInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evtetra.R.layout.list_item_product_information_description, root, attachToRoot, component);
    }

}
