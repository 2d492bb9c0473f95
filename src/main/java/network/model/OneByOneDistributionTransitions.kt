/*
 * Serializable wrapper for one optional OneByOneDistributionStyles value, left null when omitted.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.OneByOneDistributionTransitions")
data class OneByOneDistributionTransitions(
    val own: OneByOneDistributionStyles? = null
)
