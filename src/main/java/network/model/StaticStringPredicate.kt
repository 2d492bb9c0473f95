package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Compares a string given in the layout with a value. No field has a default.
 */
@Serializable
@SerialName("com.raltetia.network.model.StaticStringPredicate")
data class StaticStringPredicate(
    val input: String,
    val condition: EqualityWhenCondition,
    val value: String,
)
