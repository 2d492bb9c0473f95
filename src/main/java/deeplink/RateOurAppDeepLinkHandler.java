/*
 * Returns the navigator's createCheckoutStep action with no input from the URI, asking the
 * navigator again on each call.
 */
package deeplink;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class RateOurAppDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;

    public RateOurAppDeepLinkHandler(StepFactory navigator) {
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createCheckoutStep();
    }
}
