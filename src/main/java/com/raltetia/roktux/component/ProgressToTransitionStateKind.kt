/*
 * Decodes a one-dimensional animation vector into a TextDecoration, where exactly 0 means None and
 * exactly 1 means Underline.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

internal object ProgressToTransitionStateKind : (AnimationVector1D) -> TextDecoration {
    override fun invoke(it: AnimationVector1D): TextDecoration {
        // Every other value, including -1 or an in-between 0.5, yields LineThrough.
        return when (it.value) {
            0f -> TextDecoration.None
            1f -> TextDecoration.Underline
            else -> TextDecoration.LineThrough
        }
    }
}
