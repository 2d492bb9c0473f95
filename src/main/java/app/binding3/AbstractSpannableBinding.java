/*
 * Base binding for a single TextView whose text and visibility depend on two variables, a
 * SpannableString and a Boolean, set through the abstract setters that IxnoTorBinding implements.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSpannableBinding extends ViewDataBinding {
    /**
     * Boxed so it can be null; IxnoTorBinding unboxes null as false and hides the text view.
     */
    protected Boolean flag;
    protected android.text.SpannableString spannableText;

    @NonNull
    public final android.widget.TextView textView;

    protected AbstractSpannableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setSpannableText(@Nullable android.text.SpannableString spannableText);

    public abstract void setFlag(@Nullable Boolean flag);
}
