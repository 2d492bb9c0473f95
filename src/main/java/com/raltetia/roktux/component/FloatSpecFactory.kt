/*
 * Creates the Float animation spec for transitions between DeliveryOptions states: a tween of
 * durationMillis with default easing. invoke is an expression body that delegates to createSpec.
 * createSpec brackets the tween's creation with a replaceable composer group and, while tracing is
 * active, with a trace slice.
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

private class FloatSpecFactory(
    private val durationMillis: Int
) : Function3<Transition.Segment<DeliveryOptions>, Composer, Int, FiniteAnimationSpec<Float>> {
    override fun invoke(
        p1: Transition.Segment<DeliveryOptions>,
        p2: Composer,
        p3: Int
    ): FiniteAnimationSpec<Float> = createSpec(p1, p2, p3)

    fun createSpec(
        animateFloat: Transition.Segment<DeliveryOptions>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        // The group must be closed before returning, which endReplaceableGroup does after the
        // optional trace end.
        composer.startReplaceableGroup(-857796109)
        if (isTraceInProgress()) {
            traceEventStart(
                -857796109, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:292)"
            )
        }
        val spec = tween<Float>(
            durationMillis = durationMillis
        )
        // Checked again rather than remembered, so the end call runs only while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
