/*
 * Serializable wrapper that holds, under the key own, a list of StyleBox values typed by
 * CatalogResponseButtonStyles.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CatalogResponseButtonElements")
data class CatalogResponseButtonElements(
    val own: List<StyleBox<CatalogResponseButtonStyles>>
)
