/*
 * Holds the single TextView of a one-text layout, with no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class SingleTextBinding3 extends androidx.databinding.ViewDataBinding {




    @NonNull
    public final TextView text;

    protected SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        // Passes the component, root and observed-field count to the base class, then keeps the
        // text view.
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
