/*
 * Serializable holder for the own list of stateless one-by-one distribution styling blocks.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class OneByOneDistributionElements(
    val own: List<StatelessStylingBlock<OneByOneDistributionStyles>>
)
