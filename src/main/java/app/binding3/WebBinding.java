/*
 * Abstract data-binding base whose single view is a WebView, stored by the protected constructor
 * after it hands the component, root and local field count to ViewDataBinding.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {

    public final WebView webView;

    protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
