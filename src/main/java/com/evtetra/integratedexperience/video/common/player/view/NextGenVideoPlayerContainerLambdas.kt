/*
 * Holds fixed composable lambdas that fill the slots of the NextGen video player with canned
 * content. A player callback and a modifier slot do nothing, a top info bar shows an author from
 * the preview post data, and a full set of bottom controls is drawn from default player and UI
 * state. A dimmed overlay and a not-found error message round out the set. The controls lambda
 * reuses the info bar lambda as its user info slot, so the two must stay compatible.
 */
package com.evtetra.integratedexperience.video.common.player.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import com.evtetra.integratedexperience.ui.theme.Grey3
import com.evtetra.integratedexperience.video.common.controls.playerInfoBar.UserInfoBar
import com.evtetra.integratedexperience.video.common.player.data.ExoPlayerState
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerUiState
import kotlinx.collections.immutable.persistentListOf

/**
 * NextGenVideoPlayer Lambda
 */
@Suppress("ktlint:standard:property-naming")
internal val lambdaMinus958999593 = @Composable { _: PlayerView?, _: ExoPlayer -> }

/**
 * NextGenPlayer Top Info Bar
 *
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda1501661086 = @Composable { modifier: Modifier ->
    val author = previewPosts.first().author
    // The author comes from the first preview post, so previewPosts must not be empty, or first()
    // throws NoSuchElementException. The click and follow handlers are no-ops.
    UserInfoBar(
        modifier = modifier,
        user = author,
        onClick = {},
        onFollowClick = {},
    )
}

/**
 * NextGenPlayer Preview Lambda
 *
 */
@Suppress("ktlint:standard:property-naming")
internal val lambdaMinus1447385745 = @Composable {
    // A new default player state is built each time this lambda composes, because nothing is
    // remembered here.
    val exoPlayerState = ExoPlayerState()
    // The default UI state: not maximized, not in picture-in-picture.
    val videoPlayerUiState =
        VideoPlayerUiState()

    // Controls are shown as visible, outside picture-in-picture and without attachments; the top
    // info bar is passed in as the user info slot.
    StackedBottomControls(
        showAttachments = false,
        state = exoPlayerState,
        showBottomControls = true,
        isInPictureInPictureMode = false,
        state1 = videoPlayerUiState,
        hasSourceError = false,
        modifier = Modifier.fillMaxWidth(),
        isLiked = false,
        likeCount = 0,
        isMuted = false,
        isShowingClosedCaptions = false,
        userInfoBar = lambda1501661086,
        isFeatureEnabled = { true },
        isShareEnabled = true,
    )
}

/**
 * NextGenPlayer Lambda
 *
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda1370426138 = @Composable { _: Modifier -> }

/**
 * The overlay ignores its AnimatedVisibilityScope and simply fills its parent with translucent
 * black.
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda820135137 = @Composable { _: AnimatedVisibilityScope ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BlackOpacity50),
    )
}

/**
 * Shows the player's error state without needing any real source.
 */
@Suppress("ktlint:standard:property-naming")
internal val lambdaMinus1445211394 = @Composable {
    // The text is resolved from the core module's resources at composition time, so it follows the
    // device locale.
    ErrorMessage(
        stringResource(R.string.video_not_found_error_message),
        Modifier.background(Grey3),
    )
}
