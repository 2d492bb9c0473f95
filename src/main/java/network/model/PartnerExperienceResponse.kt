/*
 * Serializable response payload: defaulted fields may be missing from input, and both @Transient
 * vars skip serialization, keeping their defaults until assigned.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serial name stays fixed even if the class is renamed or moved.
 */
@Serializable
@SerialName("com.raltetia.network.model.PartnerExperienceResponse")
data class PartnerExperienceResponse(
  val sessionId: String,
  val token: String,
  val pageContext: PageContext,
  val placements: List<NetworkPlacement>? = null,
  val plugins: List<NetworkPluginContainerV2>? = null,
  @Transient
  var experienceTypeHeader: String? = null,
  val options: NetworkOptions = NetworkOptions(true),
  val success: Boolean = true,
  val eventData: Map<String, NetworkEventData>? = null,
  @Transient
  var fromCache: Boolean = false
)
