/*
 * Produces the Int animation spec for DeliveryOptions transitions. The returned tween runs for
 * durationMillis with default easing. invoke delegates to createSpec, which makes the spec inside
 * a replaceable composer group and emits trace start and end events around it when tracing is
 * active. Each call returns a new tween object configured only by the stored duration.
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

private class IntSpecFactory(
    private val durationMillis: Int
) : Function3<Transition.Segment<DeliveryOptions>, Composer, Int, FiniteAnimationSpec<Int>> {
    override fun invoke(
        p1: Transition.Segment<DeliveryOptions>,
        p2: Composer,
        p3: Int
    ): FiniteAnimationSpec<Int> {
        return createSpec(p1, p2, p3)
    }

    fun createSpec(
        animateInt: Transition.Segment<DeliveryOptions>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Int> {
        // Paired with endReplaceableGroup below; the key also identifies this call in the trace
        // event.
        composer.startReplaceableGroup(1101810412)
        if (isTraceInProgress()) {
            traceEventStart(1101810412, changed, -1, "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1323)")
        }
        val spec = tween<Int>(
            durationMillis = durationMillis
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
