/*
 * Holds one TextView label and a nullable ClickDelegate, with the same shape as LabelBaseBinding.
 * Subclasses pass the mapped label to the constructor and store the delegate in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodels.ClickDelegate;

public abstract class LabelViewBaseBinding extends ViewDataBinding {
    @Nullable
    protected ClickDelegate mViewModel;
    @NonNull
    public final TextView label;

    protected LabelViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setViewModel(@Nullable ClickDelegate viewModel);

}
