/*
 * Exposes a ConstraintLayout and a TextView from a bound layout; the constructor takes the layout
 * first and the text second, and keeps both as final public fields.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;
    public final ConstraintLayout rootLayout;

    protected ConstraintTextBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
