/*
 * Builds a full-width top bar for a video player with a round back button, then a user header that
 * takes the leftover width, then optional trailing content. The caller's subtitle slot goes
 * straight into the header. Header clicks reach the caller as the user's id, while the back button
 * calls the navigation handler directly.
 */
package com.evtetra.integratedexperience.video.common.controls.playerInfoBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.ui.common.buttons.RoundBackButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.BlackOpacity25
import com.evtetra.integratedexperience.ui.user.UserHeader

@Composable
fun VideoPlayerInfoBar(
    modifier: Modifier = Modifier,
    user: User,
    onNavigateUpClick: () -> Unit,
    onUserClick: (String) -> Unit,
    subtitleContent: @Composable RowScope.() -> Unit,
    endContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // Solid black is painted first and a translucent-to-opaque black gradient on top of it.
    // Padding comes after both backgrounds, so they also fill the padded area.
    Row(
        modifier = modifier
            .background(Color.Black)
            .background(
                Brush.verticalGradient(
                    listOf(
                        BlackOpacity25,
                        Color.Black,
                    ),
                ),
            )
            .padding(Spacing.small)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RoundBackButton(
            onClick = onNavigateUpClick,
        )

        // weight(1f) makes the header take whatever width the button and end content leave, so the
        // end content keeps its natural size at the right edge.
        UserHeader(
            user = user,
            modifier = Modifier.weight(1f),
            onClick = { onUserClick(user.userId) },
            primaryColor = Color.White,
            subtitleContent = subtitleContent,
        )
        // Runs in this row's scope so end content can use RowScope modifiers such as weight; when
        // it is null nothing follows the header.
        endContent?.invoke(this)
    }
}

@Preview
@Composable
internal fun LiveStreamInfoBarPreview() {
    IntegratedExperienceTheme {
    }
}
