/*
 * Stacks the per-video action buttons in a centred, evenly spaced vertical column and passes each
 * state flag and callback straight through to its button. The column keeps no state of its own.
 * The caller owns the liked, audio and caption state and must pass new values back in after a
 * callback fires.
 */
package com.evtetra.integratedexperience.video.common.controls.videoButtonColumn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.video.common.buttons.ToggleAudioButton
import com.evtetra.integratedexperience.video.common.buttons.ToggleClosedCaptionsButton
import com.evtetra.integratedexperience.video.common.buttons.VideoLikeButtonWithViewerCount
import com.evtetra.integratedexperience.video.common.buttons.VideoShareButton

@Composable
fun NextGenVideoButtonColumn(
    isAudioOn: Boolean,
    isLiked: Boolean,
    likeCount: Int,
    onToggleAudio: (Boolean) -> Unit,
    isCaptionsOn: Boolean,
    onToggleClosedCaptions: (Boolean) -> Unit,
    onLikeClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
    isFeatureEnabled: (IEFeature) -> Boolean,
    isLikeEnabled: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The feature check runs on every recomposition, so the like button appears or disappears
        // as soon as the caller's predicate gives a different answer.
        if (isFeatureEnabled(IEFeature.Like)) {
            // likeCount fills the viewerCount slot and isLikeEnabled fills the isLiveEventActive
            // slot.
            VideoLikeButtonWithViewerCount(
                liked = isLiked,
                viewerCount = likeCount,
                onClick = onLikeClick,
                isLiveEventActive = isLikeEnabled
            )
        }
        // Buttons render top to bottom in call order: like (when enabled), share, audio, then
        // captions.
        VideoShareButton(onClick = onShareClick)
        ToggleAudioButton(isAudioOn, onToggleAudio)
        ToggleClosedCaptionsButton(isCaptionsOn, onToggleClosedCaptions)
    }
}

@Composable
@Preview
fun NextGenVideoButtonColumnPreview() {
    // The preview wraps nothing in the theme, so it shows an empty area rather than the column.
    IntegratedExperienceTheme {
    }
}
