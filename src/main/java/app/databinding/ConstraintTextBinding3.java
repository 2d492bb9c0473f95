package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding of a constraint layout root holding one text. It declares no variables.
 */
public abstract class ConstraintTextBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView text;

    protected ConstraintTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout layout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.text = text;
    }

    /**
     * The binding observes no fields, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
