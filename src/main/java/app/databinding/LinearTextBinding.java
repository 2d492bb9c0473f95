package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding of a linear layout holding one title text. It declares no variables.
 */
public abstract class LinearTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
