/*
 * Draws post media thumbnails as fixed-size cards. ImageAttachment and VideoAttachment both hand
 * off to the private MediaAttachment, which loads a cropped remote image into a Card and then
 * draws caller content over it in a Box. Each public wrapper gives MediaAttachment a modifier that
 * passes hasTag as the condition to clickableIf. Each also fills the overlay slot with a top row
 * holding the caller's tag overlay and a count badge, and the video form adds a centred
 * PlayButton. The previews show each wrapper inside the app theme with a Tag icon as the overlay.
 */
package com.evtetra.integratedexperience.post.view

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.badge.ImageBadgeDark
import com.evtetra.integratedexperience.ui.common.badge.VideoBadgeDark
import com.evtetra.integratedexperience.ui.common.buttons.PlayButton
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.LargeImage

@Composable
fun ImageAttachment(
    imageUrl: String,
    currentImageCount: Int,
    totalImageCount: Int,
    hasTag: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tagOverlay: @Composable (Modifier) -> Unit,
) {
    // hasTag is the condition handed to clickableIf, together with onClick and a carousel label
    // for accessibility services.
    MediaAttachment(
        imageUrl,
        modifier.clickableIf(
            condition = hasTag,
            onClickLabel = stringResource(R.string.open_image_carousel),
            onClick = onClick
        )
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(Spacing.xsmall),
            horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
            verticalAlignment = Alignment.Top
        ) {
            // A weight of 1f gives the overlay all the row width left after the badge is measured,
            // so the badge sits at the row's end.
            tagOverlay(Modifier.weight(1f))
            // The video badge uses the same test tag, so one test lookup finds the badge on either
            // kind of attachment.
            ImageBadgeDark(currentImageCount, totalImageCount, modifier = Modifier.testTag("postMediaBadge"))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ImageAttachmentPreview() {
    IntegratedExperienceTheme {
        // The trailing lambda fills the tagOverlay slot and receives the weighted modifier from
        // the row.
        ImageAttachment(
            imageUrl = "",
            currentImageCount = 0,
            totalImageCount = 4,
            hasTag = true,
            onClick = {}
        ) { modifier: Modifier ->
            Icon(
                modifier = modifier
                    .padding(all = Spacing.xsmall),
                imageVector = Icons.Filled.Tag,
                tint = Color.White,
                contentDescription = null
            )
        }
    }
}

@Composable
private fun MediaAttachment(
    imageUrl: String,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The card has a fixed LargeImage size whatever the caller's modifier asks for before it.
    // Clipping to the medium shape keeps the cropped image inside the rounded corners.
    Card(
        modifier = modifier
            .size(LargeImage)
            .clip(MaterialTheme.shapes.medium),
    ) {
        // content has a BoxScope receiver, so callers can use align against this box, as both
        // wrappers do.
        Box(contentAlignment = Alignment.TopStart) {
            // Placeholder and error share one dark grey painter, so a failed load looks the same
            // as one still loading. The failure is only logged. The URL doubles as the test tag,
            // so tests can find a given image.
            AsyncImage(
                model = imageUrl,
                modifier = Modifier
                    .testTag(imageUrl)
                    .fillMaxSize(),
                contentDescription = null,
                placeholder = ColorPainter(Color.DarkGray),
                error = ColorPainter(Color.DarkGray),
                onError = { Log.e("MediaAttachment", it.result.throwable.toString()) },
                contentScale = ContentScale.Crop
            )

            // Called after the image, so badges, overlays and buttons draw on top of it.
            content()
        }
    }
}

@Composable
fun VideoAttachment(
    imageUrl: String,
    currentVideoCount: Int,
    totalVideoCount: Int,
    hasTag: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tagOverlay: @Composable (Modifier) -> Unit
) {
    MediaAttachment(
        imageUrl,
        modifier
            .clickableIf(
                condition = hasTag,
                onClickLabel = stringResource(R.string.play_video),
                onClick = onClick
            )
    ) {
        // The button gets the same onClick and hasTag that were given to the card's clickableIf,
        // and it is centred over the image.
        PlayButton(
            onClick,
            Modifier.align(Alignment.Center),
            hasTag
        )

        // This row copies the image layout, with the weighted overlay first and the badge pushed
        // to the end.
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(Spacing.xsmall),
            horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
            verticalAlignment = Alignment.Top
        ) {
            tagOverlay(Modifier.weight(1f))
            VideoBadgeDark(currentVideoCount, totalVideoCount, modifier = Modifier.testTag("postMediaBadge"))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun VideoAttachmentPreview() {
    IntegratedExperienceTheme {
        // Here tagOverlay is passed by name and tinted with the theme's onSurface colour, whereas
        // the image preview uses white.
        VideoAttachment(
            imageUrl = "",
            currentVideoCount = 0,
            totalVideoCount = 1,
            hasTag = false,
            onClick = {},
            tagOverlay = { modifier: Modifier ->
                Icon(
                    modifier = modifier
                        .padding(all = Spacing.xsmall),
                    imageVector = Icons.Filled.Tag,
                    tint = MaterialTheme.colorScheme.onSurface,
                    contentDescription = null
                )
            }
        )
    }
}
