/*
 * Models a decoded experience response: session id, token and placement context must be present,
 * while page, placements, plugins and event data become null when missing.
 */
package network.model

import com.raltetia.modelmapper.model.NetworkPluginContainer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.raltetia.network.model.NetworkExperienceResponse")
data class NetworkExperienceResponse(
    val sessionId: String,
    val token: String,
    val placementContext: NetworkPlacementContext,
    val page: NetworkPage? = null,
    val placements: List<NetworkPlacement>? = null,
    val plugins: List<NetworkPluginContainer>? = null,
    val eventData: Map<String, NetworkEventData>? = null,
    // these extras are not serialized/deserialized.
    @Transient
    var experienceTypeHeader: String? = null,
    @Transient
    var fromCache: Boolean = false
)
