/*
 * Serializable holder for a required list of StatelessStylingBlock entries typed with
 * CatalogStackedCollectionStyles.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CatalogStackedCollectionElements")
data class CatalogStackedCollectionElements(
  val own: List<StatelessStylingBlock<CatalogStackedCollectionStyles>>
)
