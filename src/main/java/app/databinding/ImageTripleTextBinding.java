/*
 * Abstract binding holding an icon, a title, a subtitle, a price view and two views marked
 * nullable, badgeView and detailView. It declares no variables or handlers. A subclass maps the
 * views and passes them to the constructor, which stores each one unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageTripleTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    /**
     * May be null, as may detailView; check before use.
     */
    @Nullable
    public final ImageView badgeView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @Nullable
    public final TextView detailView;

    /**
     * Arguments are stored by position, so two TextViews passed in swapped order would still
     * compile.
     */
    protected ImageTripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView titleView
            , ImageView badgeView
            , TextView subtitleView
            , TextView priceView
            , TextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailView = detailView;
    }
}
