/*
 * Decodes a one-dimensional animation vector back into a nullable TransitionState, reading 0 as
 * null and the markers -1 and -2 as Start and End.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import app.layout2.TransitionState

internal object ProgressToTransitionState : (AnimationVector1D) -> TransitionState? {
    override fun invoke(it: AnimationVector1D) = when (it.value) {
        0f -> null
        -1f -> TransitionState.Start
        -2f -> TransitionState.End
        else -> when {
            // Every other value is carried into the state itself: 1.5 gives Above(1.5), while 1,
            // 0.5 or -0.5 each give Between with that value.
            it.value > 1f -> TransitionState.Above(it.value)
            else -> TransitionState.Between(it.value)
        }
    }
}
