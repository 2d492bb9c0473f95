package network.model

import kotlinx.serialization.Serializable

/**
 * Only indicator lacks a default, so decoding fails without it; absent styles, startPosition and
 * accessibilityHidden stay null.
 */
@Serializable
data class ProgressIndicatorModel<Predicates>(
    /**
     * Style map of the element [StyleMap].
     */
    val styles: StyleMap<ProgressIndicatorElements, PredicateMap<ProgressIndicatorTransitions, Predicates>>? = null,
    /**
     * Type of indicator.
     */
    val indicator: String,
    /**
     * Optional number to start the progress indicator.
     */
    val startPosition: Int? = null,
    /**
     * Whether the progress indicator is hidden from accessibility services.
     */
    val accessibilityHidden: Boolean? = null
)
