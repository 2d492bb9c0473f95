/*
 * Draws a circular user avatar. Coil's AsyncImage loads the URL, and a Compose state flag set on a
 * successful load decides whether an overlay is drawn on top of it: the uppercased first character
 * of the name, or a person icon when the name is blank. A verified badge can be layered in the
 * top-end corner. The image takes clicks only when a handler is passed.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.annotation.Keep
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.VerifiedIcon
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Muted
import java.util.Locale

@Keep
@Composable
fun ProfilePicture(
    imageUrl: String?,
    size: Dp,
    displayName: String,
    modifier: Modifier = Modifier,
    isVerified: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Until the image has loaded, the initial or a person icon is drawn over the placeholder.
    var imageLoaded by remember(imageUrl) { mutableStateOf(false) }
    // This is remembered with no key, so one painter is kept across recompositions and serves as
    // placeholder, error and fallback alike. A failed or null URL therefore looks the same as an
    // image that is still loading.
    val placeholder = remember { ColorPainter(Muted) }

    Box(
        modifier = modifier
            .size(size)
            .testTag("profilePicture")
    ) {
        // Box children draw in order, so the image sits at the bottom, the overlay above it and
        // the badge on top. Click handling lives on this image's modifier, with condition onClick
        // != null and a button role and label for accessibility.
        AsyncImage(
            imageUrl,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .align(Alignment.Center)
                .fillMaxSize()
                .clickableIf(
                    condition = onClick != null,
                    role = Role.Button,
                    onClickLabel = stringResource(R.string.view_user_profile),
                    onClick = { onClick?.invoke() }
                ),
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            onSuccess = { imageLoaded = true },
            contentScale = ContentScale.Crop
        )

        // imageLoaded only becomes true in onSuccess and is reset when imageUrl changes. The overlay stays while
        // loading, on error and for a null URL, and it disappears only after a successful load.
        if (!imageLoaded) {
            // A blank name such as "" or "  " has no character worth showing, so a white person
            // icon of Spacing.large is used instead.
            if (displayName.isBlank()) {
                Icon(
                    painterResource(id = com.evtetra.integratedexperience.ui.theme.R.drawable.person),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(Spacing.large),
                    tint = Color.White
                )
            } else {
                UserInitialOverlay(
                    displayName = displayName,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        if (isVerified) {
            VerifiedIcon(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(Spacing.small)
            )
        }
    }
}

@Composable
fun ProfilePicturePreview() {
    // With imageUrl null, Coil shows the fallback painter and onSuccess never fires, so this
    // renders the muted circle with "S" and the badge.
    ProfilePicture(
        imageUrl = null,
        size = Size.ProfilePicture.medium,
        displayName = "Steve",
        isVerified = true
    )
}

@Composable
private fun UserInitialOverlay(
    displayName: String,
    modifier: Modifier = Modifier
) {
    // Locale.ROOT keeps the result independent of the device locale. The whole name is uppercased
    // before its first character is taken, so "steve" gives "S".
    val initial = displayName.uppercase(Locale.ROOT).firstOrNull()?.toString() ?: ""
    Text(
        initial,
        modifier = modifier,
        color = Color.White,
        style = MaterialTheme.typography.titleMedium
    )
}
