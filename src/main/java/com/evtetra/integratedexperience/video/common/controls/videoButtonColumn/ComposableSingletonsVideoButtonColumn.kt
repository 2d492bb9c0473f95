/*
 * Keeps stored composable lambdas that call VideoButtonColumn with fixed arguments, and one lambda
 * that renders another inside IntegratedExperienceTheme.
 */
package com.evtetra.integratedexperience.video.common.controls.videoButtonColumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme

object ComposableSingletonsVideoButtonColumnKt {
    /**
     * This is the only call that passes true third and null fourth.
     */
    internal val `lambda$-2130679210`: @Composable () -> Unit = {
        VideoButtonColumn(false, {}, true, null, {}, Modifier, false)
    }

    /**
     * This call has the same arguments as the next one, with an empty non-null callback fourth.
     */
    internal val `lambda$1132338058`: @Composable () -> Unit = {
        VideoButtonColumn(false, {}, false, {}, {}, Modifier, false)
    }

    internal val `lambda$2004372973`: @Composable () -> Unit = {
        VideoButtonColumn(false, {}, false, {}, {}, Modifier, false)
    }

    // Wraps the column above in the app theme
    internal val `lambda$-385274068`: @Composable () -> Unit = {
        IntegratedExperienceTheme(`lambda$2004372973`)
    }
}
