package app.pager

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

/** Describes results of a fling operation.
 *
 * @param remainingOffset distance that hasn't been flung yet.
 * @param currentAnimationState current animation state.
 */
internal class FlingResult<T, V : AnimationVector>(
    val remainingOffset: T,
    val currentAnimationState: AnimationState<T, V>
) {
    /**
     * Returns currentAnimationState itself, so both properties give the same instance.
     */
    val currentState: AnimationState<T, V>
        get() = currentAnimationState
}
