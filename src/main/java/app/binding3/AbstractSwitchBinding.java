/*
 * Base binding for a row with a SwitchCompat and two text labels, stored as final fields by the
 * constructor in the order toggle, label, sub-label.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwitchBinding extends ViewDataBinding {
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final android.widget.TextView labelView;

    @NonNull
    public final android.widget.TextView subLabelView;

    protected AbstractSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat toggleSwitch
            , android.widget.TextView labelView
            , android.widget.TextView subLabelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.labelView = labelView;
        this.subLabelView = subLabelView;
    }
}
