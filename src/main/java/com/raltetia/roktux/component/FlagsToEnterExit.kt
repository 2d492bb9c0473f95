package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import w2.j_2

/**
 * Maps j_2 flags to animation codes 1, 2 or 3; any flag not listed falls back to 1.
 */
private object FlagsToEnterExit : (j_2) -> AnimationVector1D {
    override operator fun invoke(flags: j_2) = when {
        // The d and f flags share code 1 with the fallback, so they cannot be told apart from
        // unknown flags.
        flags == j_2.b.d() || flags == j_2.b.f() -> AnimationVector1D(1f)
        flags == j_2.b.e() || flags == j_2.b.b() -> AnimationVector1D(3f)
        flags == j_2.b.a() -> AnimationVector(2f)
        else -> AnimationVector(1f)
    }
}
