/*
 * Decodes an animated float back into an optional dimension, using the markers BorderStateMapper
 * writes: 0 is null, -1 is Fit and -2 is Wrap.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import model.DimensionValue

private object StateFromFloat : (AnimationVector1D) -> DimensionValue? {
    override fun invoke(it: AnimationVector1D): DimensionValue? = when (it.value) {
        0f -> null
        -1f -> DimensionValue.Fit
        -2f -> DimensionValue.Wrap
        else -> {
            // Values larger than 1 are percentages.
            if (it.value > 1f) {
                DimensionValue.Percentage(it.value)
            } else {
                // Anything at or below 1 other than the markers, such as 0.5 or -3, becomes a
                // fixed value.
                DimensionValue.Fixed(it.value)
            }
        }
    }
}
