package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.models.liveStreams.previewStreams
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.ui.user.CurrentUserData
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamPlayerUiState

@Suppress("TooManyFunctions")
internal object LiveStreamPlayerContainerSingletons {
    /**
     * Fixed inputs show the container for a live stream in its default state, with the info bar
     * and controls visible and no feature enabled.
     */
    val lambda652870325: @Composable () -> Unit = @Composable {
        // first { isLive == true } throws NoSuchElementException if previewStreams holds no live
        // stream, so that list must keep at least one.
        LiveStreamPlayerContainer(
            stream = previewStreams.first { livestream -> livestream.isLive == true },
            streamUiState = LiveStreamPlayerUiState(),
            onAction = {},
            onSendAnalytics = {},
            onReactionEnded = {},
            onSendLiveChatComment = {},
            environmentDto = IEEnvironmentDTO(),
            showInfoBar = true,
            isFeatureEnabled = { false },
            onLikeStream = {},
            currentUserData = CurrentUserData(),
            isControlsVisible = true
        )
    }
}
