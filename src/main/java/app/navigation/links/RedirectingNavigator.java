/*
 * Rewrites link-style models into resolved ones before passing them on. For url, webview, bambuser
 * and INVENTORY types it asks the UrlResolver for a replacement model and forwards that instead.
 * For any other type, or when resolution returns null, the original model goes to the delegate.
 */
package app.navigation.links;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import navigation.NavigationModel;

public class RedirectingNavigator implements ContentNavigator {

    private final UrlResolver resolver;
    private final ContentNavigator delegate;

    public RedirectingNavigator(final ContentNavigator delegate, final UrlResolver resolver) {
        this.delegate = delegate;
        this.resolver = resolver;
    }

    @Override
    public void onClosed() {
        delegate.onClosed();
    }

    @Override
    public void setEventListener(final NavigationModel navigatorModel) {
        // Null models and empty content types stop here and never reach the delegate.
        if (ReferenceCheckerHelper.isNull(navigatorModel) || ReferenceCheckerHelper
                .isNullOrEmpty(navigatorModel.contentType)) {
            return;
        }

        if (navigatorModel.contentType.equals("url") || navigatorModel.contentType.equals("webview") || navigatorModel.contentType.equals("bambuser")
                || navigatorModel.contentType.equals("INVENTORY")) {
            final NavigationModel resolved = resolver.resolve(navigatorModel.url);
            if (ReferenceCheckerHelper.isNotNull(resolved)) {
                delegate.setEventListener(resolved);
                return;
            }
        }

        delegate.setEventListener(navigatorModel);
    }
}
