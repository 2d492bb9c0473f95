/*
 * Holds the title, icon and container views of an icon row plus an AddButtonModel slot. Subclasses
 * pass mapped views to the constructor and implement setViewModel to fill mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import checkout.modules.AddButtonModel;

public abstract class IconBaseBinding extends ViewDataBinding {
    /**
     * Null until setViewModel stores a model.
     */
    @Nullable
    protected AddButtonModel mViewModel;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;

    protected IconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ImageView icon
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable AddButtonModel viewModel);

}
