/*
 * Holds typed references to a container, a button, a spinner and two text views. It also offers
 * static factories that inflate the product selector layout and return its binding. The inflate
 * method delegates to inflateWithComponent with the library's default component. The cast there
 * succeeds only if that layout is bound by a subclass of this class.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;

public abstract class AbstractProductSelectorBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final Button button;
    public final Spinner spinner;
    public final TextView primaryText;
    public final TextView secondaryText;


    protected AbstractProductSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, Button button, Spinner spinner, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.button = button;
        this.spinner = spinner;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }


    /**
     * Inflates without a parent, so the returned root is detached and carries no parent layout
     * parameters. The caller must add it to a hierarchy itself.
     */
    public static @NonNull AbstractProductSelectorBinding inflate(
            @NonNull LayoutInflater _inflater) {

        return inflateWithComponent(_inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static @NonNull AbstractProductSelectorBinding inflateWithComponent(
            @NonNull LayoutInflater _inflater,
            @Nullable Object _bindingComponent) {

        return (AbstractProductSelectorBinding) ViewDataBinding.inflateInternal(
                _inflater, ResourceIds.productSelectorLayout, null, false, _bindingComponent);
    }
}
