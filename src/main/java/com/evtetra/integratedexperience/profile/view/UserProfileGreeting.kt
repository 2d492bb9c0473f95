/*
 * Renders a user's profile picture beside a localized greeting built from the display name, in one
 * row fixed to the medium profile-picture height. The caller's modifier gets merged semantics,
 * that height and a click set up through clickableIf, and the whole row carries it, so the click
 * covers both picture and text.
 */
package com.evtetra.integratedexperience.profile.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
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
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.ProfilePicture

/**
 * The enabled flag is passed to clickableIf as its condition, and color is applied only to the
 * greeting text.
 */
@Composable
fun UserProfileGreeting(
    user: User,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.onSurface
) {
    // Picture and greeting are exposed as one accessibility node
    val localModifier = modifier.semantics(mergeDescendants = true) {}
        .height(Size.ProfilePicture.medium)
        .clickableIf(
            condition = enabled,
            onClickLabel = stringResource(R.string.view_user_profile),
            onClick = onClick
        )

    // Spacing.xsmall goes between picture and greeting, and both start at the leading edge.
    Row(
        modifier = localModifier,
        horizontalArrangement = Arrangement.spacedBy(
            Spacing.xsmall,
            Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same medium size as the row height, so the picture fills the row vertically.
        ProfilePicture(
            user.profileImageURL,
            Size.ProfilePicture.medium,
            user.displayName
        )

        // The display name is the format argument of the greeting resource, so the locale sets its
        // position.
        Text(
            text = stringResource(
                R.string.user_profile_entry_point_greeting,
                user.displayName
            ),
            color = color,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
