package app.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * match has no default, so decoding fails when the field is absent.
 */
@Serializable
@SerialName("com.raltetia.network.api.NetworkFeatureFlag")
data class NetworkFeatureFlag(
    val match: Boolean,
)
