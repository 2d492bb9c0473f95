/*
 * Holds a square image item with a thumbnail and a label. A ShopByCategoryProductItem and a
 * ResultCallback sit in protected fields, which subclasses set through the abstract setters. The
 * static inflate helpers inflate the square-image-item layout resource with
 * ViewDataBinding.inflateInternal and cast it to this type.
 */
package app.databinding2;

import android.view.View;

public abstract class SquareImageItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected so the subclass's setters and click path can reach these fields.
     */
    protected app.checkout5.ResultCallback handler;
    protected categorymodel.ShopByCategoryProductItem item;
    public final com.evtetra.common.widgets.SquareImageView thumbnail;
    public final android.widget.TextView label;

    protected SquareImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evtetra.common.widgets.SquareImageView thumbnail
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.label = label;
    }

    public static SquareImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SquareImageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evtetra.cms.StyleIds.squareImageItem, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(categorymodel.ShopByCategoryProductItem item);

    public abstract void setHandler(app.checkout5.ResultCallback handler);
}
