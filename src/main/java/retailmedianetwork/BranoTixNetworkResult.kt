package retailmedianetwork

import app.analytics.ModuleAnalyticsWrapper
import app.core.module.CoreButtonModel
import app.core.module.CoreHeaderModel
import app.components2.CoreComponent

/**
 * A converted retail media products answer: the product components, the tracking wrapper for the
 * whole group, the optional header and button, and the beacon to fire when the block loads.
 */
data class BranoTixNetworkResult(
    val components: Set<CoreComponent>,
    val groupTrackingWrapper: ModuleAnalyticsWrapper,
    val headerModel: CoreHeaderModel?,
    val buttonModel: CoreButtonModel?,
    val onLoadBeacon: String?
)
