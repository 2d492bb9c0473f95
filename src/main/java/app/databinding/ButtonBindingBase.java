/*
 * Keeps one non-null Button reference for a binding subclass; the superclass manages the root view
 * and the binding state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    protected ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
