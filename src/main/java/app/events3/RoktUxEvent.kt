/*
 * A sealed interface fixes the set of layout events, so a `when` over RoktUxEvent can cover every
 * case without an else branch.
 */
package app.events3

import network.model.LinkOpenTarget
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface RoktUxEvent {
    data class LayoutReady(val layoutId: String) : RoktUxEvent
    data class LayoutInteractive(val layoutId: String) : RoktUxEvent
    /**
     * The only event whose layoutId is optional; it defaults to null when none is given.
     */
    data class LayoutFailure(val layoutId: String? = null) : RoktUxEvent
    data class LayoutClosed(val layoutId: String) : RoktUxEvent
    data class LayoutCompleted(val layoutId: String) : RoktUxEvent
    data class PositiveEngagement(val layoutId: String) : RoktUxEvent
    data class OfferEngagement(val layoutId: String) : RoktUxEvent

    /**
     * Only this event is marked serializable, and its fixed SerialName keeps the encoded type name
     * apart from the Kotlin package.
     */
    @Serializable
    @SerialName("com.raltetia.roktux.event.RoktUxEvent.CartItemInstantPurchase")
    data class CartItemInstantPurchase(
        val layoutId: String,
        val cartItemId: String,
        val catalogItemId: String,
        val currency: String,
        val description: String,
        val linkedProductId: String,
        val totalPrice: Double,
        val quantity: Int,
        val unitPrice: Double
    ) : RoktUxEvent

    /**
     * Holds function values, so it cannot be serialized, and equals compares those lambdas by
     * reference.
     */
    data class OpenUrl(
        val url: String,
        val id: String,
        val layoutId: String,
        val type: LinkOpenTarget,
        val onClose: (id: String) -> Unit,
        val onError: (id: String, Throwable) -> Unit,
    ) : RoktUxEvent
}
