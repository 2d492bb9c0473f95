/*
 * Abstract binding that holds a layout's content View, MaterialButton and two TextViews as final
 * fields, set once by the subclass constructor; localFieldCount goes straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonHeaderBindingBase extends ViewDataBinding {

    public final View contentView;
    public final MaterialButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;

    protected ButtonHeaderBindingBase(
            Object bindingComponent, View root, int localFieldCount,
            View contentView, MaterialButton actionButton,
            TextView titleView, TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.contentView = contentView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
