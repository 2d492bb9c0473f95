/*
 * Turns an animated float into a font style: exactly 0 gives normal, and anything else, even 0.01
 * partway through an animation, gives italic.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle

private object AlignmentSelector : (AnimationVector1D) -> FontStyle {
    override operator fun invoke(it: AnimationVector1D) = when (it.value) {
        0f -> FontStyle.Normal
        else -> FontStyle.Italic
    }
}
