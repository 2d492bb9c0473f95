/*
 * Serializable holder for one optional DataImageStyles value, which decodes as null when absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageTransitions")
data class DataImageTransitions(
    val own: DataImageStyles? = null
)
