/*
 * Holds a label, a SwitchCompat toggle and the ConstraintLayout root of a toggle row, plus a
 * nullable BooleanAction<Boolean> view model. Views are stored once from a subclass's mapped
 * array, and the model is filled by the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodels.BooleanAction;

public abstract class ToggleBaseBinding extends ViewDataBinding {
    /**
     * Null until setViewModel stores one.
     */
    @Nullable
    protected BooleanAction<Boolean> mViewModel;
    @NonNull
    public final TextView label;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final ConstraintLayout root;

    protected ToggleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , SwitchCompat toggle
        , ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.toggle = toggle;
        this.root = root;
    }

    public abstract void setViewModel(@Nullable BooleanAction<Boolean> viewModel);

}
