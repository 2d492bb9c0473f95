package app.pager

import androidx.compose.animation.core.AnimationVector
import app.product2.OptionValue

/**
 * Fling animation control
 */
internal interface DecayAnimation<T, V : AnimationVector> {
    /**
     * onAnimationStep receives each animated value, and the result holds the distance left
     * unflung.
     */
    suspend fun animateDecay(
        scope: OptionValue,
        offset: T,
        velocity: T,
        onAnimationStep: (T) -> Unit
    ): FlingResult<T, V>
}
