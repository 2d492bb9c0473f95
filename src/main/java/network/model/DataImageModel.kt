package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An image taken from the offer's data by imageKey; styles and a11yLabel may be absent.
 */
@Serializable
@SerialName("com.raltetia.network.model.DataImageModel")
data class DataImageModel<Predicates>(
    val styles: StyleMap<DataImageElements, PredicateMap<DataImageTransitions, Predicates>>? = null,
    val imageKey: String,
    val a11yLabel: String? = null,
)
