package app.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Shape representing a partially clipped star
internal class PartialStarShape(private val fraction: Float) : Shape {
    /**
     * Keeps the left fraction of the width. An 18dp star with fraction 0.25 shows 4.5dp.
     * layoutDirection is ignored, so the fill also starts at the left in right-to-left layouts.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Create a rectangle that covers the left portion of the star
        return Outline.Rectangle(
            Rect(
                left = 0f,
                top = 0f,
                right = size.width * fraction, // only fill left part
                bottom = size.height
            )
        )
    }
}
