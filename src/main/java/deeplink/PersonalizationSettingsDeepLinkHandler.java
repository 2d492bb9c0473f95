/*
 * Returns the navigator's createCartStep action and reads nothing from the URI, so every link with
 * this prefix behaves the same.
 */
package deeplink;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

public class PersonalizationSettingsDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;


    public PersonalizationSettingsDeepLinkHandler(StepFactory navigator) {
        this.navigator = navigator;
    }
    @Override
    public DeepLinkAction navigate() {
        return navigator.createCartStep();
    }

}
