package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.ClickDelegate;

/**
 * Base for a binding of a row of three texts whose clicks go to the handler variable.
 */
public abstract class HandlerTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    @Bindable
    protected ClickDelegate handler;

    protected HandlerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView subtitleText, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setHandler(@Nullable ClickDelegate handler);

    @Nullable
    public ClickDelegate getHandler() {
        return handler;
    }

    /**
     * The binding observes no fields, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
