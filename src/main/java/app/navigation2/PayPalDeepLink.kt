/*
 * Background deep-link step that chooses what follows from the stored checkout source. A cart
 * source continues with the factory's URI context step; any other stored value goes to the
 * fallback step.
 */
package app.navigation2

import android.net.Uri
import app.storage2.CheckoutSource
import app.storage2.CheckoutSourceStorage
import deeplink.execution.DeepLinkAction

class PayPalDeepLink(
    private val uri: Uri,
    private val factory: StepFactory,
    private val payPalInitiatorStorage: CheckoutSourceStorage
) : DeepLinkAction {

    override fun priority() = DeepLinkAction.ActionPriority.BACKGROUND

    override fun next(): DeepLinkAction =
        when (payPalInitiatorStorage.get()) {
            CheckoutSource.CART -> factory.createUriContextStep(uri)
            else -> factory.createFallbackStep(uri)
        }
}
