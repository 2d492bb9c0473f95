/*
 * Holds the container, icon, label, checkbox and detail text of an option row as final references
 * supplied by a subclass at construction. It adds no behaviour beyond the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OptionRowBindingBase extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ConstraintLayout rowLayout;

    /**
     * The label and detail views are both TextViews, so passing them in the wrong order still
     * compiles.
     */
    protected OptionRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rowLayout
        , ImageView iconView
        , TextView labelView
        , CheckBox checkBox
        , TextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        this.checkBox = checkBox;
        this.detailView = detailView;
    }
}
