/*
 * Draws a blurred, rounded shadow around a component in a DrawScope while leaving the component's
 * own area untouched. drawShadow builds two rounded rectangles with the same corner radius. The
 * first is the component's bounds. The second is grown by shadowOffset on every side and shifted
 * by shadowX and shadowY. It paints the second through a framework Paint that can carry a blur
 * mask, clipped to everything outside the first.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import android.graphics.BlurMaskFilter

private class ShadowDrawer(
    private val shadowOffset: Float,
    private val shadowX: Dp,
    private val shadowY: Dp,
    private val shadowColor: Color,
    private val blurRadius: Dp,
    private val cornerRadius: Dp
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        drawShadow(p1)
    }

    private fun drawShadow(drawScope: DrawScope) {
        with(drawScope) {
            // shadowOffset is treated as a Dp value and converted to pixels. With density 1, a
            // 100x50 size, shadowOffset 4, shadowX 2 dp and shadowY 3 dp, the shadow rectangle is
            // left -2, top -1, right 106, bottom 57.
            val dpToOffset = Dp(shadowOffset).toPx()
            val dx = 0f - dpToOffset + shadowX.toPx()
            val dy = 0f - dpToOffset + shadowY.toPx()
            val dxe = dpToOffset + size.width + shadowX.toPx()
            val dye = dpToOffset + size.height + shadowY.toPx()
            val canvas = drawContext.canvas
            // The mask filter lives on the framework paint, which DrawScope's own draw calls do
            // not take, so the shadow is drawn through the raw canvas.
            val paint = Paint().apply {
                asFrameworkPaint().apply {
                    color = shadowColor.toArgb()
                    // A zero blur radius leaves no mask filter, giving a hard-edged shadow.
                    if (blurRadius != 0.dp) {
                        maskFilter =
                            BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                    }
                }
            }
            val path = Path().apply {
                addRoundRect(
                    RoundRect(
                        Rect(
                            0f, 0f, size.width, size.height
                        ),
                        CornerRadius(
                            x = cornerRadius.toPx(), y = cornerRadius.toPx()
                        )
                    )
                )
            }
            val pathDifference = Path().apply {
                addRoundRect(
                    RoundRect(
                        Rect(
                            left = dx, top = dy, right = dxe, bottom = dye
                        ),
                        CornerRadius(
                            x = cornerRadius.toPx(), y = cornerRadius.toPx()
                        )
                    )
                )
            }

            // Draw the shadow only outside the component's own rounded bounds
            clipPath(path, clipOp = ClipOp.Difference) {
                canvas.drawPath(pathDifference, paint)
            }
        }
    }
}
