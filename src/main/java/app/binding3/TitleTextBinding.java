/*
 * Exposes one AppCompatTextView, supplied by a subclass, as titleText; the root and binding
 * component stay with ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TitleTextBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView titleText;

    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
