/*
 * Turns the bound web module into an address for the view and turns tapped links into navigation
 * events, passing every URL through the URL guard first.
 */
package app.webview;

import android.net.Uri;

import app.callbacks.ViewCallback;
import navigation.NavigationModel;
import app.webview2.WebViewModule;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;

public class WebViewPresenterImpl implements WebViewPresenter {

    private final ViewCallback eventBus;
    private final InternalWebViewUrlSafeGuard urlGuard;

    /**
     * Both are set by WebViewModuleFactory.bind and read by refresh, so they must be set before
     * the view is bound.
     */
    WebViewView view;
    WebViewModule content;

    public WebViewPresenterImpl(ViewCallback eventBus, InternalWebViewUrlSafeGuard urlGuard) {
        this.eventBus = eventBus;
        this.urlGuard = urlGuard;
    }

    private void loadContent() {
        // A "pdf" label sends the URL, sanitized by the URL guard, to an embedded Google Docs
        // viewer; other labels go through the URL guard alone.
        if ("pdf".equals(content.label)) {
            String viewer = "https://docs.google.com/gview?embedded=true&url=";
            // The sanitized URL is percent-encoded so it travels as one query value; any & or ? it
            // contains stays escaped and cannot split the viewer's own parameters.
            view.showUrl(viewer.concat(Uri.encode(urlGuard.sanitizeUrl(content.url))));
        } else {
            view.showUrl(urlGuard.sanitizeUrl(content.url));
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void refresh() {
        loadContent();
    }

    @Override
    public void onUrlClicked(String target) {
        // Each tap builds a new NavigationModel of type url that carries the sanitized target and
        // hands it to the callback.
        NavigationModel nm = new NavigationModel();
        nm.contentType = "url";
        nm.value = urlGuard.sanitizeUrl(target);
        eventBus.setEventListener(nm);
    }
}
