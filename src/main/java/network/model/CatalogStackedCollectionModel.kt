package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A stack of catalog items, each drawn from the one template; the template is required.
 */
@Serializable
@SerialName("com.raltetia.network.model.CatalogStackedCollectionModel")
data class CatalogStackedCollectionModel<Template, Predicates>(
    val styles: StyleMap<CatalogStackedCollectionElements, PredicateMap<CatalogStackedCollectionTransitions, Predicates>>? = null,
    val template: Template,
)
