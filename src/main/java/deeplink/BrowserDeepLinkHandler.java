/*
 * Handles browser deep links by passing the whole stored URI, unchanged, to
 * createExternalViewStep; since the URI is fixed at construction, each instance serves one link.
 */
package deeplink;

import android.net.Uri;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class BrowserDeepLinkHandler implements DeepLinkHandler {
    private final Uri uri;
    private final StepFactory navigator;

    public BrowserDeepLinkHandler(Uri uri, StepFactory navigator) {
        this.uri = uri;
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createExternalViewStep(uri);
    }
}
