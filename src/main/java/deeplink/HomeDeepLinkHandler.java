/*
 * Handles home deep links by returning createHomeFadeStep's action; the URI is never read, and the
 * navigator is the only state.
 */
package deeplink;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class HomeDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;

    public HomeDeepLinkHandler(StepFactory navigator) {
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createHomeFadeStep();
    }
}
