/*
 * Supplies the PaddingValues animation spec for style-state transitions, a tween of the given
 * milliseconds; the segment is ignored, so each transition has the same duration.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import model.StyleState

private class PaddingSpec(private val duration: Int) {
    @Composable
    fun createSpec(transitionSegment: Transition.Segment<StyleState>): FiniteAnimationSpec<PaddingValues> =
        tween(duration)
}
