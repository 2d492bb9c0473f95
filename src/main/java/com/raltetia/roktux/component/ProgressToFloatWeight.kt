/*
 * Decodes a one-dimensional animation vector into a TextAlign, where the exact values 1, 2 and 3
 * select Start, Center and End.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

internal object ProgressToFloatWeight : (AnimationVector1D) -> TextAlign {
    override fun invoke(it: AnimationVector1D): TextAlign {
        // Any other value, such as 0 or a fractional 1.5 reached mid-animation, falls back to
        // Start.
        return when (it.value) {
            1f -> TextAlign.Start
            2f -> TextAlign.Center
            3f -> TextAlign.End
            else -> TextAlign.Start
        }
    }
}
