/*
 * Encodes a nullable TransitionState as a one-dimensional animation vector so it can be animated,
 * mapping null to 0, Start to -1 and End to -2.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import app.layout2.TransitionState

internal object TransitionStateToProgress : (TransitionState?) -> AnimationVector1D {
    override fun invoke(it: TransitionState?): AnimationVector1D {
        // The when has no else branch, so adding another TransitionState case makes this
        // expression fail to compile until that case is mapped.
        return when (it) {
            null -> AnimationVector(0f)

            is TransitionState.Above -> AnimationVector(it.value)

            is TransitionState.Between -> AnimationVector(it.value)

            TransitionState.Start -> AnimationVector(-1f)
            TransitionState.End -> AnimationVector(-2f)
        }
    }
}
