/*
 * Wraps one required NetworkPluginV2 in a serializable record; input lacking plugin fails to
 * decode.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkPluginContainerV2")
data class NetworkPluginContainerV2(val plugin: NetworkPluginV2)
