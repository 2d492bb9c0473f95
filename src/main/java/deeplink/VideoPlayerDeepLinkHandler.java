/*
 * Returns the navigator's createPrefetchStep action; no URI is kept, so the link's query
 * parameters are not forwarded to the step.
 */
package deeplink;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class VideoPlayerDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;

    public VideoPlayerDeepLinkHandler(StepFactory navigator) {
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createPrefetchStep();
    }
}
