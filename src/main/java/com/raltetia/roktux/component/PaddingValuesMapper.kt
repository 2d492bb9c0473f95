package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Inverse of PaddingValuesFactory: all four lanes at zero map back to null, so zero padding and no
 * padding are indistinguishable.
 */
private object PaddingValuesMapper : (AnimationVector4D) -> PaddingValues? {
    override operator fun invoke(it: AnimationVector4D) =
        if (Dp(it.f()) == 0.dp &&
            Dp(it.g()) == 0.dp &&
            Dp(it.h()) == 0.dp &&
            Dp(it.i()) == 0.dp
        ) {
            // A frame that lands exactly on zero on every side also yields null.
            null
        } else {
            // The lanes f, g, h and i become start, top, end and bottom, in that order.
            PaddingValues(
                start = Dp(it.f()),
                top = Dp(it.g()),
                end = Dp(it.h()),
                bottom = Dp(it.i())
            )
        }
}
