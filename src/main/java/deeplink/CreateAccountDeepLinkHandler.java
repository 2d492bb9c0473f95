/*
 * Returns whatever createNavigationDescriptorStep gives, without reading the link's path or query,
 * because no URI is kept.
 */
package deeplink;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class CreateAccountDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;

    public CreateAccountDeepLinkHandler(StepFactory navigator) {
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createNavigationDescriptorStep();
    }
}
