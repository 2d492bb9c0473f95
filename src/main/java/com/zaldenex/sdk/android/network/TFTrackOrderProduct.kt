package com.zaldenex.sdk.android.network

import kotlinx.serialization.Serializable

/**
 * One ordered product as reported to the order tracking call; property names are the serialized
 * keys.
 */
@Serializable
data class TFTrackOrderProduct(
    val productId: String,
    val quantity: Int,
    val price: Double,
    val currency: String,
    val color: String,
    val size: String,
    val sku: String,
    val upc: String?,
)
