/*
 * Chooses between two steps by the contentURL query parameter: when it has non-blank text,
 * createContentUrlStep gets the whole URI, and otherwise createPromoStep does. For example,
 * ?contentURL=x takes the first branch, and a missing parameter takes the second.
 */
package deeplink;

import android.net.Uri;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class ProductListDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;
    private final Uri uri;

    public ProductListDeepLinkHandler(StepFactory navigator, Uri uri) {
        this.navigator = navigator;
        this.uri = uri;
    }

    @Override
    public DeepLinkAction navigate() {
        String contentUrl = uri.getQueryParameter("contentURL");
        if (ReferenceCheckerHelper.hasNonBlankText(contentUrl)) {
            return navigator.createContentUrlStep(uri);
        } else {
            return navigator.createPromoStep(uri);
        }
    }
}
