/*
 * Wraps one optional style set, own, which decodes as null when it is absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.GroupedDistributionTransitions")
data class GroupedDistributionTransitions(
    val own: GroupedDistributionStyles? = null
)
