/*
 * Serializable holder for one optional progress control style, left null when the input omits it.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name differs from the Kotlin package, so it names this class in serialized
 * descriptors.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressControlTransitions")
data class ProgressControlTransitions(
    val own: ProgressControlStyle? = null,
)
