/*
 * Serializable checkout payload that pairs an order id and device details with the products.
 */
package com.zaldenex.sdk.android.network

import kotlinx.serialization.Serializable

@Serializable
data class TFCheckout(
    val orderId: String,
    val deviceType: String,
    val integrationPlatform: String,
    val products: List<TFTrackOrderProduct>,
)
