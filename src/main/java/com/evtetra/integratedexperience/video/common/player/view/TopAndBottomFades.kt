/*
 * Adds darkening gradients over the top and bottom of the content, or leaves the modifier
 * unchanged when disabled.
 */
package com.evtetra.integratedexperience.video.common.player.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun Modifier.topAndBottomFades(displayFades: Boolean): Modifier {
    if (!displayFades) return this

    return this.drawWithContent {
        // Content is drawn first so the fades overlay it.
        drawContent()
        // Top fade
        drawRect(
            brush = Brush.verticalGradient(
                0f to Color.Black.copy(alpha = 0.7f),
                0.22f to Color.Black.copy(alpha = 0f)
            )
        )
        // Bottom fade
        drawRect(
            brush = Brush.verticalGradient(
                0.8f to Color.Black.copy(alpha = 0f),
                1f to Color.Black.copy(alpha = 1.0f)
            )
        )
    }
}
