/*
 * Builds TagBadgeColors from the current MaterialTheme, defaulting to onSurface text on a surface
 * background. It must be called from composition because the defaults read the theme.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object TagBadgeDefaults {
    @Composable
    fun tagBadgeColors(
        textColor: Color = MaterialTheme.colorScheme.onSurface,
        backgroundColor: Color = MaterialTheme.colorScheme.surface
    ) = TagBadgeColors(
        textColor = textColor,
        backgroundColor = backgroundColor
    )
}
