/*
 * Builds the TextDecoration animation spec used for DeliveryOptions transitions. It is a tween of
 * durationMillis with default easing. invoke delegates to createSpec. createSpec places the spec's
 * creation inside a replaceable composer group and, only when tracing is active, between
 * traceEventStart and traceEventEnd. Only the duration given to the constructor affects the
 * result.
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

import androidx.compose.ui.text.style.TextDecoration

private class SizeSpecFactory(
    private val durationMillis: Int
) : Function3<Transition.Segment<DeliveryOptions>, Composer, Int, FiniteAnimationSpec<TextDecoration>> {
    override fun invoke(
        p1: Transition.Segment<DeliveryOptions>,
        p2: Composer,
        p3: Int
    ): FiniteAnimationSpec<TextDecoration> {
        return createSpec(p1, p2, p3)
    }

    fun createSpec(
        animateValue: Transition.Segment<DeliveryOptions>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<TextDecoration> {
        // The key is shared with traceEventStart, and the group must be ended by
        // endReplaceableGroup before the spec is returned.
        composer.startReplaceableGroup(-318692885)
        if (isTraceInProgress()) {
            traceEventStart(-318692885, changed, -1, "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1389)")
        }
        val spec = tween<TextDecoration>(
            durationMillis = durationMillis
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
