/*
 * Abstract binding for an icon-and-title layout with one click delegate. A subclass supplies both
 * views to the constructor and implements setClickHandler. getClickHandler returns whatever is
 * stored in mClickHandler, or null if nothing was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageTextActionBinding extends androidx.databinding.ViewDataBinding {
    protected viewmodels.ClickDelegate mClickHandler;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    protected ImageTextActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    /**
     * Left abstract so the implementation can mark its own dirty bit while storing the handler.
     */
    public abstract void setClickHandler(@Nullable viewmodels.ClickDelegate ClickHandler);
    @Nullable
    public viewmodels.ClickDelegate getClickHandler() {
        return mClickHandler;
    }
}
