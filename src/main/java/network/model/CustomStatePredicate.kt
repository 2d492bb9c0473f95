package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Compares the value of a custom state, named by its key, with a value. No field has a default.
 */
@Serializable
@SerialName("com.raltetia.network.model.CustomStatePredicate")
data class CustomStatePredicate(
    val key: String,
    val condition: OrderableWhenCondition,
    val value: Int,
)
