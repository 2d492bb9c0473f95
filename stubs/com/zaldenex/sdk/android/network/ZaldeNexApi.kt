/*
 * Stand-in for the fit-recommendation SDK's service calls (its backend can't be had here): no
 * token is handed out, so the widget loads only with a token the SDK already holds; tracked
 * orders are kept for the process and sent nowhere.
 */
package com.zaldenex.sdk.android.network

import com.zaldenex.sdk.android.ZaldeNex

object ZaldeNexApi {

    private val trackedOrders = mutableListOf<TFCheckout>()

    /** The orders tracked so far in this process, oldest first. */
    @JvmStatic
    val orders: List<TFCheckout>
        get() = synchronized(trackedOrders) { trackedOrders.toList() }

    /**
     * Returns when the SDK holds a token; without one it throws, as there is no token service
     * to ask.
     */
    @JvmStatic
    suspend fun ensureToken() {
        if (ZaldeNex.token.isNullOrBlank()) {
            throw IllegalStateException("No fit service token: the token service is not available")
        }
    }

    /** Records the order with its products, from a mobile app. */
    @JvmStatic
    fun trackOrder(orderId: String, products: List<TFTrackOrderProduct>) {
        synchronized(trackedOrders) {
            trackedOrders.add(TFCheckout(orderId, "mobile", "app", products))
        }
    }
}
