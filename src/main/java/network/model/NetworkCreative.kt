/*
 * Serializable record of one creative as received, holding its identifiers, token, response
 * options and a string-to-string copy map.
 */
package network.model

import com.raltetia.modelmapper.model.NetworkResponseOption as ResponseOption

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class NetworkCreative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>, // Required filed
    val copy: Map<String, String>, // Required filed
)
