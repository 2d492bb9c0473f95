/*
 * Encodes a text alignment as one animatable float: left or start is 1, center is 2 and right or
 * end is 3. Any other alignment, such as Justify, falls back to 1.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

private object FlagsToEnterExit : (TextAlign) -> AnimationVector1D {
    override operator fun invoke(flags: TextAlign) = when {
        flags == TextAlign.Left || flags == TextAlign.Start -> AnimationVector1D(1f)
        flags == TextAlign.Right || flags == TextAlign.End -> AnimationVector1D(3f)
        flags == TextAlign.Center -> AnimationVector(2f)
        else -> AnimationVector(1f)
    }
}
