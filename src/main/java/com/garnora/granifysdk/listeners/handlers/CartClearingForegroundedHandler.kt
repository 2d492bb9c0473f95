/*
 * Throttled handler that tracks an empty cart once the shopper's cart was last updated more than
 * the delay ago, which is five seconds by default.
 */
package com.garnora.granifysdk.listeners.handlers

import com.garnora.granifysdk.SDK
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import java.util.Date

internal class CartClearingForegroundedHandler(
    private val sdk: SDK,
    val processingDelayMilliseconds: Long = 5 * 1000,
): ThrottledForegroundedHandler(processingDelayMilliseconds) {

    override fun lastUpdated(): Date? {
        return sdk.activatedSDKContext.state.runSynced { it.shopper.cart?.updatedAt }
    }

    override fun processThrottled() {
        Logger.write({"Processing lifecycle event: CartClearingForegroundedHandler"}, Level.DEBUG)
        sdk.activatedSDKContext.state.runSynced {
            // When the shopper has no cart, nothing is tracked, even though the throttle lets a
            // null timestamp through.
            it.shopper.cart?.let {
                sdk.trackCart(emptyMap())
            }
        }
    }
}
