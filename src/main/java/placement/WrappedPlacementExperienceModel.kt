/*
 * Pairs a placement experience with optional signal load start and completion timestamps and
 * weakly held typefaces keyed by string.
 */
package placement

import android.graphics.Typeface
import java.lang.ref.WeakReference

data class WrappedPlacementExperienceModel(
    val placementExperienceModel: PlacementExperienceModel,
    val signalLoadStartTimestamp: Long?,
    val signalLoadCompleteTimestamp: Long?,
    val fontTypefaces: Map<String, WeakReference<Typeface>>?
)
