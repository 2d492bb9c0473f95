/*
 * Forwards the stored deep-link URI to createUriStep; the constructor takes the factory first and
 * the URI second, unlike some sibling handlers.
 */
package deeplink;

import android.net.Uri;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class CyneRenDeepLinkHandler implements DeepLinkHandler {
    private final Uri uri;
    private final StepFactory navigator;

    public CyneRenDeepLinkHandler(StepFactory navigator, Uri uri) {
        this.navigator = navigator;
        this.uri = uri;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createUriStep(uri);
    }
}
