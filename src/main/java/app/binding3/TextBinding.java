/*
 * Exposes one text view, passed in by a subclass; the root and binding component stay with
 * ViewDataBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
