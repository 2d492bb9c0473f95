package app.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.progressbar.HorizontalProgressBar;

/**
 * Binding base for a web page screen: the web view and the progress bar shown while it loads.
 */
public abstract class ContentModel extends ViewDataBinding {

    @NonNull
    public final HorizontalProgressBar loadingView;
    @NonNull
    public final WebView webView;

    protected ContentModel(Object bindingComponent, View root, int localFieldCount,
                           HorizontalProgressBar loadingView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.webView = webView;
    }
}
