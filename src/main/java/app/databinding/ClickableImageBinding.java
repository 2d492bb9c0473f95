/*
 * Declares the typed views of a clickable image layout, an image inside a relative-layout
 * container, together with the click delegate that subclasses store and fire.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewmodels.ClickDelegate;

public abstract class ClickableImageBinding extends androidx.databinding.ViewDataBinding {


    /** The application-declared variables and functions that will be used by the layout. */
    @Nullable
    protected ClickDelegate clickListener;


    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;

    protected ClickableImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
            RelativeLayout container) {
        // Only the two views are stored here. The delegate stays null until setClickListener is
        // called.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
    }

    /**
     * Implementations store the delegate, mark it dirty and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable ClickDelegate listener);

}
