/*
 * Deep link handler for the cart: it asks the step factory for a URI-context step with a null URI
 * and returns it.
 */
package deeplink

import deeplink.execution.DeepLinkAction
import app.navigation2.StepFactory

/**
 * Navigates to the shopping cart.
 */
class ShoppingCartDeepLinkHandler(private val factory: StepFactory) : DeepLinkHandler {

    override fun navigate(): DeepLinkAction {
        val stepAction: DeepLinkAction = factory.createUriContextStep(null)

        return stepAction
    }
}
