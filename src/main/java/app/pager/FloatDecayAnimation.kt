/*
 * A DecayAnimation for plain Float scroll values. It uses the DecayAnimationSpec given at
 * construction and passes the whole fling to runDecayAnimation.
 */
package app.pager

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope

internal class FloatDecayAnimation(
    private val decayAnimationSpec: DecayAnimationSpec<Float>
) : DecayAnimation<Float, AnimationVector1D> {
    override suspend fun animateDecay(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): FlingResult<Float, AnimationVector1D> {
        // The AnimationState starts at value 0 with the fling velocity, so its value measures
        // distance from the start of this fling. The requested offset is passed as a separate
        // argument.
        return runDecayAnimation(
            scope,
            offset,
            AnimationState(0f, velocity),
            decayAnimationSpec,
            onAnimationStep
        )
    }
}
