package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * The offer of a layout slot; campaignId and creative are required, catalog items may be absent.
 */
@Serializable
data class NetworkOfferLayout(
    val campaignId: String,
    val creative: NetworkCreativeLayout,
    val catalogItems: List<NetworkCatalogItem>? = null,
)
