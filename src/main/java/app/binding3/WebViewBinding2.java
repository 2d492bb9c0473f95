/*
 * Abstract data-binding base for a web view screen, holding a root ConstraintLayout container, a
 * plain content view and a WebView. A static inflate pair loads its layout resource through
 * ViewDataBinding.inflateInternal, and the shorter form supplies DataBindingUtil's default
 * component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;

    /**
     * Typed as a plain View, so callers that need a specific subtype must cast it themselves.
     */
    public final View contentView;

    public final WebView webView;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout container, View contentView, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentView = contentView;
        this.webView = webView;
    }

    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        // The cast holds only if the layout resource maps to a subclass of this type: the data-binding
        // mapper maps fragment_bambuser_webview (the web_view_layout views) to WebViewLayoutBinding.
        return (WebViewBinding2) ViewDataBinding.inflateInternal(inflater, com.evtetra.R.layout.fragment_bambuser_webview, root, attachToRoot, component);
    }
}
