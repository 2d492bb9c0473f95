/*
 * Declares how a fling decays inside a ScrollScope. Each animation step is reported through
 * onAnimationStep, and the call returns a FlingResult holding the remaining offset and the
 * animation state.
 */
package app.pager

import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.ScrollScope

/**
 * Fling animation control
 */
internal interface DecayAnimation<T, V : AnimationVector> {
    suspend fun animateDecay(
        scope: ScrollScope,
        offset: T,
        velocity: T,
        onAnimationStep: (T) -> Unit
    ): FlingResult<T, V>
}
