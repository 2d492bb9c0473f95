/*
 * Declares the typed views of a product-style tile, with title, subtitle, icon, price, old price,
 * discount and badge, plus two click delegates. A subclass decides which view fires which delegate
 * and stores them through the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewmodels.ClickDelegate;

public abstract class TextImageGridBinding extends androidx.databinding.ViewDataBinding {


    /** The application-declared variables and functions that will be used by the layout. */
    @Nullable
    protected ClickDelegate secondClickListener;
    /**
     * The two delegates are independent. Either may be null, in which case its tap does nothing in
     * the implementation.
     */
    @Nullable
    protected ClickDelegate firstClickListener;


    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView badgeText;

    protected TextImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
            TextView subtitle, ImageView icon, TextView priceText, TextView oldPriceText, TextView discountText,
            TextView badgeText) {
        // Five TextView parameters sit next to each other, so passing them out of order compiles
        // and binds the wrong text.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.badgeText = badgeText;
    }

    /**
     * Implementations store the delegate and schedule a rebind.
     */
    public abstract void setSecondClickListener(@Nullable ClickDelegate listener);

    /**
     * Implementations store the delegate, set its own dirty bit and request a pass.
     */
    public abstract void setFirstClickListener(@Nullable ClickDelegate listener);

}
