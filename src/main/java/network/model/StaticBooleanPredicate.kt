/*
 * Pairs a required BooleanWhenCondition with a required Boolean value; neither has a default, so
 * decoding fails if either is missing.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticBooleanPredicate")
data class StaticBooleanPredicate(
	val condition: BooleanWhenCondition,
	val value: Boolean,
)
