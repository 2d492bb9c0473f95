/*
 * Serializable record of two required strings, an event type and its payload, with no defaults.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkRealTimeEventData")
data class NetworkRealTimeEventData(
    val eventType: String,
    val payload: String
)
