/*
 * Holds a sample lambda rendering PlayButton with an empty click handler.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.runtime.Composable

internal val playButtonSample: @Composable () -> Unit = {
    PlayButton(onClick = {})
}
