/*
 * Holds a frame layout with one image view, both exposed as public fields. The static inflate
 * helpers inflate the image-frame layout resource through ViewDataBinding.inflateInternal; the
 * short form supplies the default binding component.
 */
package app.databinding2;

import android.view.View;

public abstract class ImageFrameBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView image;
    public final android.widget.FrameLayout frame;

    /**
     * In the concrete binding, the frame is the layout root and the image is its mapped child.
     */
    protected ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.FrameLayout frame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.frame = frame;
    }

    public static ImageFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImageFrameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evtetra.cms.StyleIds.imageFrame, root, attachToRoot, bindingComponent);
    }
}
