/*
 * Serializable carousel image description. Equality and hashing cover styles, imageKey, duration
 * and a11yLabel, so two decoded models with the same values compare equal.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageCarouselModel")
data class DataImageCarouselModel<Predicates>(
    val styles: StyleMap<DataImageCarouselElements, PredicateMap<DataImageCarouselTransitions, Predicates>>? = null,
    val imageKey: String,
    val duration: Int,
    val a11yLabel: String? = null,
) {
    /**
     * Fields are combined in declaration order with the 31 multiplier; a null styles or a11yLabel
     * contributes 0, and duration is added as its raw Int.
     */
    override fun hashCode(): Int {
        var result = styles?.hashCode() ?: 0
        result = 31 * result + imageKey.hashCode()
        result = 31 * result + duration
        result = 31 * result + (a11yLabel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star-projected check ignores Predicates, so models that differ only in type argument
        // can compare equal.
        if (other !is DataImageCarouselModel<*>) return false

        if (styles != other.styles) return false
        if (imageKey != other.imageKey) return false
        if (duration != other.duration) return false
        if (a11yLabel != other.a11yLabel) return false

        return true
    }
}
