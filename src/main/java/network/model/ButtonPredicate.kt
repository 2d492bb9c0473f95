/*
 * Serializable holder whose one optional field, own, decodes to null when its key is absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CatalogResponseButtonTransitions")
data class ButtonPredicate(
    val own: CatalogResponseButtonStyles? = null,
)
