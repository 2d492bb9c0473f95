/*
 * Supplies the PaddingValues animation spec for a transition between DeliveryOptions states.
 * invoke and createSpec share one signature, and invoke just forwards to createSpec. createSpec
 * opens a replaceable composer group and, when tracing is active, starts a trace slice. It then
 * builds a tween of durationMillis with default easing and no delay, and closes the trace slice
 * and the group in reverse order.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.layout2.TransitionState as DeliveryOptions

import androidx.compose.foundation.layout.PaddingValues
private class PaddingSpecFactory(
    private val durationMillis: Int
) : Function3<Transition.Segment<DeliveryOptions>, Composer, Int, FiniteAnimationSpec<PaddingValues>> {
    override fun invoke(
        p1: Transition.Segment<DeliveryOptions>,
        p2: Composer,
        p3: Int
    ): FiniteAnimationSpec<PaddingValues> {
        return createSpec(p1, p2, p3)
    }

    fun createSpec(
        animateValue: Transition.Segment<DeliveryOptions>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<PaddingValues> {
        // Leaving this group open would unbalance the composer, so endReplaceableGroup must follow
        // on every path before the return.
        composer.startReplaceableGroup(-371628012)
        if (isTraceInProgress()) {
            traceEventStart(
                -371628012, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:216)"
            )
        }
        val spec = tween<PaddingValues>(
            durationMillis = durationMillis
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
