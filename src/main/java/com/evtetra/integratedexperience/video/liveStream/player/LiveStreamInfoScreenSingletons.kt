/*
 * Holds one ColumnScope composable lambda whose body is empty, so calling it adds nothing to the
 * column.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("TooManyFunctions")
internal object LiveStreamInfoScreenSingletons {
    val lambda2103094743: @Composable ColumnScope.() -> Unit = @Composable {
    }
}
