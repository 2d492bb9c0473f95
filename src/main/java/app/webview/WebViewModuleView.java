/*
 * Shows a web page inside a module card. bindView keeps a weak reference to the layout and asks
 * the presenter to refresh, and the presenter answers through showUrl, which configures the
 * WebView and loads the address. Links tapped in the page go to the presenter instead of loading
 * in place.
 */
package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.layout.ColumnSpanProvider;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import com.evtetra.cms.StyleIds;
import com.evtetra.cms.modules.modules.webview.WebViewModuleLayout;

import app.checkout5.UserAgentBuilder;

import java.lang.ref.WeakReference;

import web.UrlTrackingWebViewClient;

public class WebViewModuleView implements WebViewView, ColumnSpanProvider {

    private final ExtensionRegistry eventBus = new ExtensionRegistryImpl();
    private final UserAgentBuilder userAgentProvider;
    private WeakReference<WebViewModuleLayout> layoutRef;

    /**
     * Set by WebViewModuleFactory.bind before the view is bound; bindView and link taps call it.
     */
    WebViewPresenter presenter;

    WebViewModuleView(UserAgentBuilder uaProvider) {
        this.userAgentProvider = uaProvider;
        // Registers itself so column-span lookups on the registry get 2.
        eventBus.bind(ColumnSpanProvider.class, this);
    }

    @Override
    public int getColumnSpan() {
        return 2;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void bindView(WebViewModuleLayout view, int index, long id) {
        layoutRef = new WeakReference<>(view);
        presenter.refresh();
    }


    @Override
    public void showUrl(String url) {
        WebViewModuleLayout view = layoutRef.get();

        // Does nothing if the layout was collected before the presenter answered.
        if (view == null) {
            return;
        }
        // The user agent is built from the WebView's current string, so another showUrl on the
        // same WebView starts from the already extended value.
        view.binding.webView.getSettings().setUserAgentString(userAgentProvider.buildUserAgent(view.binding.webView.getSettings().getUserAgentString()));
        view.binding.webView.getSettings().setDomStorageEnabled(true);
        view.binding.webView.setWebViewClient(UrlTrackingWebViewClient.create(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                presenter.onUrlClicked(url);
                // Returning true stops the WebView from loading the link itself; the presenter
                // turns the tap into a navigation event instead.
                return true;
            }

        }));

        view.binding.webView.loadUrl(url);
    }

    @Override
    public void unbindView(WebViewModuleLayout view) {
        //Do nothing
    }

    @Override
    public void recycle() {
        // do nothing
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return eventBus;
    }

    @Override
    public int getLayoutId() {
        return StyleIds.WEB_VIEW;
    }
}
