/*
 * Wraps an optional static icon under the key own, which decodes as null when absent.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticIconTransitions(
    val own: StaticIcon? = null,
)
