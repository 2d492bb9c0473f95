/*
 * Serializable creative payload carrying its ids, token, response options and a string-to-string
 * copy map.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<NetworkResponseOption>,
    val copy:Map<String, String>,
)
