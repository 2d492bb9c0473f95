/*
 * Describes an icon by its required iconKey. Styles defaults to null, so encoded input may omit
 * it, but iconKey must be present.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataIconModel")
data class DataIconModel<Predicates>(
    val styles: StyleMap<DataIconElements, PredicateMap<DataIconTransitions, Predicates>>? = null,
    val iconKey: String
)
