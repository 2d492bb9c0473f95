/*
 * Holds an ImageView, a TouchImageView and a TextView from a bound layout, and offers inflate
 * helpers for the product_gallery_slider_item_view layout. The three-argument inflate supplies the
 * default binding component and delegates to the four-argument form. That form inflates the layout
 * and casts the result to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources9.ResourceIds;
import com.evtetra.common.widgets.TouchImageView;

public abstract class TouchImageBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final TouchImageView touchImageView;
    public final TextView textView;

    protected TouchImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TouchImageView touchImageView
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.touchImageView = touchImageView;
        this.textView = textView;
    }
    public static TouchImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TouchImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If the binding made for that layout is not a TouchImageBinding, the cast throws
        // ClassCastException.
        return (TouchImageBinding)inflateInternal(inflater, ResourceIds.product_gallery_slider_item_view, root, attachToRoot, bindingComponent);
    }
}
