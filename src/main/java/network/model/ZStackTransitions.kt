/*
 * Serializable holder for one optional ZStackStyle, which stays null when the decoded data omits
 * it.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class ZStackTransitions(
    val own: ZStackStyle? = null
)
