/*
 * Paints a border over a composable's content where each of the four sides can have its own
 * thickness, with quarter-circle arcs at the corners. invoke converts the dp inputs to pixels
 * during composition. It then attaches a draw modifier that draws the content and then four lines
 * and four arcs, clockwise from the top. A side not wider than 0 is painted transparent, and a
 * corner shows only when both sides meeting there are wider than 0.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import network.model.BorderStyle
import kotlin.math.min

/**
 * radii is read by index as the top, right, bottom and left line widths in dp and needs at least
 * four entries, or drawing throws; strokeWidth sets the corner size.
 */
private class MultiDimensionalBorder(
    private val radii: List<Float>,
    private val style: BorderStyle,
    private val strokeWidth: Dp,
    private val color: Color
) {

    /**
     * Composable because it reads the current density, so it must be called during composition.
     */
    @Composable
    fun invoke(composed: Modifier): Modifier {

        val density = LocalDensity.current
        // Each entry is taken as dp and turned into pixels, so at density 2 a value of 3 becomes
        // 6px.
        val floatRadii = radii.map { with(density) { Dp(it).toPx() } }
        // Each arc fits a square 2 * floatStroke wide, and each side stops floatStroke plus half
        // its neighbour's width short of the corner, so it meets the end of the arc.
        val floatStroke = with(density) { strokeWidth.toPx() }
        // Only Dashed gets a pattern, 10px on and 10px off, shared by every line and arc; these
        // lengths are pixels and do not scale with density.
        val pathEffect = if (style == BorderStyle.Dashed) {
            PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        } else {
            // With no path effect, any other style draws solid strokes.
            null
        }

        // Appended to composed, so the border draws within the bounds the chain has at this point.
        return composed.then(
            Modifier.drawWithCache {
                // Each line sits half its width in from its edge, so the outer side of the stroke
                // meets the component edge; a 4px top line at y = 2 covers 0 to 4.
                onDrawWithContent {
                    // Drawing the content first puts the border on top of it.
                    drawContent()

                    // Example with width 100, floatStroke 8, and left and right widths of 2: the
                    // top line runs from x = 9 to 91. The top-right arc's square spans x = 83 to
                    // 99, so the arc starts at x = 91 and ends on the right line at x = 99.
                    val width = size.width
                    // Each arc's stroke is the thinner of its two sides, so a 4px top beside a 2px
                    // right gives a 2px top-right arc.
                    val height = size.height

                    // Top
                    drawLine(
                        color = if (floatRadii[0] > 0) color else Color.Transparent,
                        start = Offset(
                            floatStroke + floatRadii[3] / 2,
                            floatRadii[0] / 2
                        ),
                        end = Offset(
                            width - floatStroke - floatRadii[1] / 2,
                            floatRadii[0] / 2
                        ),
                        strokeWidth = floatRadii[0],
                        pathEffect = pathEffect
                    )
                    // Top Right
                    drawArc(
                        color = if (min(floatRadii[0], floatRadii[1]) > 0) color else Color.Transparent,
                        startAngle = 270f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(
                            width - floatStroke * 2 - floatRadii[1] / 2,
                            floatRadii[0] / 2
                        ),
                        size = Size(floatStroke * 2, floatStroke * 2),
                        style = Stroke(
                            width = min(floatRadii[0], floatRadii[1]),
                            pathEffect = pathEffect
                        )
                    )

                    // Right
                    drawLine(
                        color = if (floatRadii[1] > 0) color else Color.Transparent,
                        start = Offset(
                            width - floatRadii[1] / 2,
                            floatStroke
                        ),
                        end = Offset(
                            width - floatRadii[1] / 2,
                            height - floatStroke
                        ),
                        strokeWidth = floatRadii[1],
                        pathEffect = pathEffect
                    )
                    // Bottom Right
                    drawArc(
                        color = if (min(floatRadii[1], floatRadii[2]) > 0) color else Color.Transparent,
                        startAngle = 0f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(
                            width - floatStroke * 2 - floatRadii[1] / 2,
                            height - floatStroke * 2 - floatRadii[2] / 2
                        ),
                        size = Size(floatStroke * 2, floatStroke * 2),
                        style = Stroke(
                            width = min(floatRadii[1], floatRadii[2]),
                            pathEffect = pathEffect
                        )
                    )

                    // Bottom
                    drawLine(
                        color = if (floatRadii[2] > 0) color else Color.Transparent,
                        start = Offset(width - floatStroke - floatRadii[1] / 2, height - floatRadii[2] / 2),
                        end = Offset(floatStroke + floatRadii[3] / 2, height - floatRadii[2] / 2),
                        strokeWidth = floatRadii[2],
                        pathEffect = pathEffect
                    )
                    // Bottom Left
                    drawArc(
                        color = if (min(floatRadii[2], floatRadii[3]) > 0) color else Color.Transparent,
                        startAngle = 90f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(
                            floatRadii[3] / 2,
                            height - floatStroke * 2 - floatRadii[2] / 2
                        ),
                        size = Size(floatStroke * 2, floatStroke * 2),
                        style = Stroke(
                            width = min(floatRadii[2], floatRadii[3]),
                            pathEffect = pathEffect
                        )
                    )

                    // Left
                    drawLine(
                        color = if (floatRadii[3] > 0) color else Color.Transparent,
                        start = Offset(floatRadii[3] / 2, height - floatStroke),
                        end = Offset(floatRadii[3] / 2, floatStroke),
                        strokeWidth = floatRadii[3],
                        pathEffect = pathEffect
                    )

                    // Top Left
                    drawArc(
                        color = if (min(floatRadii[3], floatRadii[0]) > 0) color else Color.Transparent,
                        startAngle = 180f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(
                            floatRadii[3] / 2,
                            floatRadii[0] / 2
                        ),
                        size = Size(floatStroke * 2, floatStroke * 2),
                        style = Stroke(
                            width = min(floatRadii[3], floatRadii[0]),
                            pathEffect = pathEffect
                        )
                    )
                }
            }
        )
    }
}
