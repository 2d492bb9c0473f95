/*
 * Abstract data-binding base whose only view is an AppCompatTextView, stored by the protected
 * constructor for subclasses that map a single-text layout.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {

    public final AppCompatTextView textView;

    protected TextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
