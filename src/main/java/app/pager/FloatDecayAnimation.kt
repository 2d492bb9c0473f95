package app.pager

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import app.product2.OptionValue

internal class FloatDecayAnimation(
    private val decayAnimationSpec: DecayAnimationSpec<Float>
) : DecayAnimation<Float, AnimationVector1D> {
    override suspend fun animateDecay(
        scope: OptionValue,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): FlingResult<Float, AnimationVector1D> {
        // The state starts at 0f with the fling velocity. The requested offset is passed to
        // runDecayAnimation separately.
        return runDecayAnimation(
            scope,
            offset,
            AnimationState(0f, velocity),
            decayAnimationSpec,
            onAnimationStep
        )
    }
}
