/*
 * Serializable grouped distribution description holding unsigned viewableItems, a transition and
 * optional styles, with equality and hashing over those three values.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.GroupedDistributionModel")
data class GroupedDistributionModel<Predicates>(
    val viewableItems: List<UInt>,
    val transition: Transition,
    val styles: StyleMap<GroupedDistributionElements, PredicateMap<GroupedDistributionTransitions, Predicates>>? = null,
) {
    /**
     * A null styles hashes as 0, and the list hash depends on element order, so reordered
     * viewableItems give a different hash and compare unequal.
     */
    override fun hashCode(): Int {
        var result = viewableItems.hashCode()
        result = 31 * result + transition.hashCode()
        result = 31 * result + (styles?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupedDistributionModel<*>) return false

        if (viewableItems != other.viewableItems) return false
        if (transition != other.transition) return false
        if (styles != other.styles) return false

        return true
    }
}
