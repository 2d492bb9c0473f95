/*
 * Holds the spacing scale as a singleton of Dp values from 0dp to 576dp; Size.PlayerBottomControls
 * reads medium from it.
 */
package com.evtetra.integratedexperience.ui.theme

import androidx.annotation.Keep
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Keep
object Spacing {
    val none: Dp = 0.dp

    val xxxsmall: Dp = 2.dp

    val xxsmall: Dp = 4.dp

    val xsmall: Dp = 8.dp

    val small: Dp = 12.dp

    val medium: Dp = 16.dp

    val large: Dp = 24.dp

    val xlarge: Dp = 32.dp

    val xxlarge: Dp = 40.dp

    val huge: Dp = 64.dp

    /**
     * From here each step doubles, except xxxenormous, which is 1.5 times xxenormous.
     */
    val enormous: Dp = 96.dp

    val xenormous: Dp = 192.dp

    val xxenormous: Dp = 384.dp

    val xxxenormous: Dp = 576.dp
}
