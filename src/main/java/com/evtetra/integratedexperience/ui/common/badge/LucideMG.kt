package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The badges' icon set; each icon is the closest Material icon.
 */
internal object LucideMG {
    val CalendarClock: ImageVector
        get() = Icons.Filled.DateRange
}
