/*
 * Abstract base that keeps the layout's TextView as a public final field and hands the component,
 * root and observed-field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AccountGroupModuleBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected AccountGroupModuleBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
