/*
 * Holds the views of a switch row (container, switch, link view, helper text) and a toggle state
 * object. The toggle state is set only through the abstract setter, which a subclass must supply.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetra.support.TextLinkView;

import viewmodels.BooleanAction;

public abstract class SwitchBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView helperText;
    public final TextLinkView linkView;
    public final SwitchCompat toggleSwitch;
    protected BooleanAction<Boolean> toggleState;

    protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , SwitchCompat toggleSwitch
        , TextLinkView linkView
        , TextView helperText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toggleSwitch = toggleSwitch;
        this.linkView = linkView;
        this.helperText = helperText;
    }

    /**
     * Each subclass decides how to store the state and whether setting it schedules a rebind.
     */
    public abstract void setToggleState(BooleanAction<Boolean> toggleState);

}
