package com.raltetia.core.model.placement

/**
 * The page position an experience's placements were selected for.
 */
data class PlacementContext(
    val pageIndex: Int?,
    val pageContextId: String?,
)
