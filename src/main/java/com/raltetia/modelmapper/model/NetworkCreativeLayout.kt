package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * The creative of a layout offer: its response options keyed by name, copy text, images and icons.
 * Only the ids, token and copy are required.
 */
@Serializable
data class NetworkCreativeLayout(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: Map<String, NetworkResponseOption>? = null,
    val copy: Map<String, String>,
    val images: Map<String, NetworkCreativeImage>? = null,
    val icons: Map<String, NetworkCreativeIcon>? = null,
)
