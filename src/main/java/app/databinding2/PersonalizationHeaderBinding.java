package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the personalization header: a title text over a divider, both set once when the
 * binding is built.
 */
public abstract class PersonalizationHeaderBinding extends ViewDataBinding {

    public final View dividerView;
    public final TextView titleText;

    protected PersonalizationHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , View dividerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.titleText = titleText;
    }
}
