/*
 * Renders the top line of a post: the author's header with a publication time, plus a push-pin
 * icon at the far end when the post is pinned. A full-width row spreads these two parts apart. The
 * time text is rebuilt from a shared current-time state, so it can change while it is on screen.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.ui.common.currentTimeAsState
import com.evtetra.integratedexperience.ui.extensions.toAgoOrDateString
import com.evtetra.integratedexperience.ui.pushPin.PushPinIcon
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.UserHeaderWithSubtitle
import java.time.OffsetDateTime

@Composable
fun PostHeader(
    name: String? = null,
    handle: String? = null,
    author: User,
    publishedAt: OffsetDateTime,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    showProfilePicture: Boolean = true,
    isPinned: Boolean = false,
) {
    // The time string below reads this state's value, so the displayed "ago" text can be
    // recomputed whenever the current time updates.
    val currentTime = currentTimeAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier, with the test tag, goes on this header rather than on the outer
        // row, so size or padding from the caller affects the header only. Clicks on the header
        // are enabled only when showProfilePicture is true.
        UserHeaderWithSubtitle(
            headline = name,
            subHeadline = handle,
            user = author,
            modifier = modifier.testTag("postHeader"),
            onClick = onClick,
            isClickEnabled = showProfilePicture,
            timeString = publishedAt.toAgoOrDateString(context = LocalContext.current, currentTimeUtc = currentTime.value)
        )
        // Under SpaceBetween the icon is pushed to the row's end edge, with a small end inset.
        // When the post is not pinned, the header sits alone at the start.
        if (isPinned) {
            PushPinIcon(Modifier.padding(end = Spacing.xsmall))
        }


    }
}

@Preview(showBackground = true)
@Composable
fun PostHeaderPreview() {
    IntegratedExperienceTheme {

    }
}
