/*
 * Encodes a TextDecoration as a one-dimensional animation vector, mapping None to 0 and Underline
 * to 1.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

internal object TransitionStateToProgress2 : (TextDecoration) -> AnimationVector1D {
    override fun invoke(it: TextDecoration): AnimationVector1D {
        // Matching uses equality, so any other decoration, such as LineThrough or Underline
        // combined with LineThrough, maps to -1.
        return when (it) {
            TextDecoration.None -> AnimationVector1D(0f)
            TextDecoration.Underline -> AnimationVector(1f)
            else -> AnimationVector(-1f)
        }
    }
}
