package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import p2.b0_2

/**
 * Maps an animated scalar to a b0_2 value: exactly 0f picks b(), any other value, including
 * mid-animation fractions, picks a().
 */
private object AlignmentSelector : (AnimationVector1D) -> b0_2 {
    override operator fun invoke(it: AnimationVector1D) = when (it.value) {
        0f -> b0_2.b.b()
        else -> b0_2.b.a()
    }
}
