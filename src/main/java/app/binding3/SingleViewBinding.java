/*
 * Holds one plain View from a bound layout in a final public field, set once by the constructor.
 */
package app.binding3;

import android.view.View;

public abstract class SingleViewBinding extends androidx.databinding.ViewDataBinding {

    public final View view;

    protected SingleViewBinding(Object bindingComponent, View root, int localFieldCount
        , View view) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }
}
