/*
 * Shows one user pill on a dark rounded backdrop, drawn with white content so it stays legible
 * over video. The pill's own click carries no data, so this wrapper turns it into a call to
 * onClick with the shown user's id.
 */
package com.evtetra.integratedexperience.video.common.controls.playerInfoBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.BlackOpacity75
import com.evtetra.integratedexperience.ui.user.UserInfoPill

@Composable
fun UserInfoBar(
    modifier: Modifier = Modifier,
    user: User,
    onClick: (String) -> Unit,
    onFollowClick: () -> Unit,
) {
    // Both the row and the pill's background get the same small padding, so the dark pill is inset
    // from the bar's edge and its text is inset from the pill's edge.
    Row(
        modifier = modifier
            .padding(Spacing.xxsmall),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xxsmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserInfoPill(
            user = user,
            modifier = Modifier.background(
                color = BlackOpacity75,
                shape = MaterialTheme.shapes.small,
            ).padding(Spacing.xxsmall),
            onClick = { onClick(user.userId) },
            color = Color.White,
        )
    }
}

@Preview
@Composable
fun UserInfoBarPreview() {
    // Uses the first preview post's author as sample data; first() throws if that preview list is
    // empty.
    UserInfoBar(
        user = previewPosts.first().author,
        onClick = {},
        onFollowClick = {},
    )
}
