/*
 * Holds typed references to one button and two text views of a layout, on top of the data-binding
 * base class. Subclasses supply these views from the inflated hierarchy and run the binding cycle.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    // views
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;


    protected AbstractButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
