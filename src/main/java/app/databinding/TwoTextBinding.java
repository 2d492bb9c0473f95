/*
 * Abstract binding for a layout with a title and a subtitle TextView; both share a type, so the
 * order a subclass passes them in decides which field gets which view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
