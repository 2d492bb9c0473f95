/*
 * Builds a Compose user header: a profile picture beside the user's display name and a subtitle
 * row supplied by the caller, with an optional headline and sub-headline block above it.
 * UserHeader picks one of two layouts depending on whether any headline text is present. Both
 * layouts delegate to the private UserHeaderRow, which merges its children into one accessibility
 * node and passes the click settings to clickableIf. The time and bullet helpers all end in
 * UserHeaderSubtitleText, which supplies the muted small-body defaults. Two previews render the
 * header with sample data.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.models.user.previewUser
import com.evtetra.integratedexperience.ui.common.AemContentModuleHeaderAndSubHeader
import com.evtetra.integratedexperience.ui.common.currentTimeAsState
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import com.evtetra.integratedexperience.ui.extensions.toAgoOrDateString
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme

@Composable
fun UserHeader(
    headline: String? = null,
    subHeadline: String? = null,
    user: User,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isClickEnabled: Boolean = true,
    primaryColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleContent: @Composable RowScope.() -> Unit,
) {
    // The headline block is skipped only when both values are null, so an empty string still
    // counts as present and adds the Column.
    if (headline == null && subHeadline == null) {
        UserHeaderRow(
            user = user,
            modifier = modifier,
            onClick = onClick,
            isClickEnabled = isClickEnabled,
            primaryColor = primaryColor,
            subtitleContent = subtitleContent
        )
    } else {
        // The caller's modifier goes to the row, not to this Column, so padding or semantics
        // passed in wrap only the picture-and-name row and never the headline block.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
        ) {
            HeaderAndSubHeader(headline = headline, subHeadline = subHeadline)

            UserHeaderRow(
                user = user,
                modifier = modifier,
                onClick = onClick,
                isClickEnabled = isClickEnabled,
                primaryColor = primaryColor,
                subtitleContent = subtitleContent
            )
        }
    }
}

@Composable
fun UserHeaderWithSubtitle(
    headline: String? = null,
    subHeadline: String? = null,
    user: User,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isClickEnabled: Boolean = true,
    timeString: String
) {
    // primaryColor is not forwarded, so the display name keeps the onSurface default, and the
    // subtitle slot holds only the time text.
    UserHeader(
        onClick = onClick,
        user = user,
        headline = headline,
        subHeadline = subHeadline,
        modifier = modifier,
        isClickEnabled = isClickEnabled,
        subtitleContent = {
            UserHeaderWithTimeSubtitle(timeString)
        }
    )
}

@Composable
private fun HeaderAndSubHeader(headline: String? = null, subHeadline: String? = null) {
    AemContentModuleHeaderAndSubHeader(headline, subHeadline)
}

@Composable
fun PostUserHeaderWithTimeSubtitle(
    post: Post,
) {
    // Because now is read through a delegated State, the label is recomputed whenever that state
    // changes, so relative text such as an "ago" label can advance without new post data.
    val now by currentTimeAsState()
    val timeLabel = post.publishedAt.toAgoOrDateString(LocalContext.current, now)
    // Color.Unspecified lets Text take its color from the style or surrounding content instead of
    // the Muted default, and labelSmall replaces bodySmall.
    UserHeaderWithTimeSubtitle(
        timeString = timeLabel,
        color = Color.Unspecified,
        style = MaterialTheme.typography.labelSmall
    )
}

@Composable
fun UserHeaderWithTimeSubtitle(
    timeString: String,
    color: Color = Muted,
    style: TextStyle = MaterialTheme.typography.bodySmall
) {
    UserHeaderSubtitleText(content = timeString, color = color, style = style)
}

@Composable
fun UserHeaderSubtitleSpacer(
    color: Color = Muted,
    style: TextStyle = MaterialTheme.typography.bodySmall
) {
    // A bullet separator for placing between subtitle items; it takes the same color and style
    // defaults as the time text, so neighbours match unless overridden.
    UserHeaderSubtitleText(content = "•", color = color, style = style)
}

@Composable
private fun UserHeaderRow(
    user: User,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isClickEnabled: Boolean = true,
    primaryColor: Color,
    subtitleContent: @Composable RowScope.() -> Unit,
) {
    // Merge the picture and texts into a single accessibility node
    val a11yModifier = modifier.semantics(mergeDescendants = true) {
    }
    // The row height is fixed to the medium profile picture size, so the name and subtitle column
    // must fit inside that height. isClickEnabled is passed as the condition to clickableIf,
    // together with a string resource as the click label.
    Row(
        modifier = a11yModifier
            .height(Size.ProfilePicture.medium)
            .clickableIf(
                condition = isClickEnabled,
                onClickLabel = stringResource(R.string.view_user_profile),
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfilePicture(
            imageUrl = user.profileImageURL, size = Size.ProfilePicture.medium, displayName = user.displayName
        )
        // fillMaxWidth here takes only the width left after the picture and the xsmall gap, and
        // Center keeps the two text lines vertically centred against the picture.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = user.displayName, color = primaryColor, style = MaterialTheme.typography.labelMedium
            )
            // subtitleContent runs in this RowScope, so callers can use row modifiers such as
            // weight, and each item they emit is separated by xxsmall spacing.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.xxsmall), verticalAlignment = Alignment.CenterVertically
            ) {
                subtitleContent()
            }
        }
    }
}

@Composable
fun UserHeaderSubtitleText(
    content: String,
    modifier: Modifier = Modifier,
    color: Color = Muted,
    style: TextStyle = MaterialTheme.typography.bodySmall
) {
    // No maxLines is set, so the ellipsis appears only when the text is constrained; otherwise it
    // can wrap inside the fixed-height row.
    Text(
        text = content,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        style = style
    )
}

@Preview(showBackground = true)
@Composable
fun UserHeaderPreview() {
    IntegratedExperienceTheme {
        // The trailing lambda fills the subtitleContent slot, and both headline texts are
        // non-null, so this preview shows the Column layout.
        UserHeader(
            headline = "A customizable headline",
            subHeadline = "A sub headline with a longer description",
            user = previewUser.copy(
                userId = "1",
                profileImageURL = "https://assets.example/images/profile.webp",
                displayName = "sample_user"
            ),
            onClick = {}
        ) {
            Text(text = "5 mins ago")
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UserHeaderWithSubtitlePreview() {
    IntegratedExperienceTheme {
        // Shows the same layout as the previous preview, but the time text is built by
        // UserHeaderWithTimeSubtitle with its Muted bodySmall defaults.
        UserHeaderWithSubtitle(
            headline = "A customizable headline",
            subHeadline = "A sub headline with a longer description",
            user = previewUser.copy(
                userId = "1",
                profileImageURL = "https://assets.example/images/profile.webp",
                displayName = "sample_user"
            ),
            timeString = "5 mins ago",
            onClick = {}
        )
    }
}
