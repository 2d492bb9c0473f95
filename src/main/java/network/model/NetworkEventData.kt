/*
 * Serializable holder for an optional map from string keys to NetworkRealTimeEventData; it is null
 * when absent.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkEventData(
    val events: Map<String, NetworkRealTimeEventData>? = null,
)
