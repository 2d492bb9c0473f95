/*
 * Base binding for a layout with a single label TextView, which the constructor stores once so
 * callers can reach it directly.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView labelView;

    protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }
}
