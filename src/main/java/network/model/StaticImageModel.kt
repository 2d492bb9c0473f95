/*
 * Serializable description of a static image: a required URL, optional alt text and title, and an
 * optional style map whose predicate maps are typed by Predicates.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property except url defaults to null, so decoding accepts input that omits them, but url
 * must always be present.
 */
@Serializable
@SerialName("com.raltetia.network.model.StaticImageModel")
data class StaticImageModel<Predicates>(
    val styles: StyleMap<StaticImageElements, PredicateMap<StaticImageTransitions, Predicates>>? = null,
    val alt: String? = null,
    val title: String? = null,
    val url: StaticImageUrl
)
