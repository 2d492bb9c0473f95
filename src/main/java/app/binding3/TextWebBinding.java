/*
 * Abstract data-binding base pairing a TextView with a WebView, plus static inflate methods that
 * load the product information webview list item layout and cast the result to this type. The
 * shorter overload passes DataBindingUtil's default component to the deprecated four-argument one,
 * which does the inflation.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;

public abstract class TextWebBinding extends ViewDataBinding {

    public final TextView textView;

    public final WebView webView;

    protected TextWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView textView, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.webView = webView;
    }

    public static TextWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextWebBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding mapper returns a TextWebBinding subclass for this
        // layout id; otherwise it throws ClassCastException.
        return (TextWebBinding) ViewDataBinding.inflateInternal(inflater, com.evtetra.R.layout.list_item_product_information_webview, root, attachToRoot, component);
    }
}
