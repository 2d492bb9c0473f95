/*
 * Draws a one-line title bar for the post list, with a small profile picture of the given user at
 * the end when a user is present. The title and a spacer share the row's leftover width by weight.
 * Tapping the picture calls the supplied callback.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.title
import com.evtetra.integratedexperience.ui.user.ProfilePicture

@Composable
fun PostListTopBar(
    title: String,
    user: User?,
    onProfilePictureClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val titleStyle = MaterialTheme.typography.title
    Row(
        modifier = modifier
            .padding(horizontal = Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted children are measured after the unweighted picture and the spacedBy gaps are
        // taken out. The title gets 90% of what remains and the spacer 10%: with 300dp left, that
        // is 270dp and 30dp. Long titles stay on one line and end in an ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(0.9f),
            color = Color.Black,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = titleStyle
        )
        Spacer(Modifier.weight(0.1f))
        // When user is null, no picture is drawn, and the title and spacer split the whole width
        // between them.
        user?.apply {
            ProfilePicture(
                imageUrl = user.profileImageURL,
                size = Size.ProfilePicture.small,
                displayName = user.displayName,
                onClick = onProfilePictureClick
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PostListTopBarPreview() {
    IntegratedExperienceTheme {
        // Passing a null user previews the bar with only the title shown.
        PostListTopBar("Series Title", null, {})
    }
}
