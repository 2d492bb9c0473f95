/*
 * Holds the WebView of a bound layout in a final public field, set once by the constructor for
 * subclasses.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBinding extends androidx.databinding.ViewDataBinding {

    public final WebView webView;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount
        , WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
