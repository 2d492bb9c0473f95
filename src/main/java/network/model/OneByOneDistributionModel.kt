package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One By One Distribution model
 */
@Serializable
@SerialName("com.raltetia.network.model.OneByOneDistributionModel")
data class OneByOneDistributionModel<out Predicates : Any>(
    val styles: LayoutStyle<OneByOneDistributionElements, PredicateMap<OneByOneDistributionTransitions, Predicates>>? = null,
    val transition: Transition,
)
