/*
 * Holds typed references to two text views and a separator view of a layout, on top of the
 * data-binding base. Subclasses supply them in constructor order from the mapped view array.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractReviewHighlightsHeaderBinding extends ViewDataBinding {

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final View separator;


    protected AbstractReviewHighlightsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.separator = separator;
    }
}
