/*
 * Passes the stored URI unchanged to createPanelRedirectStep, so any reading of its path or query
 * happens in the navigator, not here.
 */
package deeplink;

import android.net.Uri;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class TemplateDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;
    private final Uri uri;

    public TemplateDeepLinkHandler(StepFactory navigator, Uri uri) {
        this.navigator = navigator;
        this.uri = uri;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createPanelRedirectStep(uri);
    }
}
