/*
 * Holds one TextView from a bound layout in a final public field that the constructor sets once
 * for subclasses.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    protected TextOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
