package deeplink

import deeplink.execution.DeepLinkAction
import app.navigation2.StepFactory

/**
 * Navigates to the page that clears the web view cache.
 */
class ClearWebViewCacheDeepLinkHandler(
        private val factory: StepFactory
) : DeepLinkHandler {
    /**
     * Reads nothing from the link and delegates entirely to the factory.
     */
    override fun navigate(): DeepLinkAction {
        return factory.createLoginStep()
    }
}
