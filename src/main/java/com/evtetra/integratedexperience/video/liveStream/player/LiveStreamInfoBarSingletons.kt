/*
 * Holds one fixed composable lambda that draws the info bar for previewUser, with a viewer count
 * of 123, a plain Modifier and callbacks that do nothing.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.core.models.user.previewUser

@Suppress("TooManyFunctions")
internal object LiveStreamInfoBarSingletons {
    val lambda428385835: @Composable () -> Unit = @Composable {
        LiveStreamInfoBar(
            user = previewUser,
            viewerCount = 123,
            onUserClick = {},
            modifier = Modifier,
            onNavigateUpClick = {}
        )
    }
}
