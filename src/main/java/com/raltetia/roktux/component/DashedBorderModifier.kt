/*
 * Extends a Modifier with a dashed rounded border drawn through drawWithCache. invoke reads
 * LocalDensity from the composer to convert the Dp settings to pixels. It keeps a
 * DashedBorderCache in a remembered slot, replaces it when the pixels or the color change, and
 * appends drawWithCache to the incoming modifier. The cache makes a DashedStrokeDrawer, which
 * draws the wrapped content and then strokes a rounded rectangle over it.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

private class DashedBorderModifier(
    private val strokeColor: Color,
    private val dashWidth: Dp,
    private val dashGap: Dp
) : Function3<Modifier, Composer, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // Every path through invoke reaches the also block below, which ends this group, so start
        // and end stay balanced.
        composer.startReplaceableGroup(881283341)
        if (isTraceInProgress()) {
            traceEventStart(
                881283341,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.dashedBorder.<anonymous> (ModifierFactory.kt:810)"
            )
        }
        // Density is read as a composition local, so a density change recomposes this code and
        // produces fresh pixel values.
        return with(
            receiver = composer.consume(LocalDensity)
        ) {
            val strokeWidth = dashWidth.toPx()
            val gap = dashGap.toPx()
            // Rebuild the cached drawer only when one of its inputs changes
            val invalid = composer.changed(strokeWidth as Any) or composer.changed(gap as Any) or
                composer.changed(strokeColor)
            var cache = composer.rememberedValue()
            // Composer.Empty marks a slot never written, as on first composition, so a cache is
            // built then even when no input reports a change.
            if (invalid || cache === Composer.Empty) {
                cache = DashedBorderCache(
                    strokeWidth = strokeWidth,
                    gap = gap,
                    color = strokeColor
                )
                composer.updateRememberedValue(cache)
            }
            @Suppress("UNCHECKED_CAST")
            p1.then(Modifier.drawWithCache(cache as CacheDrawScope.() -> DrawResult))
        }.also {
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
        }
    }

    private class DashedBorderCache(
        private val strokeWidth: Float, private val gap: Float, private val color: Color
    ) : Function1<CacheDrawScope, DrawResult> {

        override fun invoke(p1: CacheDrawScope): DrawResult = p1.onDrawWithContent(
            DashedStrokeDrawer(
                strokeWidth = strokeWidth, gap = gap, color = color
            )
        )

        private class DashedStrokeDrawer(
            private val strokeWidth: Float, private val gap: Float, private val color: Color
        ) : Function1<ContentDrawScope, Unit> {
            override fun invoke(p1: ContentDrawScope) = drawDashes(p1)

            private fun drawDashes(drawScope: ContentDrawScope) {
                // The content is drawn first so that the stroke lands on top of it.
                drawScope.drawContent()

                val stroke = Stroke(
                    width = strokeWidth,
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(10f, 10f), phase = 0f
                    )
                )

                drawScope.drawRoundRect(
                    color = color, cornerRadius = CornerRadius(gap), style = stroke
                )
            }
        }
    }
}
