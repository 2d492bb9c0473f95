/*
 * Immutable holder of session id, token, nullable page id, placement context, plugins and options,
 * compared by value.
 */
package app.layout2

import com.raltetia.core.model.placement.PlacementContext as AvailabilityStatus

data class ExperienceModel(
    val sessionId: String,
    val token: String,
    val pageId: String?,
    val placementContext: AvailabilityStatus,
    val plugins: kotlinx.collections.immutable.ImmutableList<ExperiencePlugin>,
    val options: MoreInfoTab
)
