/*
 * Holds a title-and-image item. A ShareItem and a ResultCallback sit in protected fields for the
 * subclass to set and read. The static inflate helpers inflate the text-image-item layout resource
 * through ViewDataBinding.inflateInternal; the three-argument form uses the default binding
 * component.
 */
package app.databinding2;

import android.view.View;

public abstract class TextImageItemBinding extends androidx.databinding.ViewDataBinding {

    protected app.checkout5.ResultCallback handler;
    protected app.share.model.ShareItem item;
    public final android.widget.TextView title;
    public final android.widget.ImageView image;

    protected TextImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.image = image;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    public static TextImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TextImageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evtetra.cms.StyleIds.textImageItem, root, attachToRoot, bindingComponent);
    }
}
