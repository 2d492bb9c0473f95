package com.raltetia.roktsdk

/**
 * The events a placement reports to its listeners: its lifecycle (ready, interactive, completed,
 * closed, failed), engagements, urls to open, instant purchases and the loading indicator.
 */
sealed class RoktEvent {
    object ShowLoadingIndicator : RoktEvent()
    object HideLoadingIndicator : RoktEvent()
    data class InitComplete(val success: Boolean) : RoktEvent()
    data class PlacementReady(val placementId: String?) : RoktEvent()
    data class PlacementInteractive(val placementId: String?) : RoktEvent()
    data class PlacementCompleted(val placementId: String?) : RoktEvent()
    data class PlacementClosed(val placementId: String?) : RoktEvent()
    data class PlacementFailure(val placementId: String? = null) : RoktEvent()
    data class OfferEngagement(val placementId: String?) : RoktEvent()
    data class PositiveEngagement(val placementId: String?) : RoktEvent()

    /** The first positive engagement; [fulfillmentAttributes] sends attributes back to the placement. */
    data class FirstPositiveEngagement(
        val placementId: String?,
        val fulfillmentAttributes: FulfillmentAttributes,
    ) : RoktEvent()

    data class OpenUrl(val url: String, val extra: String?) : RoktEvent()

    data class CartItemInstantPurchase(
        val productId: String,
        val title: String?,
        val price: Double?,
        val quantity: Int?,
        val currency: String?,
        val imageUrl: String?,
        val category: String?,
        val brand: String?,
        val sku: String?,
    ) : RoktEvent()
}

/** Sends attributes for fulfilment back to the placement that was engaged. */
fun interface FulfillmentAttributes {
    fun sendAttributes(attributes: Map<String, String>)
}
