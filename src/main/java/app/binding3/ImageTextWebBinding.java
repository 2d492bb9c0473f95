/*
 * Abstract data-binding base for a layout that pairs a nested header binding (image plus text)
 * with a WebView. The static inflate methods load the product information dialog layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;

public abstract class ImageTextWebBinding extends ViewDataBinding {

    /**
     * The header is itself a ViewDataBinding, not a plain view, so it has its own rebind cycle.
     */
    public final ImageTextBinding3 header;

    public final WebView webView;

    protected ImageTextWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageTextBinding3 header, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.webView = webView;
    }

    public static ImageTextWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component for callers that have no custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextWebBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        // The result is cast to this abstract type, so this throws ClassCastException if the
        // data-binding mapper binds that layout to some other class.
        return (ImageTextWebBinding) ViewDataBinding.inflateInternal(inflater, com.evtetra.R.layout.product_information_dialog, root, attachToRoot, component);
    }
}
