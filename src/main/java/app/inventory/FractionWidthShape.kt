package app.inventory

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Clips or draws a rectangle that starts at the left edge and spans the given fraction of the
 * width at full height. For example, 0.3 on a 200-pixel width gives 0 to 60. The fraction is not
 * clamped, and layout direction does not change the left anchor.
 */
internal class FractionWidthShape(private val fraction: Float) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Rectangle(
            Rect(
                left = 0f,
                top = 0f,
                right = size.width * fraction,
                bottom = size.height,
            )
        )
    }
}
