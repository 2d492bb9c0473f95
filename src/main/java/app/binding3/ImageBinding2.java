/*
 * Exposes the image view of an image layout and turns that layout into a binding. The
 * three-argument inflate passes the default binding component on to the four-argument form.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ImageBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast expects the binding created for the imageLayout resource to be an
        // ImageBinding2. A different binding type there throws ClassCastException.
        return (ImageBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources9.ResourceIds.imageLayout, root, attachToRoot, component);
    }

}
