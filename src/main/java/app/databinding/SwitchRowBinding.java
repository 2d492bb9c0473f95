/*
 * Abstract binding for a row pairing a label with a SwitchCompat, plus one BooleanAction variable
 * that SwitchRowBindingImpl keeps in checkedState and calls with each new checked value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import viewmodels.BooleanAction;

abstract public class SwitchRowBinding extends ViewDataBinding {
    protected BooleanAction<Boolean> checkedState;
    public final TextView labelView;
    public final SwitchCompat switchView;

    protected SwitchRowBinding(Object obj, View view, int i, TextView labelView, SwitchCompat switchView) {
        super(obj, view, i);
        this.labelView = labelView;
        this.switchView = switchView;
    }

    public abstract void setChecked(BooleanAction<Boolean> booleanAction);
}
