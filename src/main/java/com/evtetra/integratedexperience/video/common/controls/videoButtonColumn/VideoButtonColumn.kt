/*
 * Stacks audio, like and share buttons in a spaced vertical column and hands each flag and
 * callback to its button. The column keeps no state, so toggles take effect only when the caller
 * passes new values back in. Unlike the centred variant, it uses the Column's default start
 * alignment and has no captions button.
 */
package com.evtetra.integratedexperience.video.common.controls.videoButtonColumn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.video.common.buttons.ToggleAudioButton
import com.evtetra.integratedexperience.video.common.buttons.VideoLikeButton
import com.evtetra.integratedexperience.video.common.buttons.VideoShareButton

@Composable
fun VideoButtonColumn(
    isAudioOn: Boolean,
    onToggleAudio: (Boolean) -> Unit,
    isLiked: Boolean,
    onLikeClick: (() -> Unit)?,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLikeEnabled: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall)
    ) {
        ToggleAudioButton(
            muted = isAudioOn,
            onClick = onToggleAudio
        )
        // The like button is only shown when a like handler is provided
        onLikeClick?.run {
            // Inside run, this is the non-null handler, which becomes the button's click action.
            VideoLikeButton(
                liked = isLiked,
                onClick = this,
                isLiveEventActive = isLikeEnabled
            )
        }
        // Share stays last whether or not the like button is present.
        VideoShareButton(onClick = onShareClick)
    }
}

/**
 * Each of the three previews wraps an empty theme block, so none of them draws the column.
 */
@Preview
@Composable
fun PostVideoButtonColumnPreview() {
    IntegratedExperienceTheme {
    }
}

@Preview
@Composable
fun LiveVideoButtonColumnPreview() {
    IntegratedExperienceTheme {
    }
}

@Preview
@Composable
fun LiveVideoButtonColumnWithLikesPreview() {
    IntegratedExperienceTheme {
    }
}
