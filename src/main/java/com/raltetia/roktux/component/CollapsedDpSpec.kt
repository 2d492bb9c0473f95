/*
 * Gives every style-state transition of a Dp value the same tween, lasting the given milliseconds,
 * whatever segment is passed.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import model.StyleState

private class CollapsedDpSpec(private val duration: Int) {
    @Composable
    fun createSpec(transitionSegment: Transition.Segment<StyleState>): FiniteAnimationSpec<Dp> =
        tween(duration)
}
