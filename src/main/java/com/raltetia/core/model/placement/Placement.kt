package com.raltetia.core.model.placement

/**
 * One placement of an experience: where it shows (layout code, context and page) and its slots.
 */
data class Placement(
    val id: String,
    val name: String,
    val type: String,
    val layoutCode: PlacementLayoutCode?,
    val contextId: String,
    val pageId: String?,
    val metadata: Map<String, String>,
    val slots: List<Slot>,
)
