/*
 * Renders the top overlay of the live stream player by configuring the shared VideoPlayerInfoBar.
 * The user and both callbacks pass straight through, a picture-in-picture button is added only on
 * request, and the subtitle row gets live-specific content. That row shows an orange dot, a live
 * badge, a separator and a viewer count, all in white labelLarge text.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.SunriseOrange
import com.evtetra.integratedexperience.ui.user.UserHeaderSubtitleSpacer
import com.evtetra.integratedexperience.ui.user.UserHeaderSubtitleText
import com.evtetra.integratedexperience.video.common.buttons.PiPButton
import com.evtetra.integratedexperience.video.common.controls.playerInfoBar.VideoPlayerInfoBar

/**
 * onPiPClick and showPiP default to a no-op and false, so callers that pass neither get no PiP
 * button.
 */
@Composable
internal fun LiveStreamInfoBar(
    modifier: Modifier = Modifier,
    user: User,
    viewerCount: Int,
    onNavigateUpClick: () -> Unit,
    onUserClick: (userId: String) -> Unit,
    onPiPClick: () -> Unit = {},
    showPiP: Boolean = false
) {
    // The viewer count is floored at 1 with maxOf before it fills the people_watching format
    // string: a count of 0 or -3 displays as 1, while 2000 passes through as 2000.
    VideoPlayerInfoBar(
        modifier = modifier,
        user = user,
        onNavigateUpClick = onNavigateUpClick,
        onUserClick = onUserClick,
        endContent = if (showPiP) {
            { PiPButton(onClick = onPiPClick) }
        } else {
            // When showPiP is false the slot gets null instead of a lambda, so no PiP button is
            // composed and onPiPClick is never used.
            null
        },
        subtitleContent = {
            // Live status dot
            Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(SunriseOrange, CircleShape))
            UserHeaderSubtitleText(
                content = stringResource(id = R.string.badge_live),
                color = Color.White,
                style = MaterialTheme.typography.labelLarge
            )
            UserHeaderSubtitleSpacer(color = Color.White, style = MaterialTheme.typography.labelLarge)
            UserHeaderSubtitleText(
                content = stringResource(id = R.string.people_watching, maxOf(viewerCount, 1)),
                color = Color.White,
                style = MaterialTheme.typography.labelLarge
            )
        }
    )
}

@Composable
fun LiveStreamInfoBarPreview() {
    IntegratedExperienceTheme {
        // viewerCount 2,000 is above the floor of 1 and shows unchanged; showPiP keeps its
        // default, so no PiP button appears.
        LiveStreamInfoBar(
            user = com.evtetra.integratedexperience.core.models.user.previewUser,
            viewerCount = 2_000,
            onNavigateUpClick = {},
            onUserClick = {}
        )
    }
}
