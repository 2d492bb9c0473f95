/*
 * Holds final, non-null references to a row's image, two text views and container, each set once
 * by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * The order here (title, image, subtitle, row) is not the field order. The two TextViews can
     * be swapped without a compile error, so callers must follow this sequence.
     */
    protected ItemRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView imageView
        , TextView subtitleView
        , ConstraintLayout rowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.rowLayout = rowLayout;
    }
}
