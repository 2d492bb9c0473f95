/*
 * Holds the title text, icon and ConstraintLayout root of a title row. A subclass passes views
 * already mapped from the layout, each is stored once in a final field, and there is no view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;

    protected TitleIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ConstraintLayout root
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.root = root;
        this.icon = icon;
    }

}
