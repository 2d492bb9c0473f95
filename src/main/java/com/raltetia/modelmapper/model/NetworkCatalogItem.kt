package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * One catalog item of an offer; its id, instanceGuid and token are required.
 */
@Serializable
data class NetworkCatalogItem(
    val catalogItemId: String,
    val instanceGuid: String,
    val token: String,
)
