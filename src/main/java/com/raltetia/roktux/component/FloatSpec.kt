/*
 * Provides the float animation spec for style-state transitions: a plain tween of the given
 * milliseconds, the same for every transition segment.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import model.StyleState

private class FloatSpec(private val duration: Int) {
    @Composable
    fun createSpec(transitionSegment: Transition.Segment<StyleState>): FiniteAnimationSpec<Float> =
        tween<Float>(duration)
}
