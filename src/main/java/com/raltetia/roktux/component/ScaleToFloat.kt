package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import p2.b0_2

/**
 * Maps b0_2 to a 1D animation vector: 0 when b0_2.f matches against b0_2.b.b(), otherwise 1.
 */
private object ScaleToFloat : Function1<b0_2, AnimationVector1D> {
    override operator fun invoke(value: b0_2) = toScale(value.i())

    private fun toScale(rawValue: Int) = if (b0_2.f(rawValue, b0_2.b.b())) AnimationVector1D(0f)
    else AnimationVector(1f)

}
