/*
 * Serializable event payload, where sessionId, eventType, parentGuid, token and instanceGuid must
 * be given, pageInstanceGuid defaults to empty, objectData to null, and attributes and metadata to
 * empty lists.
 */
package network.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.event.NetworkEventRequest")
data class NetworkEventRequest(
    val sessionId: String,
    val eventType: NetworkEventType,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String = "",
    val instanceGuid: String,
    val objectData: NetworkObjectData? = null,
    val attributes: List<NetworkEventNameValue> = listOf(),
    val metadata: List<NetworkEventNameValue> = listOf(),
)
