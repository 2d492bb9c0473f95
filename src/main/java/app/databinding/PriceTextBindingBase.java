/*
 * Holds non-null price, subtitle and title TextViews for a binding subclass. All three share a
 * type, so only the constructor's argument order (price, subtitle, title) keeps them apart.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceTextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    protected PriceTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceView
        , TextView subtitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
