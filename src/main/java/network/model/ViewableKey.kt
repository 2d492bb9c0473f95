/*
 * Wraps grouped distribution styling blocks; own has no default, so decoding fails when it is
 * absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.GroupedDistributionElements")
data class GroupedDistributionElements(val own: List<StatelessStylingBlock<GroupedDistributionStyles>>)
