/*
 * Pairs an existence condition with a string; neither field has a default, so decoding requires
 * both.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CreativeCopyPredicate")
data class CreativeCopyPredicate(
    val condition: ExistenceWhenCondition,
    val value: String,
)
