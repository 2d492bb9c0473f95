package events

import network.model.LinkOpenTarget

/**
 * The events a rendered layout raises towards the SDK: its lifecycle (load, ready, interactive,
 * completed, closed, failed, finished, dismissed), engagements, links to open and instant
 * purchases. The placement events carry the id of the placement they belong to as [value].
 */
sealed class LinkFactory {
    object Load : LinkFactory()
    object Close : LinkFactory()
    object Finish : LinkFactory()
    object Dismiss : LinkFactory()

    data class Ready(val value: String) : LinkFactory()
    data class Interactive(val value: String) : LinkFactory()
    data class Completed(val value: String) : LinkFactory()
    data class Closed(val value: String) : LinkFactory()
    data class Failure(val value: String) : LinkFactory()
    data class OfferEngagement(val value: String) : LinkFactory()
    data class PositiveEngagement(val value: String) : LinkFactory()

    /**
     * A link the layout wants opened: in an in-app tab, in the browser, or handed back to the host
     * app ([target] Passthrough), which then gets [payload] through [onPassthrough].
     */
    data class OpenUrl(
        val url: String,
        val payload: String?,
        val target: LinkOpenTarget,
        val onPassthrough: (String?) -> Unit,
    ) : LinkFactory()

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
    ) : LinkFactory()
}
