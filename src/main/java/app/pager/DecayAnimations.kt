package app.pager

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/**
 * Runs a decay animation from [animationState] and scrolls [scope] by each step, stopping once
 * [targetOffset] is reached (the last step is cut to land on it) or the scroll stops consuming.
 * The result holds the part of [targetOffset] that was not flung.
 */
internal suspend fun <V : AnimationVector> runDecayAnimation(
    scope: ScrollScope,
    targetOffset: Float,
    animationState: AnimationState<Float, V>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit
): FlingResult<Float, V> {
    var previousValue = 0f

    fun AnimationScope<Float, V>.consumeDelta(delta: Float) {
        val consumed = with(scope) { scrollBy(delta) }
        onAnimationStep(consumed)
        // The scroll hit a bound: nothing more can move.
        if (abs(delta - consumed) > 0.5f) cancelAnimation()
    }

    animationState.animateDecay(
        decayAnimationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        if (abs(value) >= abs(targetOffset)) {
            val finalValue = when {
                targetOffset == 0f -> 0f
                targetOffset > 0f -> value.coerceAtMost(targetOffset)
                else -> value.coerceAtLeast(targetOffset)
            }
            consumeDelta(finalValue - previousValue)
            cancelAnimation()
            previousValue = finalValue
        } else {
            consumeDelta(value - previousValue)
            previousValue = value
        }
    }
    return FlingResult(targetOffset - previousValue, animationState)
}
