/*
 * Supplies the Color animation spec for a transition between DeliveryOptions states. invoke passes
 * its three arguments straight to createSpec. createSpec returns a tween that runs for
 * durationMillis, with tween's default easing and no delay. It builds the tween inside a
 * replaceable composer group, with trace events around it while tracing is active. The instance
 * holds nothing but the duration, so repeated calls yield equal specs.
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

private class ColorSpecFactory(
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
        // The group opened here is closed by endReplaceableGroup just before the return, and the
        // two calls must stay paired on every path through this method.
        composer.startReplaceableGroup(2123224536)
        if (isTraceInProgress()) {
            traceEventStart(2123224536, changed, -1, "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1269)")
        }
        val spec = tween<Color>(
            durationMillis = durationMillis
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
