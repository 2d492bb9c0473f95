/*
 * Holds one stored composable lambda that calls NextGenVideoButtonColumn with fixed arguments,
 * empty callbacks, a plain Modifier and a predicate that always returns false.
 */
package com.evtetra.integratedexperience.video.common.controls.videoButtonColumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsNextGenVideoButtonColumnKt {
    internal val `lambda$-1365088686`: @Composable () -> Unit = {
        NextGenVideoButtonColumn(
            false,
            false,
            0,
            {},
            true,
            {},
            {},
            {},
            Modifier,
            { false },
            false,
        )
    }
}
