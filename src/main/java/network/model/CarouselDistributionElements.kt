/*
 * Serializable model whose only field, own, lists stateless styling blocks of
 * CarouselDistributionStyles.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselDistributionElements(
    val own: List<StatelessStylingBlock<CarouselDistributionStyles>>
)
