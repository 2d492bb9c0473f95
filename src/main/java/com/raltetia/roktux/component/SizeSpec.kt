/*
 * Supplies the DpOffset animation spec for style-state transitions: a tween of the given
 * milliseconds, the same for every transition segment.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import model.StyleState
import androidx.compose.ui.unit.DpOffset

private class SizeSpec(private val duration: Int) {
    @Composable
    fun createSpec(transitionSegment: Transition.Segment<StyleState>): FiniteAnimationSpec<DpOffset> =
        tween(duration)
}
