/*
 * Draws a compact row with a user's small profile picture followed by their display name in
 * labelMedium text. The row wraps its content width, and its height is fixed to the XSmall
 * profile-picture size. Accessibility merges the two children into one node. Click handling is
 * applied through clickableIf, driven by the enabled flag and labelled with a view-profile string.
 * A preview renders the pill with previewUser on several screen sizes.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.models.user.previewUser
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun UserInfoPill(
    user: User,
    modifier: Modifier = Modifier,
    onClick: ClickAction<Unit>,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .wrapContentWidth()
            .height(Size.ProfilePicture.XSmall)
            .clickableIf(
                condition = enabled,
                onClickLabel = stringResource(R.string.view_user_profile),
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The XXXSmall picture is smaller than the XSmall row height, and CenterVertically centres
        // it within that height.
        ProfilePicture(
            imageUrl = user.profileImageURL,
            size = Size.ProfilePicture.XXXSmall,
            displayName = user.displayName
        )

        // Horizontal padding separates the name from the picture, and color defaults to the
        // theme's onSurface.
        Text(
            text = user.displayName,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = Spacing.xsmall),
            color = color,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * PreviewScreenSizes renders this preview at several device sizes, with a no-op click handler.
 */
@androidx.compose.ui.tooling.preview.PreviewScreenSizes
@Composable
fun UserInfoPillPreview() {
    IntegratedExperienceTheme {
        UserInfoPill(
            user = previewUser,
            onClick = {}
        )
    }
}
