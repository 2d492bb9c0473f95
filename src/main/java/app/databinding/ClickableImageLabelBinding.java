/*
 * Declares typed views for a clickable image with a text label inside a relative-layout container,
 * plus the click delegate that subclasses fire when the container is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewmodels.ClickDelegate;

public abstract class ClickableImageLabelBinding extends androidx.databinding.ViewDataBinding {


    /** The application-declared variables and functions that will be used by the layout. */
    @Nullable
    protected ClickDelegate clickListener;


    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView label;

    protected ClickableImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
            RelativeLayout container, TextView label) {
        // Stores the three views in the order received. The delegate stays null until
        // setClickListener is called.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.label = label;
    }

    /**
     * Implementations store the delegate, set its dirty bit and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable ClickDelegate listener);

}
