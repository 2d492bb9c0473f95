/*
 * Abstract binding for a switch row: label, action and value text views, a SwitchCompat and a root
 * ConstraintLayout. It declares a ClickDelegate and a BooleanAction for checked changes as binding
 * variables. Subclasses store them through the abstract setters and decide when they reach the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodels.BooleanAction;
import viewmodels.ClickDelegate;

public abstract class SwitchRowBinding2 extends ViewDataBinding {

    /**
     * Receives the switch's new checked state; it stays null until setCheckedChangeListener is
     * called.
     */
    protected BooleanAction<Boolean> checkedChangeListener;
    protected ClickDelegate clickListener;

    public final TextView label;

    public final TextView action;

    public final TextView value;

    public final SwitchCompat toggle;

    public final ConstraintLayout root;

    /**
     * Order is label, action, value, toggle, root.
     */
    protected SwitchRowBinding2(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, SwitchCompat switchCompat, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.label = textView;
        this.action = textView2;
        this.value = textView3;
        this.toggle = switchCompat;
        this.root = constraintLayout;
    }

    public abstract void setClickListener(ClickDelegate clickDelegate);

    public abstract void setCheckedChangeListener(BooleanAction<Boolean> booleanAction);
}
