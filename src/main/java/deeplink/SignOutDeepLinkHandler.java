/*
 * Returns the navigator's createHomeActivityStep action; no URI is kept, so every matching link
 * gives the same step.
 */
package deeplink;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class SignOutDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;

    public SignOutDeepLinkHandler(StepFactory navigator) {
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createHomeActivityStep();
    }
}
