/*
 * Returns the Dimension animation spec for DeliveryOptions transitions: a tween lasting
 * durationMillis with no delay and default easing. invoke forwards its three arguments to
 * createSpec. createSpec does its work inside a replaceable composer group and records a trace
 * slice when tracing is active. The factory keeps no state except the duration, so every call is
 * configured the same way.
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
import app.layout2.Dimension

private class ValueSpecFactory(
    private val durationMillis: Int
) : Function3<Transition.Segment<DeliveryOptions>, Composer, Int, FiniteAnimationSpec<Dimension>> {
    override fun invoke(
        p1: Transition.Segment<DeliveryOptions>,
        p2: Composer,
        p3: Int
    ): FiniteAnimationSpec<Dimension> {
        return createSpec(p1, p2, p3)
    }

    fun createSpec(
        animateValue: Transition.Segment<DeliveryOptions>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Dimension> {
        // endReplaceableGroup below closes this group; any early return added between the two
        // calls would have to close it too.
        composer.startReplaceableGroup(-1110018629)
        if (isTraceInProgress()) {
            traceEventStart(
                -1110018629, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:270)"
            )
        }
        val spec = tween<Dimension>(
            durationMillis = durationMillis
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
