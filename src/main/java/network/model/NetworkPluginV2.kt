/*
 * No field here has a default, so decoding fails whenever the input omits any of them.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkPluginV2")
data class NetworkPluginV2(
    val id: String,
    val name: String,
    val config: NetworkPluginConfigV2,
    val targetElementSelector: String
)
