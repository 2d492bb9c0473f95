/*
 * Supplies a tween of the given milliseconds for animating OffsetValue, the BaselineShift alias,
 * across style-state transitions; every segment gets the same spec.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.BaselineShift as OffsetValue
import model.StyleState

private class OffsetSpec(private val duration: Int) {
    @Composable
    fun createSpec(transitionSegment: Transition.Segment<StyleState>): FiniteAnimationSpec<OffsetValue> =
        tween<OffsetValue>(duration)
}
