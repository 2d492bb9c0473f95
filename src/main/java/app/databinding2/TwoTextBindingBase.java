/*
 * Base binding that exposes a title TextView and a subtitle TextView, passing the component, root
 * and observable-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView subtitleText;

    protected TwoTextBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
