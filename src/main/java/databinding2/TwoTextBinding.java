/*
 * Abstract binding that holds two TextViews, firstTextView and secondTextView, assigned once from
 * the views the concrete subclass passes in.
 */
package databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;

    protected TwoTextBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }
}
