package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * own defaults to null, so an empty object still decodes.
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogStackedCollectionTransitions")
data class CatalogStackedCollectionTransitions(
    val own: CatalogStackedCollectionStyles? = null,
)
