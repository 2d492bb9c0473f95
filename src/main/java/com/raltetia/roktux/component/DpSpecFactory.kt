/*
 * Provides the Dp animation spec for transitions between DeliveryOptions states. invoke forwards
 * to createSpec. createSpec wraps the creation of a tween lasting durationMillis in a replaceable
 * composer group, with trace events around it when tracing is active. No state is kept beyond the
 * constructor's duration.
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

private class DpSpecFactory(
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
        // startReplaceableGroup and the endReplaceableGroup call below must both run on every
        // call, or the composer's group structure stops matching between compositions.
        composer.startReplaceableGroup(-1604740145)
        if (isTraceInProgress()) {
            traceEventStart(
                -1604740145, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:261)"
            )
        }
        // Only the duration is set, so delay stays 0 and easing stays tween's default. For
        // example, durationMillis 300 gives a 300 ms animation.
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
