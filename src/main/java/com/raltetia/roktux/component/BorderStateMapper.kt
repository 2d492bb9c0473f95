/*
 * Encodes an optional dimension as one animatable float. It reserves 0, -1 and -2 as markers and
 * passes percentage and fixed numbers through unchanged.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import model.DimensionValue

private object BorderStateMapper : (DimensionValue?) -> AnimationVector1D {
    override fun invoke(dimension: DimensionValue?) = when (dimension) {
        // StateFromFloat reads these same markers back.
        null -> AnimationVector(0f)
        DimensionValue.Fit -> AnimationVector(-1f)
        DimensionValue.Wrap -> AnimationVector(-2f)
        is DimensionValue.Percentage -> AnimationVector(dimension.value)
        is DimensionValue.Fixed -> AnimationVector(dimension.value)
    }
}
