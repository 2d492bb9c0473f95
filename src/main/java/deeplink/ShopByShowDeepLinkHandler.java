/*
 * Returns the navigator's createAnalyticsStep action; the URI is not kept, so query parameters
 * have no effect on the step.
 */
package deeplink;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class ShopByShowDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;

    public ShopByShowDeepLinkHandler(StepFactory navigator) {
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createAnalyticsStep();
    }
}
