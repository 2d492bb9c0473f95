/*
 * Returns a Dp tween of durationMillis for DeliveryOptions transitions. The path matches the other
 * spec factories in this package: invoke calls createSpec, which opens a replaceable group,
 * optionally starts a trace slice, builds the spec, and then closes both in reverse order. The
 * group key here differs from DpSpecFactory's, so the two keep separate groups in the composer.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

import app.layout2.TransitionState as DeliveryOptions

private class DpSpecFactoryAlt(
    private val durationMillis: Int
) : Function3<Transition.Segment<DeliveryOptions>, Composer, Int, FiniteAnimationSpec<Dp>> {
    override fun invoke(
        p1: Transition.Segment<DeliveryOptions>,
        p2: Composer,
        p3: Int
    ): FiniteAnimationSpec<Dp> {
        return createSpec(p1, p2, p3)
    }

    fun createSpec(
        animateDp: Transition.Segment<DeliveryOptions>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        // The key passed here is reused in traceEventStart and must stay unique among sibling
        // groups at the same call site.
        composer.startReplaceableGroup(1275172494)
        if (isTraceInProgress()) {
            traceEventStart(
                1275172494, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:253)"
            )
        }
        val spec = tween<Dp>(
            durationMillis = durationMillis
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
