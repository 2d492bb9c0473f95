/*
 * Builds the tween used to animate Color values across DeliveryOptions segments, lasting
 * durationMillis with default easing. invoke and createSpec take the same arguments, so the object
 * works both as a lambda and as a direct call. createSpec opens a replaceable group keyed by the
 * same number it gives traceEventStart, makes the spec and then closes the group. Trace events are
 * emitted only while a trace is being recorded.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

import app.layout2.TransitionState as DeliveryOptions

private class ColorTransitionSpecFactory(
    private val durationMillis: Int
) : Function3<Transition.Segment<DeliveryOptions>, Composer, Int, FiniteAnimationSpec<Color>> {
    override fun invoke(
        p1: Transition.Segment<DeliveryOptions>,
        p2: Composer,
        p3: Int
    ): FiniteAnimationSpec<Color> {
        return createSpec(p1, p2, p3)
    }

    fun createSpec(
        animateColor: Transition.Segment<DeliveryOptions>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Color> {
        composer.startReplaceableGroup(-1087050590)
        if (isTraceInProgress()) {
            traceEventStart(
                -1087050590,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:183)"
            )
        }
        val spec = tween<Color>(
            durationMillis = durationMillis
        )
        // The same isTraceInProgress check guards both the start and the end, so a trace slice is
        // opened and closed together when tracing stays on during the call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
