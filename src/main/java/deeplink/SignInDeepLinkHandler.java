/*
 * Returns the navigator's createEndStep action; no URI is kept, so every matching link gives the
 * same step.
 */
package deeplink;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class SignInDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;

    public SignInDeepLinkHandler(StepFactory navigator) {
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createEndStep();
    }
}
