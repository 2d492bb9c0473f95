/*
 * Serializable event payload of four string fields, encoded under the fixed serial name shown.
 */
package network.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.event.NetworkObjectData")
data class NetworkObjectData(
    val durationMs: String,
    val isSupported: String,
    val trigger: String,
    val browserType: String
)
