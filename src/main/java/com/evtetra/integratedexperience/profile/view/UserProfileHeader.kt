/*
 * Builds a profile header with a large profile picture centered above grey bio text, inside a
 * full-width Surface whose height follows its content. A private BioText holds the bio styling. A
 * preview composable fills the header from previewUser inside the app theme.
 */
package com.evtetra.integratedexperience.profile.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

import com.evtetra.integratedexperience.core.models.user.previewUser
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Grey4
import com.evtetra.integratedexperience.ui.user.ProfilePicture

/**
 * Caps the bio at five lines. Longer text is cut off with an ellipsis, so the header stops
 * growing.
 */
@Composable
private fun BioText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = Grey4,
        overflow = TextOverflow.Ellipsis,
        maxLines = 5,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * The nickname only reaches ProfilePicture as its third argument and is not shown as text here.
 */
@Composable
fun UserProfileHeader(
    nickname: String,
    bio: String,
    profileImageUrl: String?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies to the Surface, while the padding and test tag sit on the
    // inner Column, so the padding falls inside the Surface.
    Surface(modifier.fillMaxWidth().wrapContentHeight()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.medium)
                .testTag("userProfileHeader"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ProfilePicture(
                profileImageUrl,
                Size.ProfilePicture.large,
                nickname
            )
            // The Column's Center arrangement adds no gap between children, so this Spacer
            // provides the xsmall gap between picture and bio.
            Spacer(modifier = Modifier.size(Spacing.xsmall))
            BioText(text = bio)
        }
    }
}

@Composable
fun UserProfileHeaderPreview() {
    val user = previewUser
    IntegratedExperienceTheme {
        // The orEmpty call passes an empty string when the preview user's bio is null.
        UserProfileHeader(
            nickname = user.displayName,
            bio = user.bio.orEmpty(),
            profileImageUrl = user.profileImageURL
        )
    }
}
