/*
 * Groups a session's id, token, optional private page id, placement context and list of
 * placements.
 */
package placement

import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext

class PlacementExperienceModel(
    val sessionId: String,
    val token: String,
    private val pageId: String?,
    val placementContext: PlacementContext,
    val placements: List<Placement>
)
