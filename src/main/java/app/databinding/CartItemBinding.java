/*
 * Abstract binding that exposes three image views and two text views of a row as public final
 * fields for callers to read and set directly; it declares no binding variables, and
 * ImageTextRowBindingImpl only locates these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CartItemBinding extends ViewDataBinding {
    public final ImageView thumbnailView;
    public final TextView nameView;
    public final ImageView iconView;
    public final TextView priceView;
    public final ImageView badgeView;

    protected CartItemBinding(Object obj, View view, int i, ImageView thumbnailView, TextView nameView, ImageView iconView, TextView priceView, ImageView badgeView) {
        super(obj, view, i);
        this.thumbnailView = thumbnailView;
        this.nameView = nameView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.badgeView = badgeView;
    }
}
