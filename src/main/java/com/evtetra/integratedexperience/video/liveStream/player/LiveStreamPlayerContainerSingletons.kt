package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.models.liveStreams.previewStreams
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.ui.user.CurrentUserData
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamPlayerUiState

@Suppress("TooManyFunctions")
internal object LiveStreamPlayerContainerSingletons {
    /**
     * Fixed inputs hold the container in its submit-details state, with a live stream and the
     * viewing limit never reached.
     */
    val lambda652870325: @Composable () -> Unit = @Composable {
        // first { isLive == true } throws NoSuchElementException if previewStreams holds no live
        // stream, so that list must keep at least one.
        LiveStreamPlayerContainer(
            livestream = previewStreams.first { livestream -> livestream.isLive == true },
            submitDetails = LiveStreamPlayerUiState(showSubmitDetails = true),
            onBackClick = {},
            onCheckoutClick = {},
            onWatchNext = {},
            onShowSignIn = {},
            integratedEntityExperienceDTO = IEEnvironmentDTO(),
            changeStream = {},
            isLive = true,
            isRestrictionReached = { false },
            execAfterFollow = {},
            currentUserData = CurrentUserData(),
            isPreview = false
        )
    }
}
