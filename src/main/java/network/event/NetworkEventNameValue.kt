/*
 * Serializable name/value string pair, used for event request attributes and metadata lists.
 */
package network.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.event.NetworkEventNameValue")
data class NetworkEventNameValue(
    val name: String,
    val value: String,
)
