/*
 * Maps a FontStyle to a one-dimensional animation vector, comparing raw values. Normal becomes 0
 * and any other style, such as Italic, becomes 1.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.font.FontStyle

private object ScaleToFloat : Function1<FontStyle, AnimationVector1D> {
    override operator fun invoke(value: FontStyle) = toScale(value.value)

    private fun toScale(rawValue: Int) = if (rawValue == FontStyle.Normal.value) AnimationVector1D(0f)
    else AnimationVector(1f)

}
