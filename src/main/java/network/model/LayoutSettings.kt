/*
 * Holds an optional closeOnComplete flag, read by kotlinx.serialization, and left null when
 * absent.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutSettings(
    val closeOnComplete: Boolean? = null,
)
