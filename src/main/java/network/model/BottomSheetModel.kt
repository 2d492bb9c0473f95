/*
 * Serializable bottom sheet description, generic over the child type and the predicate type used
 * in its styles.
 */
package network.model

import app.energy.EnergyClass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only styles has a default; decoding fails if allowBackdropToClose or children is missing.
 */
@Serializable
@SerialName("com.raltetia.network.model.BottomSheetModel")
data class BottomSheetModel<Children, Predicates>(
    val allowBackdropToClose: Boolean,
    val styles: StyleMap<BottomSheetElements, PredicateMap<BottomSheetTransitions, Predicates>>? = null,
    val children: List<Children>
)
