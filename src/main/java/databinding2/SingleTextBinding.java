/*
 * Abstract binding that holds one TextView, assigned once by the subclass constructor;
 * ProductTextBinding passes its root TextView here.
 */
package databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView textView;

    protected SingleTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.textView = textView;
    }
}
