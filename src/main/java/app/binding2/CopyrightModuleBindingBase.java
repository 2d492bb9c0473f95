package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CopyrightModuleBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView primaryTextView;
    @NonNull
    public final TextView secondaryTextView;

    /**
     * The first text view becomes the primary view, the second the secondary view.
     */
    protected CopyrightModuleBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.primaryTextView = textView;
        this.secondaryTextView = textView2;
    }
}
