/*
 * Abstract holder for a layout whose only bound view is a LinearLayout, kept in a final public
 * field set in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout container;

    protected LinearContainerBinding(Object component, View root, int flag, LinearLayout container) {
        super(component, root, flag);
        this.container = container;
    }
}
