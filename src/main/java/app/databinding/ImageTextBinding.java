/*
 * Abstract binding for a layout with an icon, title, subtitle and root constraint layout, plus a
 * badge and a price view that are marked nullable. It stores the views a subclass passes in. It
 * leaves setClickHandler to that subclass, which keeps the delegate in mClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
    protected viewmodels.ClickDelegate mClickHandler;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    /**
     * Nullable, so a subclass may pass null here; check before touching it.
     */
    @Nullable
    public final ImageView badgeView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Also nullable; code that uses it directly relies on the subclass having passed a real view.
     */
    @Nullable
    public final TextView priceView;

    /**
     * Each argument is stored unchanged in the field of the same name, so the order of same-typed
     * views matters.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView titleView
            , ImageView badgeView
            , TextView subtitleView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.priceView = priceView;
    }
    public abstract void setClickHandler(@Nullable viewmodels.ClickDelegate ClickHandler);
}
