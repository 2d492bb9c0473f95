/*
 * Turns a 4D animation vector back into padding, reading its components as start, top, end and
 * bottom in dp.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private object PaddingValuesMapper : (AnimationVector4D) -> PaddingValues? {
    override operator fun invoke(it: AnimationVector4D) =
        if (Dp(it.v1) == 0.dp &&
            Dp(it.v2) == 0.dp &&
            Dp(it.v3) == 0.dp &&
            Dp(it.v4) == 0.dp
        ) {
            // If all four components are exactly zero, the result is null rather than empty
            // padding, so a fully collapsed animation reports no padding.
            null
        } else {
            PaddingValues(
                start = Dp(it.v1),
                top = Dp(it.v2),
                end = Dp(it.v3),
                bottom = Dp(it.v4)
            )
        }
}
