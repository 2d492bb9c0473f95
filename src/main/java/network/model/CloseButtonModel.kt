package network.model

import kotlinx.serialization.Serializable

/**
 * Model class representing the structure of close button content in a display.
 *
 * This class holds the optional styles of the close button, its children and an optional
 * dismissal method.
 *
 * @property styles A map containing styles and predicate transitions for close-button-elements.
 * @property children a list of child elements.
 * @property dismissalMethod a string representing the dismissal method (optional).
 */
@Serializable
data class CloseButtonModel<Children, Predicates>(
    val styles: StyleMap<CloseButtonElements, PredicateMap<CloseButtonTransitions, Predicates>>? = null,
    val children: List<Children>,
    val dismissalMethod: String? = null,
)
