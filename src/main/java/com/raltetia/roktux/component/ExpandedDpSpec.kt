/*
 * Builds the Dp animation spec for style-state transitions as a tween of the given milliseconds;
 * the segment argument does not change it.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import model.StyleState

private class ExpandedDpSpec(private val duration: Int) {
    @Composable
    fun createSpec(transitionSegment: Transition.Segment<StyleState>): FiniteAnimationSpec<Dp> =
        tween(duration)
}
